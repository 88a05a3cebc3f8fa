// Stands in for iText 5's Font (AGPL, not used): only its FontFamily names.
package com.itextpdf.text;

public class Font {
    public enum FontFamily { TIMES_ROMAN }
}
