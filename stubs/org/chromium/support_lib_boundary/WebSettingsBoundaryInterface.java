/* Stand-in for the WebView support library's settings boundary interface: the WebView APK's
   settings object as androidx.webkit sees it. Only the member the app calls. */
package org.chromium.support_lib_boundary;

public interface WebSettingsBoundaryInterface {
    void setAlgorithmicDarkeningAllowed(boolean allow);
}
