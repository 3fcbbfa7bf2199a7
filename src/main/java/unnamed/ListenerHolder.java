package unnamed;

/** Owns a listener registry; a listener leaves it by removal from registry.listeners. */
public final class ListenerHolder {
    public final ListenerRegistry registry;

    public ListenerHolder(ListenerRegistry registry) {
        this.registry = registry;
    }
}
