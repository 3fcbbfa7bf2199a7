/*
 * Serializes Symbol values as one string primitive described as "Symbol". serialize writes the
 * text from symbol(), and deserialize wraps the decoded string in a private Read symbol. A round
 * trip therefore keeps the text but not the original subclass, and every read symbol reports
 * isSpecial as false.
 */
package unnamed;

/**
 * Writes a Symbol as its text (symbol()); a read symbol gives back that text and is not special.
 */
public final class SymbolSerializer implements KSerializer {
    /**
     * The single shared instance, handed out by SymbolCompanion.serializer; the private
     * constructor keeps it unique.
     */
    public static final SymbolSerializer INSTANCE = new SymbolSerializer();
    private static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptors.Primitive("Symbol", SerialKinds.STRING);

    private SymbolSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast requires value to be a Symbol; anything else throws ClassCastException.
        encoder.encodeString(((Symbol) value).symbol());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return new Read(decoder.decodeString());
    }

    /** A symbol as read. */
    private static final class Read extends Symbol {
        private final String text;

        Read(String text) {
            this.text = text;
        }

        @Override
        public String symbol() {
            return text;
        }

        @Override
        public boolean isSpecial() {
            return false;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode rest on the text alone, so two reads of "a" are equal, but a
            // Read never equals another Symbol subclass with the same text.
            return other instanceof Read && ((Read) other).text.equals(text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }
}
