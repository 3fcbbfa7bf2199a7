package unnamed;

/**
 * The companion of AppUpdateModel (AppUpdateModel.Companion).
 */
public final class AppUpdateModelCompanion {
}
