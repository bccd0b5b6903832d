/*
 * Abstract WebResourceRequest with no members of its own, so subclasses must implement every
 * interface method.
 */
package app.net;

import android.webkit.WebResourceRequest;

public abstract class WebRequestBase implements WebResourceRequest {
}
