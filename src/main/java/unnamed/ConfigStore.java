package unnamed;

import java.util.Map;

/**
 * The remote-configuration assignments of this installation (experiment names to variants) that
 * the API clients send with each request, one header each.
 */
public interface ConfigStore {
    Map<String, String> assignments();
}
