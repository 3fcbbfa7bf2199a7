package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of a header card's surface (kind 14): the card's text, padded (invoked with composer and flags). */
public final class HeaderCardContent implements Function2<Object, Object, Object> {
    private final int kind;
    private final HeaderCard card;

    public HeaderCardContent(int kind, HeaderCard card) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (card.text != null) {
            Text.show(card.text, PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0,
                    true, Integer.MAX_VALUE, 1, null, ThemeAccess.typography(c).body, c, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
