package unnamed;

/** Live progress of a package's download as the downloader reports it: bytes so far, total (null if unknown), details. */
public final class DownloadProgress {
    public final long downloadedBytes;
    public final Long totalBytes;
    public final Object details;

    public DownloadProgress(long downloadedBytes, Long totalBytes, Object details) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.details = details;
    }
}
