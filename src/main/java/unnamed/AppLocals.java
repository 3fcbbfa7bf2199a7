package unnamed;

/** App-wide composition locals: style is the text style content takes (Compose's LocalTextStyle). */
public final class AppLocals {
    /** Where nothing provides one, text uses an unset style (theme defaults). */
    public static final LocalKey style = new LocalKey("LocalTextStyle", () -> new TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, 0));

    private AppLocals() {
    }
}
