package unnamed;

/** Stand-in for Compose material's ButtonDefaults: the default content padding and colours. */
public final class ButtonColorDefaults {
    /** 24 start and end, 8 top and bottom, as material's buttons. */
    public static final PaddingValues defaultPadding = new PaddingValues(24.0F, 8.0F, 24.0F, 8.0F);

    private ButtonColorDefaults() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static ButtonPalette colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int changed) {
        return new ButtonPalette(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
