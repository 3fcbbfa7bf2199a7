package unnamed;

/** The interaction state a menu item is drawn in (enabled, pressed). */
public final class DrawInput {
    public final boolean enabled;
    public final boolean pressed;

    public DrawInput(boolean enabled, boolean pressed) {
        this.enabled = enabled;
        this.pressed = pressed;
    }
}
