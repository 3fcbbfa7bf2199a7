package unnamed;

/** Where the store's installation of one package stands: its download status and the error it ended with, if any. */
public final class InstallationStatus {
    public final DownloadStatus status;
    public final AppInstallationErrorCancelledBase error;

    public InstallationStatus(DownloadStatus status, AppInstallationErrorCancelledBase error) {
        this.status = status;
        this.error = error;
    }
}
