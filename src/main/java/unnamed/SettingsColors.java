package unnamed;

/**
 * The settings screens' extra colours (packed): secondary text, error (a wrong PIN) and outline
 * (an empty PIN dot). Read through LocalSettings.colors.
 */
public final class SettingsColors {
    public static final SettingsColors DEFAULT = new SettingsColors(Utils.colorOf(0xFF6B7280), Utils.colorOf(0xFFD32F2F), Utils.colorOf(0xFFC4C8D0));

    public final long secondaryText;
    public final long error;
    public final long outline;

    public SettingsColors(long secondaryText, long error, long outline) {
        this.secondaryText = secondaryText;
        this.error = error;
        this.outline = outline;
    }
}
