// Stand-in: Pangle's TTCustomController (not served), the privacy switches the SDK would ask.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
