package unnamed;

/**
 * The pool of connections that a SqlDatabase hands out.
 */
public interface DatabaseConnectionPool {
}
