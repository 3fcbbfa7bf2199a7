package unnamed;

/**
 * The default theme settings (nothing overridden).
 */
public final class ThemeData {
}
