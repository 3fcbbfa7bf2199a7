package unnamed;

/** A listener kept in a listener list (ListenerOwner, ListenerHolder's registry). */
public interface Listener {
}
