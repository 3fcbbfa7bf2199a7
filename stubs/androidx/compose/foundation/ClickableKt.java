/* Stand-in for androidx.compose.foundation's Modifier.clickable (Compose foundation, not served here): the modifier
 * gives the node it lands on a tap handler (onClick) and an enabled flag, which the stand-in composer's click(label) uses. */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.ComposeModifier;
import unnamed.ComposeNode;
import unnamed.ModifierChain;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** modifier.clickable(enabled, onClickLabel, onClick); bit 1 of defaults means enabled was not given (true). */
    public static ComposeModifier clickable(ModifierChain modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int defaults) {
        return modifier.then(new Clickable((defaults & 1) != 0 || enabled, onClick));
    }

    /** The tap element: sets the node's click handler and enabled flag. */
    static final class Clickable implements ComposeModifier {
        final boolean enabled;
        final Function0<?> onClick;

        Clickable(boolean enabled, Function0<?> onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public void applyTo(ComposeNode node) {
            node.onClick = onClick;
            node.enabled = enabled;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Clickable && ((Clickable) other).onClick == onClick && ((Clickable) other).enabled == enabled;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onClick) * 31 + (enabled ? 1 : 0);
        }
    }
}
