package unnamed;

/**
 * Maps each HostState ordinal to the branch that InstallationForegroundService takes after a
 * start: 1 keeps the service, 2 (Releasing) stops it once it is in the foreground.
 */
public final class HostStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$HostState;

    static {
        int[] map = new int[HostState.values().length];
        map[HostState.Idle.ordinal()] = 1;
        map[HostState.Requested.ordinal()] = 1;
        map[HostState.Held.ordinal()] = 1;
        map[HostState.Releasing.ordinal()] = 2;
        $SwitchMap$unnamed$HostState = map;
    }

    private HostStateSwitchMap() {
    }
}
