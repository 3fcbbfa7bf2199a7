package unnamed;

/** Told when the camera cannot be opened: invoked with the failure. */
public interface PermissionCallback extends Emitter {
}
