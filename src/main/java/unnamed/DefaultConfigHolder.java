/*
 * Holds one shared ConfigValue built from ConfigKeys.DEFAULT and 81.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final ConfigValue defaultConfig = new ConfigValue(ConfigKeys.DEFAULT, 81);
}
