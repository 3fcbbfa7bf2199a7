/*
 * Wraps a ValueSupplier as a Runnable: run calls the supplier's get once and discards whatever it
 * returns, so only the supplier's side effects matter.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final ValueSupplier runnable;

    public DelegatingRunnable(ValueSupplier runnable, int mode) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ValueSupplier runnable = this.runnable;
        switch (mode) {
            case 0:
                runnable.get();
                break;
            default:
                runnable.get();
                break;
        }
    }
}
