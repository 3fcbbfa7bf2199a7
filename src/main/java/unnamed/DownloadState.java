package unnamed;

/** How far a download got: bytes written so far (null before any). */
public final class DownloadState {
    public final Long value;

    public DownloadState(Long value) {
        this.value = value;
    }
}
