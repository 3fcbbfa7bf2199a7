package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Steps of emitting a node (Compose's Updater and materialize): a setter runs only when its value
 * is new in this slot; a modifier is used as given, as the stand-in has no composed modifiers to
 * resolve.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** The modifier to set on the node being emitted. */
    public static ComposeModifier materialize(Composer composer, ModifierChain modifier) {
        if (modifier == null) {
            return EmptyModifier.INSTANCE;
        }
        return modifier instanceof ComposeModifier ? (ComposeModifier) modifier : EmptyModifier.INSTANCE.then(modifier);
    }

    /** Applies setter with value to the current node when inserting or when value changed. */
    public static void set(Setter setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Stores the key hash in the slot that the caller just read and applies setter with it. */
    public static void updateKeyHash(int stored, Composer composer, int hash, Setter setter) {
        composer.updateRememberedValue(stored);
        composer.apply(hash, setter);
    }

    /** Runs a node's content, then closes the node group. */
    public static void invokeAndEndNode(int changed, Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.endNode(isNode);
    }

    /** Gives a reused node (not one just created) the current key hash through block. */
    public static void applyHashBlock(Composer composer, Setter block) {
        if (!composer.inserting) {
            composer.apply(Long.hashCode(composer.compoundKeyHash), block);
        }
    }

    /** Sets the key hash (setter, when new or changed), then applies block as applyHashBlock does. */
    public static void applyHash(int hash, Composer composer, Setter setter, Composer blockComposer, Setter block) {
        set(setter, composer, hash);
        applyHashBlock(blockComposer, block);
    }

    /** Closes one node group per flag, innermost first. */
    public static void endNodes(Composer composer, boolean... isNode) {
        for (boolean node : isNode) {
            composer.endNode(node);
        }
    }
}
