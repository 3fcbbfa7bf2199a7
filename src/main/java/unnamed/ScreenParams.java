package unnamed;

/**
 * The parameters that a ScreenState is built with.
 */
public final class ScreenParams {
}
