package unnamed;

/** A modifier under the name UiModifier (see ModifierChain). */
public interface UiModifier extends Modifier {
}
