package unnamed;

/** Semantics property keys (Compose's SemanticsProperties). */
public final class SemanticsKeys {
    /** A progress bar's or slider's value and range: a ProgressBarInfo. */
    public static final SemanticsKey RANGE_INFO = new SemanticsKey("ProgressBarRangeInfo");

    private SemanticsKeys() {
    }
}
