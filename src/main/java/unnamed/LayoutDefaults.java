package unnamed;

/** Layout defaults of the text input screens: the spacing (dp) between a field and what is beside it. */
public final class LayoutDefaults {
    public static final float spacing = 8.0f;

    private LayoutDefaults() {
    }
}
