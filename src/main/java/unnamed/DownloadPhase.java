package unnamed;

/** The phase an installation's download is in. */
public enum DownloadPhase {
    Queued,
    Downloading,
    Installing
}
