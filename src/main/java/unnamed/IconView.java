package unnamed;

/**
 * Stand-in for Compose material's Icon: shows painter, tinted, decorated by modifier. The tint is
 * taken but not drawn; bit 4 of defaults means no modifier was given.
 */
public final class IconView {
    private IconView() {
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void render(ImagePainter painter, String contentDescription, ModifierChain modifier, long tint, Composer composer, int changed, int defaults) {
        Images.image(painter, contentDescription, (defaults & 4) != 0 ? null : modifier, null, null, 1.0F, null, composer, 0, 0);
    }
}
