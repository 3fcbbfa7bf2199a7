package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Modifier helpers: the empty chain, semantics (create) and vertical scrolling with its
 * remembered scroll state (an int state holding the scroll offset in px).
 */
public final class Modifiers {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;

    private Modifiers() {
    }

    /** Modifier.then(modifier): the empty chain extended by modifier. */
    public static ComposeModifier extend(ModifierChain modifier) {
        return EMPTY.then(modifier);
    }

    /** A semantics element: properties sets what accessibility reads; mergeDescendants merges children into this node. */
    public static final class Semantics implements ComposeModifier {
        public final boolean mergeDescendants;
        public final Function1 properties;

        public Semantics(boolean mergeDescendants, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Semantics && ((Semantics) other).mergeDescendants == this.mergeDescendants && ((Semantics) other).properties == this.properties;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.properties) * 31 + (this.mergeDescendants ? 1 : 0);
        }
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static ComposeModifier create(ModifierChain modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new Semantics(mergeDescendants, properties));
    }

    /** The scroll element: which state holds the offset, whether scrolling is on, whether reversed. */
    public static final class Scroll implements ComposeModifier {
        public final NavigationState state;
        public final boolean enabled;
        public final boolean reverse;

        public Scroll(NavigationState state, boolean enabled, boolean reverse) {
            this.state = state;
            this.enabled = enabled;
            this.reverse = reverse;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Scroll && ((Scroll) other).state == this.state && ((Scroll) other).enabled == this.enabled && ((Scroll) other).reverse == this.reverse;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(this.state) * 4 + (this.enabled ? 2 : 0) + (this.reverse ? 1 : 0);
        }
    }

    public static ComposeModifier verticalScroll(ModifierChain modifier, NavigationState state, boolean enabled, boolean reverse) {
        return modifier.then(new Scroll(state, enabled, reverse));
    }

    /** The scroll offset state, made at 0 on first composition and remembered after. */
    public static NavigationState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionKeys.EMPTY) {
            remembered = new ParcelableMutableState(0, UninitializedMarker.STRUCTURAL);
            composer.updateRememberedValue(remembered);
        }
        return (NavigationState) remembered;
    }
}
