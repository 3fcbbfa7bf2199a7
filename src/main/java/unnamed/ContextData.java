package unnamed;

import java.util.Map;

/**
 * Four keyed maps handed to a ResourceHolder of kind 5, which copies them.
 */
public final class ContextData {
    public final Map primaryMap;
    public final Map secondaryMap;
    public final Map tertiaryMap;
    public final Map registryMap;

    public ContextData(Map primaryMap, Map secondaryMap, Map tertiaryMap, Map registryMap) {
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
        this.tertiaryMap = tertiaryMap;
        this.registryMap = registryMap;
    }
}
