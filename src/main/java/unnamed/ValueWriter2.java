package unnamed;

/** Hosts row content: renders it in place with the caller's composer (CombinedFunction kind 5). */
public final class ValueWriter2 {
    private ValueWriter2() {
    }

    public static void write(RowScope content, Composer composer, int changed) {
        content.render(composer, changed);
    }
}
