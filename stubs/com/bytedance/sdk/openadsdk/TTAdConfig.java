// Stand-in: Pangle's TTAdConfig (not served); the stand-in SDK reads no setting.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    public static final class Builder {

        public Builder appId(String appId) {
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        /**
         * Returns a blank config; these setters drop their values, Pangle's store them.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
