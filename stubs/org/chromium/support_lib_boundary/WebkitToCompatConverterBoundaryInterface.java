/* Stand-in for the WebView support library's converter boundary interface: turns a platform
   WebSettings into the WebView APK's own settings object (an InvocationHandler). */
package org.chromium.support_lib_boundary;

import android.webkit.WebSettings;
import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    InvocationHandler convertSettings(WebSettings settings);
}
