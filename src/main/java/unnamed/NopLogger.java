package unnamed;

import java.io.Serializable;

/**
 * Logger that discards every message, shared through INSTANCE and reporting its name as "NOP".
 */
public final class NopLogger implements Logger, Serializable {
    
    public static final NopLogger INSTANCE;

    @Override
    public final void log(String msg) {
    }

    @Override
    public final void logValue(Object t, String msg) {
    }

    @Override
    public final void logFormat(String msg, Object... args) {
    }

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public String toString() {
        // getName yields the fully qualified class name, so this prints unnamed.NopLogger(NOP).
        String name = NopLogger.class.getName();
        return name + "(NOP)";
    }

    static {
        NopLogger instance = new NopLogger();
        INSTANCE = instance;
    }
}
