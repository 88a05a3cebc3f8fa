/*
 * Holds an images-to-PDF job's input: the image URI strings and the output file name. Both stay
 * null until set, and the list is kept by reference.
 */
package com.valtaza.pdf.lib.model;

import java.util.List;

public class Img2PdfOptions {
    private List<String> imagesUri;
    private String outFileName;

    public List<String> getImagesUri() {
        return imagesUri;
    }

    public void setImagesUri(List<String> imagesUri) {
        this.imagesUri = imagesUri;
    }

    public String getOutFileName() {
        return outFileName;
    }

    public void setOutFileName(String outFileName) {
        this.outFileName = outFileName;
    }
}
