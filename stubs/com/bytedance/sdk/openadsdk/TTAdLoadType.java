// Stand-in: Pangle's TTAdLoadType (not served).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
