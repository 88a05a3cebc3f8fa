/*
 * Holds an ad with its placement config. The config object is created once with the slot, and
 * server bidding defaults to false.
 */
package sdk;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * An ad placement: the loaded ad (null until loaded) and the placement's config.
 */
public class AdSlot {
    public RewardVideoAD ad;
    public final Config config = new Config();

    public static class Config {
        public boolean serverBidding;

        public boolean isServerBidding() {
            return serverBidding;
        }
    }
}
