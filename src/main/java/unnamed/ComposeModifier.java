package unnamed;

/**
 * A modifier under every name callers use (ModifierChain, Modifier, UiModifier): what modifier
 * factories return.
 */
public interface ComposeModifier extends UiModifier {
}
