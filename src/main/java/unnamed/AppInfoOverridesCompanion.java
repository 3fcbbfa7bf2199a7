package unnamed;

/**
 * Companion of AppInfoOverrides.
 */
public final class AppInfoOverridesCompanion {
}
