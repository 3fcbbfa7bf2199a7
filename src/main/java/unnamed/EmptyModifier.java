package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The empty modifier chain, where every chain starts (Compose's Modifier companion). ModifierRoot
 * and ModifierCompanion are it under the other names callers use.
 */
public class EmptyModifier implements ComposeModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    protected EmptyModifier() {
    }

    @Override
    public List<ModifierChain> elements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
