package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A modifier: an ordered chain of elements that decorate an emitted node (size, padding, click,
 * semantics...). Modifier, UiModifier and ComposeModifier are the same thing under the names that
 * callers use; functions take a ModifierChain and give back a ComposeModifier, which is all of
 * them. An element tells the node what it adds through applyTo.
 */
public interface ModifierChain {
    /** This chain followed by other. */
    default ComposeModifier then(ModifierChain other) {
        if (other == null || other instanceof EmptyModifier) {
            return this instanceof ComposeModifier ? (ComposeModifier) this : new Combined(this, EmptyModifier.INSTANCE);
        }
        if (this instanceof EmptyModifier) {
            return other instanceof ComposeModifier ? (ComposeModifier) other : new Combined(EmptyModifier.INSTANCE, other);
        }
        return new Combined(this, other);
    }

    /** The single elements of this chain, outermost first. */
    default List<ModifierChain> elements() {
        return Collections.singletonList(this);
    }

    /** Records on node what this element adds (text, description, click handler...). */
    default void applyTo(ComposeNode node) {
    }

    /** Two chains one after the other. */
    final class Combined implements ComposeModifier {
        public final ModifierChain outer;
        public final ModifierChain inner;

        public Combined(ModifierChain outer, ModifierChain inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public List<ModifierChain> elements() {
            List<ModifierChain> list = new ArrayList<>(this.outer.elements());
            list.addAll(this.inner.elements());
            return list;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && ((Combined) o).outer.equals(this.outer) && ((Combined) o).inner.equals(this.inner);
        }

        @Override
        public int hashCode() {
            return this.outer.hashCode() * 31 + this.inner.hashCode();
        }

        @Override
        public String toString() {
            return this.elements().toString();
        }
    }
}
