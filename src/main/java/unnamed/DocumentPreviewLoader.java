package unnamed;

/** Renders a preview of the document file at source (its first page) as renderContext asks. */
public final class DocumentPreviewLoader {
    public final FsPath source;
    public final RenderContext renderContext;

    public DocumentPreviewLoader(FsPath source, RenderContext renderContext) {
        this.source = source;
        this.renderContext = renderContext;
    }
}
