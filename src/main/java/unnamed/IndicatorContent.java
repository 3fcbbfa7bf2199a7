package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the pull-to-refresh indicator box (Compose's PullToRefreshDefaults.Indicator
 * body): a spinning progress indicator while refreshing, else an arrow that fills as the indicator
 * is pulled. The stand-in emits one node whose description says which, with the pulled fraction;
 * it reads the state, so it is recomposed as the indicator moves.
 */
public final class IndicatorContent implements Function2<Object, Object, Object> {
    private static final int KEY = 1330398004;
    public final boolean refreshing;
    public final long color;
    public final Animator2 state;

    public IndicatorContent(boolean refreshing, long color, Animator2 state) {
        this.refreshing = refreshing;
        this.color = color;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(KEY);
        String description;
        if (this.refreshing) {
            description = "progress: refreshing";
        } else {
            float fraction = Math.max(0.0F, Math.min(1.0F, this.state.distanceFraction()));
            description = "progress: " + Math.round(fraction * 100.0F) + "%";
        }
        c.startNode();
        if (c.inserting) {
            c.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, c, SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F).then(new Progress(description)));
        c.endNode(true);
        c.endReplaceableGroup(false);
        return Unit.INSTANCE;
    }

    /** Semantics of a progress indicator: what accessibility reads for it. */
    static final class Progress implements ComposeModifier {
        final String description;

        Progress(String description) {
            this.description = description;
        }

        @Override
        public void applyTo(ComposeNode node) {
            node.contentDescription = this.description;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Progress && ((Progress) other).description.equals(this.description);
        }

        @Override
        public int hashCode() {
            return this.description.hashCode();
        }
    }
}
