package unnamed;

/** The control icon on a download's progress ring; InstallButtonKt.iconForStatus picks its drawable by ordinal. */
public enum DownloadControl {
    Pause, Stop, Play
}
