package unnamed;

import kotlin.Unit;

/**
 * An entry of the profile's menu cards: a tappable row with the entry's icon, its title and, when
 * there is something unread, a badge with the count.
 */
public final class ProfileMenuItem {
    private ProfileMenuItem() {
    }

    /**
     * render(title, icon, position, modifier, badge, onClick); bit 8 of defaults means no modifier
     * was given, bit 16 no badge.
     */
    public static void render(String title, int iconRes, MenuItemPosition position, ModifierChain modifier, Integer badge, ValueSupplier onClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-802211600 - position.ordinal());
        ModifierChain used = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        Integer count = (defaults & 16) != 0 ? null : badge;
        node(androidx.compose.foundation.ClickableKt.clickable(used, true, null, onClick, 0), composer, (c, f) -> {
            Composer inner = (Composer) c;
            Images.image(Images.painterResource(iconRes, 0, inner), title, null, null, Images.FIT, 1.0F, null, inner, 0, 4);
            Text.show(title, null, 0L, TextStyleSpec.sp(16), null, null, 0L, null, 0L, 0, true, 1, 1, null, null, inner, 0, 0, 0);
            if (count != null && count > 0) {
                Text.show(String.valueOf(count), null, 0L, TextStyleSpec.sp(12), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, true, 1, 1, null, null, inner, 0, 0, 0);
            }
            return Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /** One node carrying modifier, with content composed inside it. */
    static void node(ModifierChain modifier, Composer composer, Function2<Object, Object, Object> content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, modifier));
        ComposeNodes.invokeAndEndNode(0, content, composer, true);
    }
}
