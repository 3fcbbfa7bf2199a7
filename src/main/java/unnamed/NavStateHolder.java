package unnamed;

import java.util.LinkedHashMap;

/**
 * What a NavController saves: the back queue (routes, oldest first), the ids of saved back stacks
 * by destination id, each saved back stack's entries by id, and the navigators by name.
 */
public final class NavStateHolder {
    public final BackStack backQueue = new BackStack();
    public final LinkedHashMap backStackMap = new LinkedHashMap<Integer, String>();
    public final LinkedHashMap backStackStates = new LinkedHashMap<String, BackStack>();
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
}
