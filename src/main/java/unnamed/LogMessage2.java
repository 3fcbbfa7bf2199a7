package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a log line when it is written: kinds 3-5 the install confirmation screen that no
 * activity handles or that could not start, kind 29 the app package bindings that could not be
 * written.
 */
public final class LogMessage2 implements Function0<Object> {
    public final int kind;

    public LogMessage2() {
        this(0);
    }

    public LogMessage2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return "No activity resolves the install confirmation intent";
            case 4:
                return "Could not start the install confirmation";
            case 5:
                return "Could not start the install confirmation activity";
            case 29:
                return "Could not write the app package bindings";
            default:
                return "kind " + this.kind;
        }
    }
}
