/*
 * Keeps the API 33 call that removes a services-state listener from an accessibility manager in a
 * class of its own.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

/** API 33 accessibility manager calls. */
public final class AccessibilityRegistry {
    private AccessibilityRegistry() {
    }

    public static void removeServicesStateListener(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.removeAccessibilityServicesStateChangeListener(listener);
    }
}
