package unnamed;

/**
 * Keeps the view models of back-stack entries.
 */
public interface ViewModelStoreProvider {
}
