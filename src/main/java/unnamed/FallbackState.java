package unnamed;

/** The state of an action that cannot run itself: using it runs the fallback instead. */
public final class FallbackState implements UiState {
    public static final FallbackState INSTANCE = new FallbackState();

    private FallbackState() {
    }

    @Override
    public String toString() {
        return "Fallback";
    }
}
