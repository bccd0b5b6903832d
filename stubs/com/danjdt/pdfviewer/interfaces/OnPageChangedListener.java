// Stand-in for android-pdfviewer (com.danjdt.pdfviewer), which the registry does not serve.
// Told which page (counting from 1) is at the top of the viewer.
package com.danjdt.pdfviewer.interfaces;

public interface OnPageChangedListener {
    void onPageChanged(int page, int total);
}
