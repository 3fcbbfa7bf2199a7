package unnamed;

/**
 * The companion of UpdatePreferencesFile (UpdatePreferencesFile.Companion).
 */
public final class UpdatePreferencesFileCompanion {
}
