package unnamed;

/**
 * What the settings screen shows: the sections, the status of the last action (an index into the
 * screen's messages, 0 none) and whether it is loading.
 */
public final class SettingsState {
    public final Object sections;
    public final int status;
    public final boolean loading;

    public SettingsState(Object sections, int status, boolean loading) {
        this.sections = sections;
        this.status = status;
        this.loading = loading;
    }

    /** A copy with some values replaced; bit n of mask set keeps value n (0 sections, 1 status, 2 loading). */
    public static SettingsState copy(SettingsState state, Object sections, int status, boolean loading, int mask) {
        return new SettingsState((mask & 1) != 0 ? state.sections : sections, (mask & 2) != 0 ? state.status : status,
                (mask & 4) != 0 ? state.loading : loading);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingsState)) {
            return false;
        }
        SettingsState o = (SettingsState) other;
        return java.util.Objects.equals(sections, o.sections) && status == o.status && loading == o.loading;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sections, status, loading);
    }
}
