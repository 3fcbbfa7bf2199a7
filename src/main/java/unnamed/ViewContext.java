package unnamed;

/**
 * What the compositions of host views are made under (Compose's ComposeViewContext): parent holds
 * the composition locals they inherit; references counts the hosts that share this context.
 */
public final class ViewContext {
    public final LocalMap parent;
    public int references;

    public ViewContext(LocalMap parent) {
        this.parent = parent;
    }

    /** One more host shares this context. */
    public synchronized void increment() {
        references++;
    }
}
