package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Watches the accessibility state for a composition: whether accessibility is on, plus the
 * optional touch-exploration listener and (API 33+) services-state callback registered beside
 * it. CallableTask2 kind 0 unregisters all three.
 */
public final class EventRegistry implements AccessibilityManager.AccessibilityStateChangeListener {
    public volatile boolean enabled;
    public TouchExplorationListener touchExplorationListener;
    public AccessibilityCallbackHolder servicesStateCallback;

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        this.enabled = enabled;
    }
}
