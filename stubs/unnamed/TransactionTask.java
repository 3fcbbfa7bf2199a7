/* Stand-in for the analytics transport's store task (Firebase is not served): one unit of work on the local event store, giving its result. */
package unnamed;

public interface TransactionTask {
    Object execute();
}
