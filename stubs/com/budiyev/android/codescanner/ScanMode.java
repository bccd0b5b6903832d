// Stand-in for code-scanner (com.budiyev.android.codescanner), which the registry does not serve.
// How decoding goes on; CONTINUOUS reports every frame that holds a code.
package com.budiyev.android.codescanner;

public enum ScanMode {
    CONTINUOUS
}
