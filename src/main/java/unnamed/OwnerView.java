package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.WeakHashMap;

/** The host of a composition (Compose's AndroidComposeView): its context and focus owner, one per root node. */
public final class OwnerView {
    private static final Map<ComposeNode, OwnerView> OWNERS = new WeakHashMap<>();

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
        return OWNERS.computeIfAbsent(root, r -> new OwnerView(null));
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
