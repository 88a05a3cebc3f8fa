// Stand-in for the Tencent GDT ad SDK's NativeUnifiedADData (ad SDK not served; no ad is ever shown).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
