package unnamed;

/**
 * Base of the support screens' view models, which keep a screen's state across configuration
 * changes.
 */
public abstract class ViewModelBase {
}
