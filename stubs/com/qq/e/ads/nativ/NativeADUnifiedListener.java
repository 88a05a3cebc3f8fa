// Stand-in for the Tencent GDT ad SDK's NativeADUnifiedListener (ad SDK not served; no ad is ever shown).
package com.qq.e.ads.nativ;

import java.util.List;

import com.qq.e.comm.util.AdError;

public interface NativeADUnifiedListener {
    void onNoAD(AdError error);

    void onADLoaded(List<NativeUnifiedADData> ads);
}
