package unnamed;

/**
 * What an attachment preview shows of a picked file: its name, size and whether it is an image
 * or a video.
 */
public final class MediaInfo {
    public final String fileName;
    public final long size;
    public final boolean isImage;
    public final boolean isVideo;

    public MediaInfo(MediaImage item) {
        String mimeType = item.getMimeType() == null ? "" : item.getMimeType();
        this.fileName = item.getFileName();
        this.size = item.getSize();
        this.isImage = mimeType.startsWith("image/");
        this.isVideo = mimeType.startsWith("video/");
    }
}
