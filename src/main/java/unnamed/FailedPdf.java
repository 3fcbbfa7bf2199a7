package unnamed;

/** A PDF that could not be fetched or opened; error says why. */
public final class FailedPdf extends PdfResult {
    public final Throwable error;

    public FailedPdf(Throwable error) {
        this.error = error;
    }
}
