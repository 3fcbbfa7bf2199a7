package unnamed;

/**
 * The support screens' theme as composables read it: colours (surfaces, text) and typography,
 * from their composition locals (defaults unless a theme provides them).
 */
public final class ThemeAccess {
    public static final LocalKey LOCAL_COLORS = new LocalKey("LocalSupportColors", () -> Colors.DEFAULT);

    private ThemeAccess() {
    }

    public static Colors colors(Composer composer) {
        return (Colors) composer.consume(LOCAL_COLORS);
    }

    public static ThemeTypography typography(Composer composer) {
        return (ThemeTypography) composer.consume(TypographyLocals.typography);
    }

    /** The colours: surfaces and text (packed Compose colours). */
    public static final class Colors {
        public static final Colors DEFAULT = new Colors(new Pair(argb(0xFFF5F5F5), argb(0xFFFFFFFF)),
                new Pair(argb(0xFF1A1A1A), argb(0xFF737376)));

        public final Pair surface;
        public final Pair text;

        public Colors(Pair surface, Pair text) {
            this.surface = surface;
            this.text = text;
        }

        private static long argb(int argb) {
            return (argb & 0xFFFFFFFFL) << 32;
        }
    }

    /** A primary and a secondary colour. */
    public static final class Pair {
        public final long primary;
        public final long secondary;

        public Pair(long primary, long secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }
}
