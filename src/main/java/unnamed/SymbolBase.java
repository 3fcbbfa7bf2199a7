package unnamed;

import java.io.Serializable;

/**
 * Base of the symbols that can be kept in serialized form (Symbol).
 */
public abstract class SymbolBase implements Serializable {
}
