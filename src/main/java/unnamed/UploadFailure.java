package unnamed;

/**
 * Upload state of an attachment that was not stored; error says why (FileSizeError or GenericUploadError).
 */
public final class UploadFailure {
    public final Object error;

    public UploadFailure(Object error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Upload failed: " + error;
    }
}
