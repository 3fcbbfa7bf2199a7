package unnamed;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

/**
 * Holds an object of the WebView APK seen through a boundary interface. For a settings object,
 * apply() lets the WebView darken its pages when the app is in dark theme.
 */
public class BoundaryAdapter {
    public final Object boundary;

    public BoundaryAdapter(Object boundary) {
        this.boundary = boundary;
    }

    public void apply() {
        ((WebSettingsBoundaryInterface) this.boundary).setAlgorithmicDarkeningAllowed(true);
    }
}
