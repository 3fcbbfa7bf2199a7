package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a log line of the installation foreground service: kind 13 its time ran out, kind 14 it
 * stops right after entering the foreground because nothing is left to do.
 */
public final class ServiceLogMessage implements Function0<Object> {
    public final int kind;

    public ServiceLogMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 13 ? "Foreground service timed out, stopping" : "Stop requested while starting, stopping now";
    }
}
