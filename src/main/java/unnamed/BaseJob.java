/*
 * Abstract job that is both measurable and cancellable, with its work done in execute().
 */
package unnamed;

public abstract class BaseJob implements MeasurableNode, Cancellable {
    public abstract void execute();
}
