package unnamed;

/**
 * Life of the installations' foreground host. Requested: a start was asked for; Held: the service
 * runs in the foreground; Releasing: a stop was asked for before the service came up.
 */
public enum HostState {
    Idle,
    Requested,
    Held,
    Releasing
}
