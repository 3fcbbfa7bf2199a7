package unnamed;

/** The traverse key of the nodes that publish content to a MagnifierContainer. */
public enum MagnifierSource {
    Source
}
