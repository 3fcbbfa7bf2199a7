package unnamed;

/** Turns a person's name into the initials an avatar shows. */
public final class NameHelper {
    private NameHelper() {
    }

    /**
     * The initials of name: the first letter of its first word and, when there are several, of
     * its last word ("Ada M. Lovelace" -> "AL"). Characters that are not letters or digits are
     * dropped; an empty name gives "".
     */
    public static String cleanName(String name) {
        String[] words = name.trim().split("\\s+");
        StringBuilder initials = new StringBuilder(2);
        String first = firstLetter(words[0]);
        if (first != null) {
            initials.append(first);
        }
        if (words.length > 1) {
            String last = firstLetter(words[words.length - 1]);
            if (last != null) {
                initials.append(last);
            }
        }
        return initials.toString();
    }

    private static String firstLetter(String word) {
        for (int i = 0; i < word.length(); ) {
            int codePoint = word.codePointAt(i);
            if (Character.isLetterOrDigit(codePoint)) {
                return new String(Character.toChars(codePoint));
            }
            i += Character.charCount(codePoint);
        }
        return null;
    }
}
