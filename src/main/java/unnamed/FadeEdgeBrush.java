package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A loading placeholder item of a lazy list (item scope, index, composer, changed): a light grey
 * block in shape, full width less startOffset dp on each side, endOffset dp high.
 */
public final class FadeEdgeBrush implements Function4<Object, Object, Object, Object, Object> {
    /** The placeholder grey. */
    private static final long COLOR = Utils.colorOf(0xFFE5E5E5);

    public final OutlineShape shape;
    public final float startOffset;
    public final float endOffset;

    public FadeEdgeBrush(OutlineShape shape, float startOffset, float endOffset) {
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ModifierChain inset = PaddingModifiers.padding(EmptyModifier.INSTANCE, startOffset, 0.0F);
        Boxes.Box(Equality.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(inset, 1.0F), endOffset), COLOR, shape), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
