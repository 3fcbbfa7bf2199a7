package unnamed;

/**
 * The parental-control screen's back click: StateActionTask of kind over the view model's driver
 * (kind 9 leaves a PIN being created or confirmed for the settings, else runs onBack).
 */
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
        return new StateActionTask(kind, viewModel.driver, onBack).get();
    }
}
