package unnamed;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Where the main screen stands: a back stack of routes over the activity's tabs ("tabs" at the
 * bottom, then views such as "updates" or an app's card "app/<id>"). route holds the top route as
 * a snapshot state, so the content that reads it recomposes when it changes. back leaves the
 * activity from the bottom route. tab is the selected tab's FeedKind (null: the first tab), kept while other
 * routes show; openCard records which screen opened an app's card and the title it showed there.
 */
public final class Navigation {
    private static final Map<Activity, Navigation> byActivity = new WeakHashMap<>();

    public final Activity activity;
    public final ParcelableMutableState route = Equality.mutableStateOf("tabs");
    public final ParcelableMutableState tab = Equality.mutableStateOf(null);
    /** By app id: the ScreenSource that opened its card, the title and subtitle it showed (or null). */
    public final Map<String, Object[]> cardOrigins = new HashMap<>();
    private final ArrayDeque<String> routes = new ArrayDeque<>();

    public Navigation(Activity activity) {
        this.activity = activity;
        routes.push("tabs");
        synchronized (byActivity) {
            byActivity.put(activity, this);
        }
        ActivityDestroyedCallback.register(activity, () -> {
            synchronized (byActivity) {
                if (byActivity.get(activity) == this) {
                    byActivity.remove(activity);
                }
            }
        });
    }

    /** The navigation of activity, or null when it has none yet. */
    public static Navigation of(Activity activity) {
        synchronized (byActivity) {
            return byActivity.get(activity);
        }
    }

    /** The top route, read through the snapshot state. */
    public String current() {
        return (String) route.getValue();
    }

    public synchronized void open(String route) {
        if (!route.equals(routes.peek())) {
            routes.push(route);
            this.route.setValue(route);
        }
    }

    public synchronized void openCard(String appId, ScreenSource source, String title, String subtitle) {
        cardOrigins.put(appId, new Object[] {source, title, subtitle});
        open("app/" + appId);
    }

    public synchronized void back() {
        if (routes.size() > 1) {
            routes.pop();
            route.setValue(routes.peek());
        } else {
            activity.finish();
        }
    }
}
