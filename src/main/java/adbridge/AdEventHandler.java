/*
 * Pairs a native ad wrapper with an int kind, both fixed at construction, for the bridge to act
 * on.
 */
package adbridge;

import gdt.NativeAdWrapper;

/**
 * Handles the bridge's calls on a loaded ad; {@link #kind} picks the ad type (3 = native).
 */
public class AdEventHandler {
    public final NativeAdWrapper wrapper;
    public final int kind;

    public AdEventHandler(NativeAdWrapper wrapper, int kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }
}
