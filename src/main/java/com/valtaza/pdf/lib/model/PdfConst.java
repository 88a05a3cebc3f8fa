/*
 * Shared PDF constants; here, the key for the aspect-ratio image scale mode.
 */
package com.valtaza.pdf.lib.model;

public class PdfConst {
    public static final String IMAGE_SCALE_TYPE_ASPECT_RATIO = "aspect_ratio";
}
