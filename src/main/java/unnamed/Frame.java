package unnamed;

/** Context in which composition changes are applied (Compose's OperationErrorContext). */
public interface Frame {
}
