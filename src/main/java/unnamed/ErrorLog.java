package unnamed;

/**
 * ErrorLogger under a shorter name: the same throwing helpers.
 */
public final class ErrorLog extends ErrorLogger {

    private ErrorLog() {
    }
}
