package unnamed;

import android.view.accessibility.AccessibilityManager;

/** Services-state callback (API 33+): keeps whether any accessibility service is enabled. */
public final class AccessibilityCallbackHolder implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public volatile boolean servicesEnabled;

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        this.servicesEnabled = manager.isEnabled();
    }
}
