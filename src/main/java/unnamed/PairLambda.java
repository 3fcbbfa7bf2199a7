package unnamed;

/** The parental-control screen's back click (kind 9): leaves the screen through onBack. */
public final class PairLambda implements ValueSupplier {
    private final int kind;
    private final ParentalControlViewModel viewModel;
    private final ValueSupplier onBack;

    public PairLambda(int kind, ParentalControlViewModel viewModel, ValueSupplier onBack) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onBack = onBack;
    }

    @Override
    public Object get() {
        return onBack.get();
    }
}
