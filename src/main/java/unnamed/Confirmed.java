/*
 * A value-type Tag that carries an install verification token, an overridden distribution package
 * and a request-header map. equals, hashCode and toString all cover all three fields. Both strings
 * may be null.
 */
package unnamed;

import java.util.Map;

public final class Confirmed implements Tag {
    public final String installVerificationToken;
    public final String overriddenDistributionPackage;
    public final Map requestHeaders;

    public Confirmed(String installVerificationToken, String overriddenDistributionPackage) {
        this.installVerificationToken = installVerificationToken;
        this.overriddenDistributionPackage = overriddenDistributionPackage;
        // The header map is always the shared ColdStartReason.INSTANCE, whatever arguments the
        // constructor receives.
        this.requestHeaders = ColdStartReason.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Confirmed)) {
            return false;
        }
        Confirmed confirmed = (Confirmed) obj;
        // Uses a null-tolerant comparison for the two strings and a plain equals for the headers,
        // which the constructor never leaves null.
        return Equality.areEqual(this.installVerificationToken, confirmed.installVerificationToken) && Equality.areEqual(this.overriddenDistributionPackage, confirmed.overriddenDistributionPackage) && this.requestHeaders.equals(confirmed.requestHeaders);
    }

    @Override
    public final int hashCode() {
        String token = this.installVerificationToken;
        int hash = (token == null ? 0 : token.hashCode()) * 31;
        String distributionPackage = this.overriddenDistributionPackage;
        // Uses the usual 31-multiplier combination with 0 for a null string. With both strings
        // null, the result reduces to (0 + 0) * 31 plus the headers' hash, which is just the
        // headers' hash.
        return this.requestHeaders.hashCode() + ((hash + (distributionPackage != null ? distributionPackage.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builderOf("Confirmed(installVerificationToken=", this.installVerificationToken, ", overriddenDistributionPackage=", this.overriddenDistributionPackage, ", requestHeaders=");
        builder.append(this.requestHeaders);
        builder.append(")");
        return builder.toString();
    }
}
