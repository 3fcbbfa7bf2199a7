package unnamed;

/** Dismisses the dialog or prompt that gave it; invoke(). */
public interface Dismiss extends Action2 {
}
