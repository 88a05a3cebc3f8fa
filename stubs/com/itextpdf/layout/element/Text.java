// Stands in for iText 7's Text (AGPL, not used): a string with its font, size and colour.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;

public class Text {
    public final String content;
    public PdfFont font;
    public float fontSize;
    public DeviceRgb fontColor;

    public Text(String content) {
        this.content = content;
    }

    public Text setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Text setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Text setFontColor(DeviceRgb fontColor) {
        this.fontColor = fontColor;
        return this;
    }
}
