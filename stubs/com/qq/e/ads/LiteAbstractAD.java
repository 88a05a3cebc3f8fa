// Stand-in for the Tencent GDT ad SDK's LiteAbstractAD (ad SDK not served; no ad is ever shown).
package com.qq.e.ads;

public abstract class LiteAbstractAD {
    private int bidEcpm = -1;

    /**
     * Always -1 in this stub; the GDT SDK returns the loaded ad's eCPM price.
     */
    public int getECPM() {
        return -1;
    }

    public void setBidECPM(int price) {
        bidEcpm = price;
    }
}
