package unnamed;

import android.graphics.Rect;

/**
 * A view group that moves focus among its own content itself (the Compose host view): asked
 * when focus comes in from direction, with the previously focused rectangle or null.
 */
public interface FocusDelegate {
    boolean requestFocus(int direction, Rect previouslyFocusedRect);
}
