package unnamed;

/**
 * The value of an animation as a state that composables read (getValue: where the animation is
 * now); setValue moves it there at once.
 */
public interface AnimatedState extends NavigationState {
}
