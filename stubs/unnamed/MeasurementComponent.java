/* Stand-in for the analytics SDK's component base: a part of the measurement service, reached through its host. */
package unnamed;

public abstract class MeasurementComponent {
    public final MeasurementHost host;
    public final Object service;

    protected MeasurementComponent(MeasurementHost host) {
        this.host = host;
        this.service = host.service;
    }

    /** Drops what the component keeps of the configuration. */
    public abstract void clearConfig();

    /** Nothing to check on a stand-in thread; kept for callers. */
    public void checkThread() {
        MeasurementService.checkInitialized(service);
    }

    public void checkState() {
        MeasurementService.checkInitialized(service);
    }
}
