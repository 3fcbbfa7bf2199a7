package unnamed;

import java.util.LinkedHashMap;

/** The navigators of a NavController by name. */
public final class NavigatorProvider {
    public final LinkedHashMap<String, Navigator> navigators = new LinkedHashMap<>();
}
