package unnamed;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The WebView APK's support-library glue, looked up once: converter is its settings converter, or
 * null when the installed WebView has no glue (or there is no WebView).
 */
public final class WebViewGlue {
    public static final BoundaryAdapter converter = load();

    private WebViewGlue() {
    }

    private static BoundaryAdapter load() {
        try {
            Class<?> util = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader());
            Object factory = util.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            Object glue = factory.getClass().getMethod("getWebkitToCompatConverter").invoke(factory);
            return new BoundaryAdapter(BoundaryCasts.castTo(WebkitToCompatConverterBoundaryInterface.class, glue));
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }
}
