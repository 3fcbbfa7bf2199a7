package unnamed;

/**
 * The colours a themed composable reads from its composition local (packed Compose colours, ARGB
 * in the upper 32 bits): the container and the content drawn on it (content is contentColor under
 * the name other callers use), and the palettes of text, file-type badges and surfaces.
 */
public final class ThemeColors {
    /** The light default, where no theme provides colours. */
    public static final ThemeColors DEFAULT = new ThemeColors(argb(0xFFECE6F0), argb(0xFF49454F),
            new TextPalette(argb(0xFF1D1B20)),
            new FilePalette(argb(0xFF4285F4), argb(0xFF9E9E9E), argb(0xFFF4B400), argb(0xFF0F9D58)),
            new SurfacePalette(argb(0xFFFFFFFF)));

    public final long containerColor;
    public final long contentColor;
    public final long content;
    public final TextPalette textPalette;
    public final FilePalette filePalette;
    public final SurfacePalette surfacePalette;

    public ThemeColors(long containerColor, long contentColor, TextPalette textPalette, FilePalette filePalette, SurfacePalette surfacePalette) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = contentColor;
        this.textPalette = textPalette;
        this.filePalette = filePalette;
        this.surfacePalette = surfacePalette;
    }

    private static long argb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Text colours. */
    public static final class TextPalette {
        public final long primary;

        public TextPalette(long primary) {
            this.primary = primary;
        }
    }

    /** Background colours of file-type badges. */
    public static final class FilePalette {
        public final long document;
        public final long plainText;
        public final long archive;
        public final long spreadsheet;

        public FilePalette(long document, long plainText, long archive, long spreadsheet) {
            this.document = document;
            this.plainText = plainText;
            this.archive = archive;
            this.spreadsheet = spreadsheet;
        }
    }

    /** Colours drawn on surfaces. */
    public static final class SurfacePalette {
        public final long iconTint;

        public SurfacePalette(long iconTint) {
            this.iconTint = iconTint;
        }
    }
}
