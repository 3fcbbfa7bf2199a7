package unnamed;

/**
 * The support workspace's settings as the app holds them: the SDK id that session ids carry,
 * and the real-time settings that decide whether and how often an open conversation is polled.
 * The no-argument form holds the defaults used before the workspace answers.
 */
public final class AppConfig {
    public final String sdkId;
    public final RealTimeConfig realTimeConfig;
    /** The largest file that may be uploaded, in bytes and in whole MB (the support service's 40 MB). */
    public final long uploadSizeLimit = AttachmentSettingsFactory.CONVERSATION_UPLOAD_LIMIT;
    public final long uploadSizeLimitMB = uploadSizeLimit / (1024 * 1024);

    public AppConfig() {
        this("android", new RealTimeConfig(true, 30_000L, 10_000L));
    }

    public AppConfig(String sdkId, RealTimeConfig realTimeConfig) {
        this.sdkId = sdkId;
        this.realTimeConfig = realTimeConfig;
    }

    /**
     * Conversation polling: enabled, how old (ms) the last part must be before a sync, and the
     * wait (ms) between polls.
     */
    public static final class RealTimeConfig {
        public final boolean enabled;
        public final long startTimeout;
        public final long syncInterval;

        public RealTimeConfig(boolean enabled, long startTimeout, long syncInterval) {
            this.enabled = enabled;
            this.startTimeout = startTimeout;
            this.syncInterval = syncInterval;
        }
    }
}
