package unnamed;

/**
 * Creates a view model of the asked class when its owner's store has none yet.
 */
public interface ModelFactory {
    Object create(ClassRef modelClass, ModelExtras extras);
}
