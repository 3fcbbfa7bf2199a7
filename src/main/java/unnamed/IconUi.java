package unnamed;

/**
 * The Material Icon composable: the stand-in emits an image node that shows as an icon with its
 * content description (the tint is not drawn).
 */
public final class IconUi {
    private IconUi() {
    }

    /** Icon(painter, contentDescription, modifier, tint); bit 4 of defaults means no modifier was given. */
    public static void Icon(ImagePainter painter, String contentDescription, ModifierChain modifier, long tint, Composer composer, int changed, int defaults) {
        Images.image(painter, contentDescription, (defaults & 4) != 0 ? null : modifier, null, Images.FIT, 1.0F, null, composer, 0, (defaults & 4) != 0 ? 4 : 0);
    }
}
