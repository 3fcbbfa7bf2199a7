package unnamed;

/** A modifier under the name Modifier (see ModifierChain). */
public interface Modifier extends ModifierChain {
}
