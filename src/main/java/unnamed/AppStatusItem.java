/*
 * Holds one package's install status as four values that are fixed at construction; toString lists
 * each value by name.
 */
package unnamed;

/** One package's install status: the installed package's state, the store's download status and its error. */
public final class AppStatusItem {
    public final String packageName;
    public final ItemState itemState;
    public final DownloadStatus downloadStatus;
    public final AppInstallationErrorCancelledBase error;

    /**
     * The constructor checks none of its arguments, so a null packageName, state, download status
     * or error is stored exactly as given.
     */
    public AppStatusItem(String packageName, ItemState itemState, DownloadStatus downloadStatus,
            AppInstallationErrorCancelledBase error) {
        this.packageName = packageName;
        this.itemState = itemState;
        this.downloadStatus = downloadStatus;
        this.error = error;
    }

    @Override
    public String toString() {
        return "AppStatusItem(packageName=" + packageName + ", itemState=" + itemState + ", downloadStatus="
                + downloadStatus + ", error=" + error + ")";
    }
}
