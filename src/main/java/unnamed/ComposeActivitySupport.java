package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Sets an activity's content to a composition (androidx.activity.compose.setContent): makes the
 * activity's composer, provides the Context and host View as composition locals, and composes the
 * content. The host view is an empty FrameLayout; what the composition emits is read from
 * composerOf(activity) (printTree, click).
 */
public final class ComposeActivitySupport {
    private static final Map<Activity, ComposerImpl> composers = new WeakHashMap<>();

    private ComposeActivitySupport() {
    }

    public static void setContent(Activity activity, ComposableContent content) {
        ComposerImpl composer;
        synchronized (composers) {
            composer = composers.get(activity);
            if (composer == null) {
                FrameLayout host = new FrameLayout(activity);
                activity.setContentView(host);
                composer = new ComposerImpl(LocalMap.EMPTY.plus(ViewKeys.CONTEXT, activity).plus(ViewKeys.view, host));
                composers.put(activity, composer);
            }
        }
        composer.setContent(content);
    }

    /** The composer of an activity whose content was set, or null. */
    public static ComposerImpl composerOf(Activity activity) {
        synchronized (composers) {
            return composers.get(activity);
        }
    }

    /** A back press on activity: true when its content handled it (a dialog was dismissed). */
    public static boolean onBackPressed(Activity activity) {
        ComposerImpl composer = composerOf(activity);
        return composer != null && composer.back();
    }
}
