package unnamed;

import android.view.View;

/**
 * The view that an input connection is opened for (a plain, non-editor connection).
 */
public final class InputTarget {
    public final View view;

    public InputTarget(View view) {
        this.view = view;
    }
}
