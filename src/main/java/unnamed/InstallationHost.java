package unnamed;

/**
 * State shared by the installation runner and InstallationForegroundService: whether the
 * foreground host is held (a MutableProfileState of HostState) and the progress it shows (a
 * MutableProfileState of InstallationProgress, null when nothing is active).
 */
public final class InstallationHost {
    /** The host's hold; its state starts Idle. */
    public static final InstallationHost hold = new InstallationHost(HostState.Idle);
    /** The progress of the active installations, null when there are none. */
    public static final MutableProfileState progress = new MutableProfileState(null);

    public final MutableProfileState state;

    private InstallationHost(Object initial) {
        this.state = new MutableProfileState(initial);
    }
}
