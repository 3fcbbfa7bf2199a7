package unnamed;

public final class IntWrapper extends IntBox {
    public IntWrapper(int i) {
        super(i);
    }
}
