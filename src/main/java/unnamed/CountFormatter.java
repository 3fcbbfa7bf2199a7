package unnamed;

/** Builds log lines of the form "prefix answered/total". */
public final class CountFormatter {
    private CountFormatter() {
    }

    /** prefix, then count, separator and total (e.g. "Local catalog answered 3/10"). */
    public static String format(String prefix, String separator, int count, int total) {
        return prefix + count + separator + total;
    }
}
