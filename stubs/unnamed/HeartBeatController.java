/* Stand-in for Firebase's heartbeat controller: holds the provider of the heartbeat storage. */
package unnamed;

public final class HeartBeatController implements HeartBeatInfo {
    public final LazyProvider storageProvider;

    public HeartBeatController(LazyProvider storageProvider) {
        this.storageProvider = storageProvider;
    }
}
