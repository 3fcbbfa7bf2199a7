package unnamed;

/**
 * Lets work through only while open, for example uploads while the device is online.
 */
public final class Gate {
    private volatile boolean open;

    public Gate(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
