// Stand-in for code-scanner (com.budiyev.android.codescanner), which the registry does not serve.
// Receives each decoded code, on the decoder thread.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
