package unnamed;

/** How far a download is: the fraction done, whether its size is unknown, its details and its byte counts. */
public final class ProgressInfo {
    private final float fraction;
    public final boolean indeterminate;
    public final Object details;
    public final long downloadedBytes;
    private final Long totalBytes;

    public ProgressInfo(float fraction, boolean indeterminate, Object details, long downloadedBytes, Long totalBytes) {
        this.fraction = fraction;
        this.indeterminate = indeterminate;
        this.details = details;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    public float getFraction() {
        return fraction;
    }

    public Long getTotalBytes() {
        return totalBytes;
    }

    /** Kotlin's copy with every field given. */
    public static ProgressInfo copy(ProgressInfo info, float fraction, boolean indeterminate, Object details,
            long downloadedBytes, Long totalBytes) {
        return new ProgressInfo(fraction, indeterminate, details, downloadedBytes, totalBytes);
    }

    @Override
    public String toString() {
        return "ProgressInfo(fraction=" + fraction + ", indeterminate=" + indeterminate + ", downloadedBytes="
                + downloadedBytes + ", totalBytes=" + totalBytes + ")";
    }
}
