package unnamed;

import android.app.Activity;

import java.util.ArrayDeque;

/**
 * Where the main screen stands: a back stack of routes over the activity's tabs ("tabs" at the
 * bottom, then views such as "updates"). back leaves the activity from the bottom route.
 */
public final class Navigation {
    public final Activity activity;
    private final ArrayDeque<String> routes = new ArrayDeque<>();

    public Navigation(Activity activity) {
        this.activity = activity;
        routes.push("tabs");
    }

    public synchronized String current() {
        return routes.peek();
    }

    public synchronized void open(String route) {
        if (!route.equals(routes.peek())) {
            routes.push(route);
        }
    }

    public synchronized void back() {
        if (routes.size() > 1) {
            routes.pop();
        } else {
            activity.finish();
        }
    }
}
