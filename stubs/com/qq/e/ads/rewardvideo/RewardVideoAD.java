// Stand-in for the Tencent GDT ad SDK's RewardVideoAD (ad SDK not served): showAD shows nothing.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {

    /**
     * Does nothing in this stub; the GDT SDK plays the loaded reward video.
     */
    public void showAD(Activity activity) {
    }
}
