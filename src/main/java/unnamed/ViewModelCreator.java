package unnamed;

/**
 * Makes the view model of the given class for a support screen.
 */
public interface ViewModelCreator {
    ViewModelBase create(Class cls);
}
