package unnamed;

/** A subscriber host: its holder gives the current snapshot (MultiTask kind 26). */
public final class Host {
    public final HostHolder holder;

    public Host(HostHolder holder) {
        this.holder = holder;
    }
}
