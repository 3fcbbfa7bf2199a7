package unnamed;

/** Where a slot-table search starts: the composer whose table is searched. */
public final class SlotSource {
    public final ComposerImpl composer;

    public SlotSource(ComposerImpl composer) {
        this.composer = composer;
    }
}
