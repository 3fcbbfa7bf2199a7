/*
 * Runs one of three actions on a hosted view holder, chosen by type. 0 attaches it to an owner
 * view, registering it in both lookup maps and setting accessibility. 1 places it for its node.
 * Any other type places it, then refreshes its screen location and size from the given coordinates
 * and re-dispatches insets if it moved or resized.
 */
package unnamed;

import android.view.WindowInsets;

public final class ViewHolderAction extends ArityLambda implements Emitter {
    public final int type;
    public final HostedViewHolder viewHolder;
    public final ComposeNode key;

    /**
     * type selects the branch in invoke; any value other than 0 and 1 takes the
     * placement-and-insets path.
     */
    public ViewHolderAction(HostedViewHolder viewHolder, ComposeNode key, int type) {
        super(1);
        this.type = type;
        this.viewHolder = viewHolder;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p) {
        int type = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        ComposeNode key = this.key;
        HostedViewHolder viewHolder = this.viewHolder;
        switch (type) {
            case 0: {
                Object owner = p;
                OwnerView hostView;
                // Owners other than OwnerView skip the map registration and accessibility
                // setup, but the view is still added to the holder.
                if (owner instanceof OwnerView) {
                    hostView = (OwnerView) owner;
                } else {
                    hostView = null;
                }
                if (hostView != null) {
                    // The holder is recorded in both directions, holder to node and node to
                    // holder, around adding it as a child of the views handler.
                    hostView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(viewHolder, key);
                    hostView.getAndroidViewsHandler$ui().addView(viewHolder);
                    hostView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(key, viewHolder);
                    // 1 marks the holder as important for accessibility, and the delegate links
                    // its accessibility to the owner view and node.
                    viewHolder.setImportantForAccessibility(1);
                    viewHolder.setAccessibilityDelegate(new HolderAccessibilityDelegate(hostView, key, hostView));
                }
                // Adds the wrapped view only when the holder is not already its parent, so a
                // repeat attach does not add it twice.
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
                ((OwnerView) viewHolder.owner).pendingLayout = true;
                // The previous coordinates are read out before getLocationOnScreen overwrites the
                // shared array in place, which lets the check below detect a move.
                int[] location = viewHolder.location;
                int previousX = location[0];
                int previousY = location[1];
                viewHolder.getView().getLocationOnScreen(location);
                long previousSize = viewHolder.size;
                // Stores the new size while the old one is kept for the comparison below.
                long newSize = viewHolder.size = coordinates.getSize();
                WindowInsets insets = viewHolder.insets;
                // Re-dispatch insets only when the view moved or was resized
                if (insets != null && (previousX != location[0] || previousY != location[1] || !PackedLongs.areEqual(previousSize, newSize))) {
                    // adjustInsets may return null, and in that case nothing is dispatched.
                    WindowInsets windowInsets = viewHolder.adjustInsets(insets);
                    if (windowInsets != null) {
                        viewHolder.getView().dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return unit;
            }
        }
    }
}
