package unnamed;

/**
 * What the renderer defaults do when no better choice is found: DEFAULT uses the shared default.
 */
public enum FallbackMode {
    DEFAULT,
}
