package unnamed;

import io.intercom.android.sdk.models.Avatar;

/**
 * The bars of the support post screen: the top bar (title, subtitle and Close; the author's avatar is not drawn, as
 * nothing draws images) and the bottom bar holding the footer.
 */
public final class PostComposables {
    private PostComposables() {
    }

    /** topBar(avatar, title, subtitle, onClose, composer, changed): an empty subtitle is left out. */
    public static void topBar(Avatar avatar, String title, String subtitle, ValueSupplier onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1513442071);
        text(title, null, composer);
        if (!subtitle.isEmpty()) {
            text(subtitle, null, composer);
        }
        text("Close", new Clickables.Click(onClose, true), composer);
        composer.endGroup(false);
    }

    /** bottomBar(content, composer, changed): a node holding the footer content. */
    public static void bottomBar(ComposableContent content, Composer composer, int changed) {
        composer.startReplaceGroup(-1513376005);
        ProfileMenuItem.node(EmptyModifier.INSTANCE, composer, content::invoke);
        composer.endGroup(false);
    }

    static void text(String text, ModifierChain modifier, Composer composer) {
        Text.show(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }
}
