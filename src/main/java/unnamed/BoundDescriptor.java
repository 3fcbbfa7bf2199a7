/*
 * Wraps a serial descriptor so it is tied to one class: the kind and each element query it answers
 * pass straight to the original, and only the serial name changes, with the class's simple name
 * added in parentheses. Two wrappers are equal only when both the original and the class match.
 */
package unnamed;

import java.util.List;

/**
 * A descriptor bound to the class it describes (kotlinx's context descriptor): the same elements,
 * named "original(Class)".
 */
public final class BoundDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final ClassRef context;

    public BoundDescriptor(SerialDescriptor original, ClassRef context) {
        this.original = original;
        this.context = context;
    }

    @Override
    public String getSerialName() {
        // E.g. an original named "kotlin.Any" bound to a class whose simple name is Foo gives
        // "kotlin.Any(Foo)".
        return this.original.getSerialName() + "(" + this.context.simpleName() + ")";
    }

    @Override
    public SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.original.getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoundDescriptor && ((BoundDescriptor) other).original.equals(this.original)
                && ((BoundDescriptor) other).context.equals(this.context);
    }

    @Override
    public int hashCode() {
        // Hashes the original's serial name rather than the original itself, combined as class
        // hash * 31 + name hash.
        return this.context.hashCode() * 31 + this.original.getSerialName().hashCode();
    }
}
