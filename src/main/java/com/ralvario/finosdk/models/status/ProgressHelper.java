package com.ralvario.finosdk.models.status;

import android.content.Context;

/**
 * models.progress.ProgressHelper under the name and factory the AEPS cash withdrawal uses.
 */
public class ProgressHelper extends com.ralvario.finosdk.models.progress.ProgressHelper {

    private ProgressHelper(Context context) {
        super(context);
    }

    public static ProgressHelper getInstance(Context context) {
        return new ProgressHelper(context);
    }
}
