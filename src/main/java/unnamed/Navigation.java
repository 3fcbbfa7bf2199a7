package unnamed;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Where the main screen stands: a back stack of routes over the activity's tabs ("tabs" at the
 * bottom, then views such as "updates" or an app's card "app/<id>"). route holds the top route as
 * a snapshot state, so the content that reads it recomposes when it changes. back leaves the
 * activity from the bottom route.
 */
public final class Navigation {
    private static final Map<Activity, Navigation> byActivity = new WeakHashMap<>();

    public final Activity activity;
    public final ParcelableMutableState route = Equality.mutableStateOf("tabs");
    private final ArrayDeque<String> routes = new ArrayDeque<>();

    public Navigation(Activity activity) {
        this.activity = activity;
        routes.push("tabs");
        synchronized (byActivity) {
            byActivity.put(activity, this);
        }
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

    public synchronized void back() {
        if (routes.size() > 1) {
            routes.pop();
            route.setValue(routes.peek());
        } else {
            activity.finish();
        }
    }
}
