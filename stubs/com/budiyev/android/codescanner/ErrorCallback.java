// Stand-in for code-scanner (com.budiyev.android.codescanner), which the registry does not serve.
// Receives camera errors, such as a camera that cannot be opened.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
