package unnamed;

/**
 * The dependencies that a ScreenState is built with.
 */
public final class ScreenDependencies {
}
