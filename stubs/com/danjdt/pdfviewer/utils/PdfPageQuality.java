// Stand-in for android-pdfviewer (com.danjdt.pdfviewer), which the registry does not serve.
// Width in pixels that each page is rendered at.
package com.danjdt.pdfviewer.utils;

public enum PdfPageQuality {
    QUALITY_1080(1080);

    private final int mValue;

    PdfPageQuality(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
