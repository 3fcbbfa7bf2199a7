/*
 * Reports whether a connection is up and exposes its current ConnectionSignal.
 */
package unnamed;

public interface ConnectionState {
    public boolean isConnected();

    public ConnectionSignal getSignal();
}
