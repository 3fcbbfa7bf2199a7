package unnamed;

/**
 * Companion of AppId: checks a text before it becomes an id. An app id is a package name
 * (segments of a letter followed by letters, digits or '_', joined by dots, at least two), or such
 * a name behind a source prefix such as "self:".
 */
public final class AppIdFactory {

    /** text when it is a well-formed app id, else null (no AppId is made from it). */
    public String parse(String text) {
        if (text == null) {
            return null;
        }
        int colon = text.indexOf(':');
        if (colon >= 0) {
            String source = text.substring(0, colon);
            if (source.isEmpty() || !isSegment(source, true)) {
                return null;
            }
        }
        return PackageIdFactory.parse(text.substring(colon + 1)) != null ? text : null;
    }

    /** True for a segment that starts with a letter and goes on with letters, digits or '_'. */
    static boolean isSegment(String segment, boolean allowDash) {
        if (segment.isEmpty() || !Character.isLetter(segment.charAt(0))) {
            return false;
        }
        for (int i = 1; i < segment.length(); i++) {
            char c = segment.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '_' && !(allowDash && c == '-')) {
                return false;
            }
        }
        return true;
    }
}
