/*
 * Picks one MainDispatcher at class load from the system property kotlinx.coroutines.main.delay.
 * When the property is missing, unreadable or not "true" in any case, FallbackExecutor.INSTANCE is
 * used. Otherwise the loaded MainDispatcherImpl is used, falling back again if it is null.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final MainDispatcher mainDispatcher;

    static {
        MainDispatcher dispatcher;
        String property = null;
        int i = Platform.FLAG;
        try {
            // A SecurityException leaves property null, which selects the fallback.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = FallbackExecutor.INSTANCE;
        } else {
            SchedulerDispatcher defaultDispatcher = Dispatchers2.DEFAULT;
            MainDispatcherImpl mainDispatcherImpl = MainDispatcherLoader.dispatcher;
            dispatcher = mainDispatcherImpl;
            MainDispatcherImpl delayProvider = mainDispatcherImpl.delayProvider;
            if (dispatcher == null) {
                dispatcher = FallbackExecutor.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
