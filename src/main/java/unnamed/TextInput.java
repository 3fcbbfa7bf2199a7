package unnamed;

/**
 * A mutable state under the name some callers give it (a remembered text, flag or value that a
 * handler writes): the same thing as NavigationState; every ParcelableMutableState is one.
 */
public interface TextInput extends NavigationState {
}
