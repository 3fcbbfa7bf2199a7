/*
 * Supplies text from a TextSource as whatever Checks.fromText builds. Both kinds do the same
 * thing: they read source.text and substitute an empty string when its value is null.
 */
package unnamed;

public final class StringSupplier implements Action2 {
    public final int kind;
    public final TextSource source;

    public StringSupplier(TextSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = "";
        TextSource source = this.source;
        switch (i) {
            case 0:
                String value = source.text.getValue();
                return Checks.fromText(value != null ? value : str);
            default:
                String value2 = source.text.getValue();
                return Checks.fromText(value2 != null ? value2 : str);
        }
    }
}
