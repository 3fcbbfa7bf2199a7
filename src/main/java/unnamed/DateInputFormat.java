package unnamed;

/** How a date is typed into a date field: the locale's short pattern with its delimiters, e.g. "MM/dd/yyyy". */
public final class DateInputFormat {
    public final String pattern;

    public DateInputFormat(String pattern) {
        this.pattern = pattern;
    }
}
