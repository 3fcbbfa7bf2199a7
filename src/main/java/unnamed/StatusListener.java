/*
 * Single-method callback that receives a subject and a boolean status.
 */
package unnamed;

public interface StatusListener {
    void onStatusChanged(StatusSubject subject, boolean status);
}
