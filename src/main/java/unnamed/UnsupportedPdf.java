package unnamed;

/** A PDF that the renderer refused to read (e.g. a protected document). */
public final class UnsupportedPdf extends PdfResult {
    public static final UnsupportedPdf INSTANCE = new UnsupportedPdf();

    private UnsupportedPdf() {
    }
}
