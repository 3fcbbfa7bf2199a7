package unnamed;

/**
 * Upload state of an attachment the service stored, under its upload id.
 */
public final class UploadSuccess {
    public final long id;

    public UploadSuccess(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Uploaded (" + id + ")";
    }
}
