package unnamed;

/**
 * A stored or transferred record that carries the version of its own layout (schema), so that
 * older records can be told apart when read.
 */
public interface AppInfoSource {
    int getSchemaVersion();
}
