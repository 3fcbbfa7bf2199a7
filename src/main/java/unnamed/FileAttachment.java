package unnamed;

/** A file attached to a support message: its MIME type and file name (decide the row's icon and label). */
public final class FileAttachment {
    public final String mimeType;
    public final String fileName;

    public FileAttachment(String mimeType, String fileName) {
        this.mimeType = mimeType;
        this.fileName = fileName;
    }
}
