package unnamed;

/**
 * Android package name of an installed or installing app, a value wrapper around its text.
 */
public final class PackageName {
    public final String value;

    public PackageName(String value) {
        value.getClass();
        this.value = value;
    }

    /**
     * Returns the name when it is a valid Android package name: two or more dot-separated
     * segments, each starting with a letter and holding only letters, digits and underscores.
     * Otherwise null. "com.example.app" parses, "example" and "com..app" do not.
     */
    public static PackageName parse(String text) {
        if (text == null) {
            return null;
        }
        String[] segments = text.split("\\.", -1);
        if (segments.length < 2) {
            return null;
        }
        for (String segment : segments) {
            if (segment.isEmpty() || !Character.isLetter(segment.charAt(0))) {
                return null;
            }
            for (int i = 0; i < segment.length(); i++) {
                char c = segment.charAt(i);
                if (!(c < 128 && (Character.isLetterOrDigit(c) || c == '_'))) {
                    return null;
                }
            }
        }
        return new PackageName(text);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PackageName && this.value.equals(((PackageName) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "PackageName(value=" + this.value + ")";
    }
}
