package unnamed;

import kotlin.Unit;

/**
 * The composition of a host view (Compose's WrappedComposition): sets original's content to
 * content with the host's Context and View provided as composition locals.
 */
public final class WrappedComposition {
    public final HostView owner;
    public final CompositionHolder original;

    public WrappedComposition(HostView owner, CompositionHolder original) {
        this.owner = owner;
        this.original = original;
    }

    public void setContent(RowScope content) {
        original.setContent((composer, changed) -> {
            Composer c = (Composer) composer;
            c.providing(ViewKeys.CONTEXT, owner.getContext());
            c.providing(ViewKeys.view, owner);
            content.invoke(c, changed);
            return Unit.INSTANCE;
        });
    }
}
