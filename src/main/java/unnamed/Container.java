package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view group that shows a composition (Compose's AbstractComposeView): its first child is the
 * host view; composeViewContext is the context its compositions are made under, null until set.
 */
public class Container extends FrameLayout {
    public ViewContext composeViewContext;

    public Container(Context context) {
        super(context);
    }

    public ViewContext getComposeViewContext$ui() {
        return composeViewContext;
    }
}
