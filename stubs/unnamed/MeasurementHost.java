/* Stand-in for the analytics SDK's component host: the measurement service its components work for. */
package unnamed;

public final class MeasurementHost {
    public final MeasurementService service;
    private volatile boolean prepared;

    public MeasurementHost(MeasurementService service) {
        this.service = service;
    }

    /** Readies the host before a component works; runs once. */
    public void prepare() {
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }
}
