// Stand-in for the Tencent GDT ad SDK's NativeADEventListener (ad SDK not served; no ad is ever shown).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
