/*
 * Switches the controls frame between visible and gone through the view's own visibility, keeping
 * no other state.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The playback controls laid over a video.
 */
public final class ControllerView extends FrameLayout {
    public ControllerView(Context context) {
        super(context);
    }

    public final void show() {
        setVisibility(VISIBLE);
    }

    public final void hide() {
        // GONE rather than INVISIBLE, so the hidden frame also takes no space in its parent's
        // layout.
        setVisibility(GONE);
    }
}
