// Stand-in for android-pdfviewer (com.danjdt.pdfviewer), which the registry does not serve.
// Told why a PDF could not be shown.
package com.danjdt.pdfviewer.interfaces;

import java.io.IOException;

public interface OnErrorListener {
    void onFileLoadError(Exception e);

    void onAttachViewError(Exception e);

    void onPdfRendererError(IOException e);
}
