package unnamed;

/** A host's subscription state, as a StateSource gives it (MultiTask kind 26). */
public interface State {
}
