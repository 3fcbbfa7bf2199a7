package unnamed;

/**
 * A config value: the key it is declared under and its number.
 */
public final class ConfigValue {
    public final ConfigKeys key;

    public final int value;

    public ConfigValue(ConfigKeys key, int value) {
        this.key = key;
        this.value = value;
    }
}
