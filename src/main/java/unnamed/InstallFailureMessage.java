package unnamed;

import kotlin.jvm.functions.Function0;

/** A log line built when it is written. Kind 3: a scheduled install run of target failed and is retried. */
public final class InstallFailureMessage implements Function0<Object> {
    public final Object target;
    public final int kind;

    public InstallFailureMessage(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 3 ? "Scheduled installation of " + target + " failed; retrying" : "Installation of " + target + " failed";
    }
}
