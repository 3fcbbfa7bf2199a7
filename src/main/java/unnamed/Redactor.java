package unnamed;

/**
 * Shortens ids for log output: an id of more than eight characters keeps its first four and last
 * two characters ("com.example.app" -> "com.…pp"); shorter ids are masked whole.
 */
public final class Redactor {
    private Redactor() {
    }

    public static String redact(String id) {
        int n = id.length();
        if (n <= 8) {
            return "*".repeat(n);
        }
        return id.substring(0, 4) + "…" + id.substring(n - 2);
    }
}
