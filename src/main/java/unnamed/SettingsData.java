package unnamed;

/**
 * The settings data that a RetainedSettings record holds.
 */
public interface SettingsData {
}
