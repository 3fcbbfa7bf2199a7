package unnamed;

/**
 * The main-thread dispatcher as the loader finds it; it also schedules the delays of coroutines
 * (delayProvider) when kotlinx.coroutines.main.delay asks for delays on the main thread.
 */
public final class MainDispatcherImpl extends MainDispatcher {
    public final MainDispatcherImpl delayProvider;

    MainDispatcherImpl() {
        super(false);
        this.delayProvider = this;
    }
}
