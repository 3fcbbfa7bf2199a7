/*
 * Immutable value for one logging request: two timestamps, client info, an optional numeric log
 * source or source name, and the event list. equals, hashCode and toString all cover these fields
 * plus the fixed tier, so two requests match exactly when every field matches.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Value type with a fixed QoS tier; equals, hashCode and toString all use QOS_TIER instead of a
 * field.
 */
public final class LogRequest {
    /**
     * Fields are assigned once in the constructor and never changed here; logEvents is kept as the
     * caller's list, not copied.
     */
    public final long requestTimeMs;
    public final long requestUptimeMs;
    /**
     * clientInfo and logEvents are dereferenced in equals and hashCode, so both must be non-null;
     * logSource and logSourceName may be null.
     */
    public final Object clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;
    /** The quality-of-service tier of every request: the default one. */
    private static final String QOS_TIER = "DEFAULT";

    public LogRequest(long requestTimeMs, long requestUptimeMs, Object clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof LogRequest)) {
                return false;
            }
            LogRequest request2 = (LogRequest) obj;
            if (this.requestTimeMs != request2.requestTimeMs || this.requestUptimeMs != request2.requestUptimeMs || !this.clientInfo.equals(request2.clientInfo)) {
                return false;
            }
            // Each nullable field matches only when both sides are null or both are equal.
            Integer num2 = this.logSource;
            if (num2 == null) {
                if (request2.logSource != null) {
                    return false;
                }
            } else {
                if (!num2.equals(request2.logSource)) {
                    return false;
                }
            }
            String str2 = this.logSourceName;
            if (str2 == null) {
                if (request2.logSourceName != null) {
                    return false;
                }
            } else {
                if (!str2.equals(request2.logSourceName)) {
                    return false;
                }
            }
            // The QoS tier is always DEFAULT.
            if (!this.logEvents.equals(request2.logEvents) || !QOS_TIER.equals(QOS_TIER)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each step multiplies by 1000003 and XORs in the next field's hash; a long folds as its
        // high half XOR its low half, and a null field adds 0. For requestTimeMs 5 the seed is 5 ^
        // 1000003 = 1000006.
        int hashCode = (
                (
                        (
                                (
                                        (
                                                ((int) (j ^ (j >>> 32))) ^ 1000003
                                                ) * 1000003)
                                                ^ ((int) ((j2 >>> 32) ^ j2))
                        ) * 1000003
                                ^ this.clientInfo.hashCode()
                ) * 1000003)
                ^ (this.logSource == null ? 0 : this.logSource.hashCode());
        String str = this.logSourceName;
        // The name hash, the event list hash and the tier hash follow in that order, so reordering
        // these steps changes the result.
        return ((
                (
                        (hashCode * 1000003)
                                ^ (str != null ? str.hashCode() : 0
                        )) * 1000003)
                ^ this.logEvents.hashCode())
                * 1000003
                ^ QOS_TIER.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text by string concatenation, so a null logSource or logSourceName prints as
        // "null".
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" +
                this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" +
                this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" +
                this.logEvents + ", qosTier=" + QOS_TIER + "}";
    }
}
