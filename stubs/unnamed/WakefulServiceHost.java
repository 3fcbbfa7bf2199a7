/* Stand-in for the analytics SDK's service wrapper: the android Service (a WakefulService) whose starts are being handled. */
package unnamed;

public final class WakefulServiceHost {
    public final Object service;

    public WakefulServiceHost(Object service) {
        this.service = service;
    }
}
