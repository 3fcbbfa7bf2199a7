package unnamed;

/** The composition local of the settings colours (SettingsColors.DEFAULT unless provided). */
public final class LocalSettings {
    public static final LocalKey colors = new LocalKey("LocalSettingsColors", () -> SettingsColors.DEFAULT);

    private LocalSettings() {
    }
}
