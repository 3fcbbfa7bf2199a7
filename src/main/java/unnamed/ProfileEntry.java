package unnamed;

/**
 * A mutable slot for one profile's overrides (package name -> AppInfoOverrides), set by each pass
 * of MarketplaceOverrides' update loop; the pass that wins keeps its value.
 */
public final class ProfileEntry {
    public Object value;
}
