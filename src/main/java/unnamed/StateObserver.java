package unnamed;

/** An observable value holder read with getValue() (a form's current state). */
public interface StateObserver {
    Object getValue();
}
