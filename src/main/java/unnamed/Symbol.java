/*
 * An abstract base whose toString returns symbol(). Subclasses supply the text and the special
 * flag, and serialization goes through SymbolSerializer.
 */
package unnamed;

@SerializedWith(with = SymbolSerializer.class)
public abstract class Symbol extends SymbolBase {
    public static final SymbolCompanion Companion;
    public abstract String symbol();

    public abstract boolean isSpecial();

    @Override
    public String toString() {
        return symbol();
    }

    static {
        Companion = new SymbolCompanion();
    }
}
