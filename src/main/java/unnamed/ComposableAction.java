package unnamed;

/**
 * A composable with no arguments but the change flags (ListFilterFunction kind 0 runs one).
 */
public interface ComposableAction {
    Object invoke(int changed, UiComposer composer);
}
