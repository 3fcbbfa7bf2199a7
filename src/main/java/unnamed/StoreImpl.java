package unnamed;

/** A Store over a holder whose state the screen's loader replaces (a LoadedState once items are in). */
public final class StoreImpl implements Store {
    public final Holder holder;

    public StoreImpl(UiState initial) {
        this.holder = new Holder(initial);
    }

    @Override
    public UiState getState() {
        return holder.state;
    }

    /** The current state, replaced as a whole. */
    public static final class Holder {
        public volatile UiState state;

        Holder(UiState state) {
            this.state = state;
        }
    }
}
