// Stand-in for code-scanner (com.budiyev.android.codescanner), which the registry does not serve.
// How the camera focuses; CONTINUOUS uses the camera's continuous-picture focus.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    CONTINUOUS
}
