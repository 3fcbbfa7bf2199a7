package unnamed;

/**
 * Checks and makes the text of a PackageId: an Android package name, segments of a letter
 * followed by letters, digits or '_', joined by dots, at least two segments.
 */
public final class PackageIdFactory {
    private PackageIdFactory() {
    }

    /** raw when it is a well-formed package name, else null. */
    public static String parse(String raw) {
        if (raw == null) {
            return null;
        }
        String[] segments = raw.split("\\.", -1);
        if (segments.length < 2) {
            return null;
        }
        for (String segment : segments) {
            if (!AppIdFactory.isSegment(segment, false)) {
                return null;
            }
        }
        return raw;
    }

    /** The text of a PackageId made from raw, as it is (null stays null). */
    public static String create(String raw) {
        return raw;
    }
}
