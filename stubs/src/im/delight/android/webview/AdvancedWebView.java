// Stand-in for AdvancedWebView (im.delight.android.webview, not served here): the app calls only
// WebView's own members on it, so a plain WebView subclass.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
