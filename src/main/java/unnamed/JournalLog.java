package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Log text of the installation journal, built only when the line is logged: kind 5 an entry
 * could not be written.
 */
public final class JournalLog implements Function0<String> {
    public final WorkSpec workSpec;
    public final int kind;

    public JournalLog(WorkSpec workSpec, int kind) {
        this.workSpec = workSpec;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Failed to write journal entry for " + workSpec.id + " (" + workSpec.state + ")";
    }
}
