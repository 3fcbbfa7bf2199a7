package unnamed;

/**
 * The "tell us more" text prompt: theme supplies the accent colour (an ImageCircleColor) used to
 * tint the field and buttons, and onSubmit receives the text entered when OK is pressed.
 */
public final class ColorPromptState {
    public final ValueSupplier theme;
    public final Emitter onSubmit;

    public ColorPromptState(ValueSupplier theme, Emitter onSubmit) {
        this.theme = theme;
        this.onSubmit = onSubmit;
    }
}
