/*
 * Supplies shared descriptors for string, int, long and boolean values, each a Primitive pairing a
 * serial name with a kind. A Primitive reports zero elements, and every element query throws an
 * IllegalStateException naming the descriptor, so callers must check getElementsCount before
 * asking for an element.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Descriptors of the primitive values: a primitive has a serial name and a kind and no elements.
 */
public final class PrimitiveDescriptors {
    public static final SerialDescriptor STRING = new Primitive("kotlin.String", SerialKinds.STRING);
    public static final SerialDescriptor INT = new Primitive("kotlin.Int", SerialKinds.INT);
    public static final SerialDescriptor LONG = new Primitive("kotlin.Long", SerialKinds.LONG);
    public static final SerialDescriptor BOOLEAN = new Primitive("kotlin.Boolean", SerialKinds.BOOLEAN);

    private PrimitiveDescriptors() {
    }

    /** A descriptor without elements; any element access fails. */
    public static final class Primitive implements SerialDescriptor {
        private final String serialName;
        private final SerialKind kind;

        public Primitive(String serialName, SerialKind kind) {
            this.serialName = serialName;
            this.kind = kind;
        }

        @Override
        public String getSerialName() {
            return serialName;
        }

        @Override
        public SerialKind getKind() {
            return kind;
        }

        /**
         * With zero elements every index a caller could pass is out of range, so the element
         * methods below throw instead of returning.
         */
        @Override
        public int getElementsCount() {
            return 0;
        }

        @Override
        public String getElementName(int index) {
            throw noElements();
        }

        @Override
        public int getElementIndex(String name) {
            // Even a name lookup throws rather than returning an unknown-name index.
            throw noElements();
        }

        @Override
        public List getElementAnnotations(int index) {
            throw noElements();
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            throw noElements();
        }

        @Override
        public boolean isElementOptional(int index) {
            throw noElements();
        }

        /**
         * Returns the exception without throwing it, so each caller writes throw noElements() and
         * the compiler sees that method end there.
         */
        private IllegalStateException noElements() {
            return new IllegalStateException("Primitive descriptor " + serialName + " does not have elements");
        }

        @Override
        public String toString() {
            return "PrimitiveDescriptor(" + serialName + ")";
        }
    }
}
