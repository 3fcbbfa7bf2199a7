package unnamed;

/** The outcome of opening a PdfSource: ReadyPdf, FailedPdf or UnsupportedPdf. */
public abstract class PdfResult {
}
