/*
 * WebViewClient that loads each clicked link in the same WebView and reports it handled.
 */
package dalvik.auth.internal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideClient extends WebViewClient {
   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      view.loadUrl(url);
      return true;
   }
}
