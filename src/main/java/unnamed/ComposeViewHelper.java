/*
 * Hosts composable content inside a Container. On the first call in the process it starts a poll
 * loop on a one-slot channel and registers a write signal with Snapshots. On every call it finds
 * or creates a HostView child, binds the view context, and reuses or creates the
 * WrappedComposition kept in the view's tag before setting the content. Repeated calls on one
 * container reuse the child view and its composition, and replace only the content and the frame
 * scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.welbelor.marketplace.app.R;

public abstract class ComposeViewHelper {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition composeInto(Container container, ViewContext viewContext, RowScope content) {
        // compareAndSet lets only the first caller run this setup, even when calls overlap.
        if (InitFlag.started.compareAndSet(false, true)) {
            BufferedMessageChannel channel = new BufferedMessageChannel(1);
            CoroutineLauncher.launch(CoroutineUtils.scopeOf((CoroutineContextHolder) AppLazies.mainContext.getValue()), null, null, new PollBlock(10, null, channel), 3);
            WriteSignal registration = new WriteSignal(5, channel);
            // The list is replaced rather than mutated while the lock is held, and flush runs only
            // after the lock is released.
            synchronized (Snapshots.lock) {
                Snapshots.items = Iterables.plus(Snapshots.items, registration);
            }
            Snapshots.flush();
        }
        HostView composeView;
        // Only a HostView at child 0 is reused. Any other first child stays where it is, and a new
        // HostView is added next to it.
        if (container.getChildCount() > 0) {
            View childAt = container.getChildAt(0);
            composeView = childAt instanceof HostView ? (HostView) childAt : null;
            if (composeView != null) {
                composeView.setComposeViewContext(viewContext);
            } else {
                composeView = null;
            }
        } else {
            container.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new HostView(container.getContext(), viewContext);
            container.addView(composeView.getView(), WRAP_CONTENT_PARAMS);
        }
        composeView.setComposeViewContext(viewContext);
        if (container.getComposeViewContext$ui() != null) {
            viewContext.increment();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = composeView.getTag(R.id.wrapped_composition_tag);
        WrappedComposition wrappedComposition = tag instanceof WrappedComposition ? (WrappedComposition) tag : null;
        if (wrappedComposition == null) {
            wrappedComposition = new WrappedComposition(composeView, new CompositionHolder(viewContext.parent, new RootWrapper(composeView.getRoot())));
            composeView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(content);
        composeView.setFrameEndScheduler$ui(new FrameScheduler(viewContext.parent));
        return wrappedComposition;
    }
}
