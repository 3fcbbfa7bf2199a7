package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * The Android view that hosts a composition. Key and touch events the composition does not
 * consume fall back to the plain View handling through handleKeyEvent / handleMotionEvent.
 */
public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }

    /** The root node that the hosted composition's tree is applied under. */
    private final ComposeNode root = new ComposeNode();

    {
        root.owner = new OwnerView(getContext());
    }
    private ViewContext composeViewContext;
    private boolean composeViewContextIncrementedDuringInit;
    private FrameScheduler frameEndScheduler;

    /** A host for compositions made under viewContext (Compose's AndroidComposeView). */
    public HostView(Context context, ViewContext viewContext) {
        super(context);
        this.composeViewContext = viewContext;
    }

    /** The view to add to a view group: this one. */
    public View getView() {
        return this;
    }

    public ComposeNode getRoot() {
        return root;
    }

    public void setComposeViewContext(ViewContext viewContext) {
        this.composeViewContext = viewContext;
    }

    /** Records that the container's context was counted up when this host was set up. */
    public void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.composeViewContextIncrementedDuringInit = incremented;
    }

    public void setFrameEndScheduler$ui(FrameScheduler scheduler) {
        this.frameEndScheduler = scheduler;
    }

    /** View's own key dispatch, used when no focused node consumed the event. */
    public static Object handleKeyEvent(HostView view, KeyEvent event) {
        return view.dispatchToView(event);
    }

    /** View's own generic motion dispatch, used when no node consumed the event. */
    public static Object handleMotionEvent(HostView view, MotionEvent event) {
        return view.dispatchToView(event);
    }

    private boolean dispatchToView(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private boolean dispatchToView(MotionEvent event) {
        return super.dispatchGenericMotionEvent(event);
    }
}
