package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's Modifier.clickable: a tap on the decorated node runs onClick. */
public final class Clickables {
    private Clickables() {
    }

    /** A tap handler element. */
    public static final class Click implements ComposeModifier {
        public final Function0<?> onClick;
        public final boolean enabled;

        public Click(Function0<?> onClick, boolean enabled) {
            this.onClick = onClick;
            this.enabled = enabled;
        }

        @Override
        public void applyTo(ComposeNode node) {
            if (this.enabled) {
                node.onClick = this.onClick;
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Click && ((Click) other).onClick == this.onClick && ((Click) other).enabled == this.enabled;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.onClick) * 31 + (this.enabled ? 1 : 0);
        }
    }

    /**
     * clickable(interactionSource, indication, enabled, role, onClick); bit 8 of defaults means enabled
     * was not given (true). The interaction source, indication and role are not drawn by the stand-in.
     */
    public static ComposeModifier clickable(ModifierChain modifier, Object interactionSource, Object indication, boolean enabled, Object role, Function0<?> onClick, int defaults) {
        return modifier.then(new Click(onClick, (defaults & 8) != 0 || enabled));
    }

    /**
     * combinedClickable(interactionSource, indication, onLongClick, onClick): a tap runs onClick. The
     * stand-in has no long press, so onLongClick is taken but never run.
     */
    public static ComposeModifier combinedClickable(ModifierChain modifier, Object interactionSource, Object indication, Function0<?> onLongClick, Function0<?> onClick, int defaults) {
        return modifier.then(new Click(onClick, true));
    }
}
