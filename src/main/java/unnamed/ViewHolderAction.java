package unnamed;

import android.view.WindowInsets;

import androidx.compose.ui.node.Owner;

public final class ViewHolderAction extends ArityLambda implements Emitter {
    public final int type;
    public final HostedViewHolder viewHolder;
    public final UiNode key;

    public ViewHolderAction(HostedViewHolder viewHolder, UiNode key, int type) {
        super(1);
        this.type = type;
        this.viewHolder = viewHolder;
        this.key = key;
    }

    /**
     * type 0 attaches, 1 places, and any other value places and then refreshes screen position and
     * insets.
     */
    @Override
    public final Object invoke(Object p) {
        int type = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        UiNode key = this.key;
        HostedViewHolder viewHolder = this.viewHolder;
        switch (type) {
            case 0: {
                Owner owner = (Owner) p;
                ComposeHostView hostView;
                // Owners other than ComposeHostView skip the map registration and accessibility
                // setup, but the view is still added to the holder.
                if (owner instanceof ComposeHostView) {
                    hostView = (ComposeHostView) owner;
                } else {
                    hostView = null;
                }
                if (hostView != null) {
                    hostView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(viewHolder, key);
                    hostView.getAndroidViewsHandler$ui().addView(viewHolder);
                    hostView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(key, viewHolder);
                    viewHolder.setImportantForAccessibility(1);
                    ViewCompatHelpers.setAccessibilityDelegate(viewHolder, new HolderAccessibilityDelegate(hostView, key, hostView));
                }
                // The view is added only when the holder is not already its parent, so repeated
                // attaches don't add it twice.
                if (viewHolder.getView().getParent() != viewHolder) {
                    viewHolder.addView(viewHolder.getView());
                }
                return unit;
            }
            case 1: {
                HolderLayout.placeHolder(viewHolder, key);
                return unit;
            }
            default: {
                Coordinates coordinates = (Coordinates) p;
                HolderLayout.placeHolder(viewHolder, key);
                ((ComposeHostView) viewHolder.owner).pendingLayout = true;
                int[] location = viewHolder.location;
                // The previous position must be read before getLocationOnScreen overwrites the
                // same array.
                int previousX = location[0];
                int previousY = location[1];
                viewHolder.getView().getLocationOnScreen(location);
                long previousSize = viewHolder.size;
                long newSize = viewHolder.size = coordinates.getSize();
                InsetsCompat insets = viewHolder.insets;
                // Re-dispatch insets only when the view moved or was resized
                if (insets != null && (previousX != location[0] || previousY != location[1] || !SizeValues.areEqual(previousSize, newSize))) {
                    WindowInsets windowInsets = viewHolder.adjustInsets(insets).toWindowInsets();
                    if (windowInsets != null) {
                        viewHolder.getView().dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return unit;
            }
        }
    }
}
