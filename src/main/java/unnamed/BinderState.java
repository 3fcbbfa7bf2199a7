package unnamed;

/** A binder's subscription state, as a StateSource gives it (MultiTask kind 27). */
public interface BinderState {
}
