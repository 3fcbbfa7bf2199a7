package unnamed;

import android.app.Activity;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Sets an activity's content to a composition (androidx.activity.compose.setContent): the content
 * view is a Container that ComposeViewHelper.composeInto composes into (its host view provides the
 * Context and View as composition locals); what the composition emits is read from
 * composerOf(activity) (printTree, click).
 */
public final class ComposeActivitySupport {
    private static final Map<Activity, WrappedComposition> compositions = new WeakHashMap<>();

    private ComposeActivitySupport() {
    }

    public static void setContent(Activity activity, ComposableContent content) {
        Container container;
        synchronized (compositions) {
            WrappedComposition composition = compositions.get(activity);
            if (composition == null) {
                container = new Container(activity);
                activity.setContentView(container);
                ActivityDestroyedCallback.register(activity, () -> {
                    synchronized (compositions) {
                        WrappedComposition released = compositions.remove(activity);
                        released.original.composer.dispose();
                        OwnerView.of(released.owner.getRoot()).getSnapshotObserver().observer.stop();
                    }
                });
            } else {
                container = (Container) composition.owner.getParent();
            }
        }
        WrappedComposition composition = ComposeViewHelper.composeInto(container, new ViewContext(LocalMap.EMPTY), content);
        synchronized (compositions) {
            compositions.put(activity, composition);
        }
    }

    /** The composer of an activity whose content was set, or null. */
    public static ComposerImpl composerOf(Activity activity) {
        synchronized (compositions) {
            WrappedComposition composition = compositions.get(activity);
            return composition == null ? null : composition.original.composer;
        }
    }

    /** A back press on activity: true when its content handled it (a dialog was dismissed). */
    public static boolean onBackPressed(Activity activity) {
        ComposerImpl composer = composerOf(activity);
        return composer != null && composer.back();
    }
}
