package unnamed;

/** The support screens' logger: messages go to SdkLogger as errors under the tag "Support". */
public final class Logs {
    public static final Logger logger = new Logger() {
        @Override
        public void log(String msg) {
            SdkLogger.log(LogLevel.ERROR, "Support", () -> msg);
        }

        @Override
        public void logValue(Object value, String msg) {
            log(msg + ": " + value);
        }

        @Override
        public void logFormat(String msg, Object... args) {
            log(String.format(msg, args));
        }

        @Override
        public String getName() {
            return "Support";
        }
    };

    private Logs() {
    }
}
