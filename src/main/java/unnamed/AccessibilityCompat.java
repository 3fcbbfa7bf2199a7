package unnamed;

import android.view.accessibility.AccessibilityEvent;

/** Accessibility calls of API 34 and later, kept apart so older devices never load them. */
public final class AccessibilityCompat {
    private AccessibilityCompat() {
    }

    public static void setDataSensitive(AccessibilityEvent event, boolean sensitive) {
        event.setAccessibilityDataSensitive(sensitive);
    }
}
