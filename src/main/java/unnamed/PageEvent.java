package unnamed;

/**
 * Something that happened to a paged list (a load of one of its ends, ...).
 */
public interface PageEvent {
}
