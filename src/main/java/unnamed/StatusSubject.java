package unnamed;

/**
 * Something whose boolean status a StatusListener is told about.
 */
public interface StatusSubject {
}
