/*
 * Builds one log line from four parts; a null part comes out as the text "null".
 */
package unnamed;

/** Joins log message parts. */
public final class LogText {
    private LogText() {
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }
}
