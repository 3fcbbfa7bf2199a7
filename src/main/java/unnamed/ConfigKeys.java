package unnamed;

/**
 * Keys under which config values are declared.
 */
public enum ConfigKeys {
    DEFAULT
}
