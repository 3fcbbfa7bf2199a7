package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Full-screen scaffolding of the settings screens: the top inset and a screen with a top bar (a
 * back button and the title) over its content.
 */
public final class Padding {
    private static final int SCREEN_KEY = -1464590000;

    private Padding() {
    }

    /** The status bar's height in dp; the stand-in's window draws no system bars, so 0. */
    public static float topInset(Composer composer) {
        return 0.0F;
    }

    /**
     * A screen: the top bar's back button ("Back", tapping it runs onBack) and title, then content
     * (invoked with the content padding, the composer and 0) inside modifier.
     */
    public static void Screen(String title, ValueSupplier onBack, ModifierChain modifier, ComposableContent content, Composer composer, int changed) {
        composer.startReplaceGroup(SCREEN_KEY);
        ModifierChain onTap = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (Function0<Object>) onBack::get;
            }
        };
        // The back arrow is a vector icon (no drawable resource): only its description is kept.
        Images.image(null, "Back", onTap, null, Images.FIT, 1.0F, null, composer, 0, 0);
        Text.show(title, modifier, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        content.invoke(new PaddingValues(0.0F, topInset(composer), 0.0F, 0.0F), composer, 0);
        composer.endGroup(false);
    }
}
