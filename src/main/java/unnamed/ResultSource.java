package unnamed;

/**
 * An app's two ownership answers: the primary one (the app's own identity) and the secondary one
 * (the installed copy). Either may be null; ModuleDispatcher 4 turns the pair into one result.
 */
public final class ResultSource {
    public final Primary primary;
    public final Secondary secondary;

    public ResultSource(Primary primary, Secondary secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
