package unnamed;

/**
 * Something that happened, handed to an ActionHandler.
 */
public interface Event {
}
