package unnamed;

import io.intercom.android.sdk.models.LastParticipatingAdmin;

import java.util.function.Supplier;

/** Words the line under a support post's title about the teammate who last answered in its conversation. */
public final class AdminTextFormatter {
    /** "Last answered by NAME"; config gives the workspace's settings. */
    public CharSequence format(LastParticipatingAdmin admin, Supplier<?> config) {
        return "Last answered by " + admin.getName();
    }
}
