/*
 * Callback pair a PDF-to-image conversion reports through; check code before using the paths.
 */
package com.valtaza.pdf.lib.model;

import java.util.List;

/**
 * PDF to images: onStart before the work, onEnd on the main thread with 0 and one image path per
 * page, or a non-zero code and an empty list.
 */
public interface IPdf2ImgListener {
    void onStart();

    void onEnd(int code, List<String> imgPaths);
}
