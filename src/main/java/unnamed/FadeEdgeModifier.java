/*
 * Emits maxCount lazy-list items, each drawing a fade edge from the stored shape and offsets. The
 * four fields are fixed at construction and read again on every invoke.
 */
package unnamed;

import kotlin.Unit;

public final class FadeEdgeModifier implements Emitter {
    public final int maxCount;
    public final OutlineShape shape;
    public final float startOffset;
    public final float endOffset;

    public FadeEdgeModifier(int maxCount, OutlineShape shape, float startOffset, float endOffset) {
        this.maxCount = maxCount;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    // Wraps a FadeEdgeBrush in a content lambda and hands it to the scope with maxCount.
    @Override
    public final Object invoke(Object obj) {
        LazyLists.Scope scope = (LazyLists.Scope) obj;
        // getClass forces a NullPointerException on a null scope before any item is added.
        scope.getClass();
        FadeEdgeBrush brush = new FadeEdgeBrush(this.shape, this.startOffset, this.endOffset);
        ComposableContent content = new ComposableContent(brush, true, 82260631);
        LazyLists.items(scope, this.maxCount, content);
        return Unit.INSTANCE;
    }
}
