package unnamed;

/** An image to show in the support SDK's preview screen: its https URL and MIME type. */
public final class PreviewImage {
    public final String url;
    public final String mimeType;

    public PreviewImage(String url, String mimeType) {
        this.url = url;
        this.mimeType = mimeType;
    }
}
