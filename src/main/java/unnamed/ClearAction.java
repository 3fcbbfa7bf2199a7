package unnamed;

/** The action that clears a text input. */
public final class ClearAction {
    public static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {
    }
}
