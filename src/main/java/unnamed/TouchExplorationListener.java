/*
 * Once registered with AccessibilityManager, it forwards each touch-exploration change to onChange
 * as a boxed Boolean.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import kotlin.jvm.functions.Function1;

/** Passes touch-exploration (screen reader) on/off changes to onChange. */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final Function1 onChange;

    public TouchExplorationListener(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // Whatever onChange returns is dropped, since the platform callback returns nothing.
        onChange.invoke(enabled);
    }
}
