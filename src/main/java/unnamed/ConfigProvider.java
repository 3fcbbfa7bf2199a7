package unnamed;

/**
 * Configuration values by name; null where a name has none.
 */
public interface ConfigProvider {
    String get(String name);
}
