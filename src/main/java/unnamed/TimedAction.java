/*
 * Abstract task with start and stop hooks, a running flag and a last update time.
 */
package unnamed;

public abstract class TimedAction extends TaskBase {
    public long lastUpdateTime;

    public boolean running;

    public abstract void onStart();

    public abstract void onStop();

}
