package unnamed;

/** A menu's palette: resolve gives the ARGB colour for an item in the given state. */
public interface MenuCallbacks {
    int resolve(DrawInput input);
}
