package unnamed;

import kotlin.Unit;

/**
 * The Image composable and its painters (Compose's Image, painterResource, ContentScale.Fit): an
 * image emits a node that shows as an icon with its content description.
 */
public final class Images {
    /** ContentScale.Fit: scales the image to fit inside its bounds, keeping its aspect ratio. */
    public static final String FIT = "Fit";
    private static final int KEY = 1142754848;
    private static final Setter SET_IMAGE = (node, description) -> {
        ((ComposeNode) node).setImage((String) description);
        return Unit.INSTANCE;
    };

    private Images() {
    }

    /** The painter of drawable resource id, remembered at this place. */
    public static ImagePainter painterResource(int id, int changed, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ImagePainter) || ((ImagePainter) remembered).resId != id) {
            remembered = new ImagePainter(id);
            composer.updateRememberedValue(remembered);
        }
        return (ImagePainter) remembered;
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter);
     * bit 2 of defaults means no modifier was given. Alignment, scale, alpha and filter are not drawn.
     */
    public static void image(ImagePainter painter, String contentDescription, ModifierChain modifier, Object alignment, Object contentScale, float alpha, Object colorFilter,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        ModifierChain used = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(SET_IMAGE, composer, contentDescription);
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, used));
        composer.endNode(true);
        composer.endReplaceableGroup(false);
    }
}
