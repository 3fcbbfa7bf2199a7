package unnamed;

import android.content.Context;

/**
 * The host of a composition (Compose's AndroidComposeView): its context and focus owner, one per
 * root node. A HostView's root gets the owner with the view's context; any other root gets one
 * without a context on first use.
 */
public final class OwnerView {
    private final Context context;
    private final FocusOwnerImpl focusOwner = new FocusOwnerImpl();
    private final SnapshotObserver snapshotObserver = new SnapshotObserver();

    public OwnerView(Context context) {
        this.context = context;
    }

    /** The owner of node's tree (made on first use). */
    public static synchronized OwnerView of(ComposeNode node) {
        ComposeNode root = node;
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.owner == null) {
            root.owner = new OwnerView(null);
        }
        return root.owner;
    }

    /** Set when a hosted Android view moved and the host must lay out again. */
    public boolean pendingLayout;
    private AndroidViewsHandler viewsHandler;

    /** The view group the Android views shown in this composition are added to (made on first use). */
    public AndroidViewsHandler getAndroidViewsHandler$ui() {
        if (this.viewsHandler == null) {
            this.viewsHandler = new AndroidViewsHandler(this.context);
        }
        return this.viewsHandler;
    }

    public Context getContext() {
        return context;
    }

    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }

    /** Observes the state reads of this owner's layer blocks. */
    public SnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
