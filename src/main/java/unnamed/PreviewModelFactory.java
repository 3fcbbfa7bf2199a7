/*
 * Builds the preview screen's view model around the stored arguments. Its create method refuses
 * any requested class that a PreviewViewModel can't be assigned to.
 */
package unnamed;

/**
 * Creates the media preview screen's view model from the screen's arguments.
 */
public final class PreviewModelFactory implements ModelFactory {
    public final PreviewArguments arguments;

    public PreviewModelFactory(PreviewArguments arguments) {
        this.arguments = arguments;
    }

    @Override
    public Object create(ClassRef modelClass, ModelExtras extras) {
        // A supertype such as BaseViewModel also passes this check.
        if (!modelClass.jClass.isAssignableFrom(PreviewViewModel.class)) {
            throw new IllegalArgumentException("Unknown view model class: " + modelClass);
        }
        return new PreviewViewModel(this.arguments);
    }
}
