/*
 * Immutable row value. equals compares all six fields, hashCode folds them with the multiplier 31
 * and counts a null label as 0, and getKey builds the row key from partId alone. ticketEventStatus
 * and ticketStatusText are required non-null at construction.
 */
package unnamed;

public final class TicketStatusRow implements KeyedRow {
    public final String ticketEventStatus;
    public final String ticketStatusText;
    public final long createdAt;
    public final String customStateLabel;
    public final String customStatePrefix;
    public final String partId;

    public TicketStatusRow(String ticketEventStatus, String ticketStatusText, long createdAt, String customStateLabel, String customStatePrefix, String partId) {
        // Only the two status strings are null-checked here; the two custom labels may be null,
        // and hashCode handles that case explicitly.
        ticketEventStatus.getClass();
        ticketStatusText.getClass();
        this.ticketEventStatus = ticketEventStatus;
        this.ticketStatusText = ticketStatusText;
        this.createdAt = createdAt;
        this.customStateLabel = customStateLabel;
        this.customStatePrefix = customStatePrefix;
        this.partId = partId;
    }

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof TicketStatusRow)) {
            return false;
        }
        TicketStatusRow other = (TicketStatusRow) object0;
        // Fields are compared in declaration order, returning false at the first difference.
        if (!Equality.areEqual(this.ticketEventStatus, other.ticketEventStatus)) {
            return false;
        }
        if (!Equality.areEqual(this.ticketStatusText, other.ticketStatusText)) {
            return false;
        }
        // createdAt is compared as a raw long value.
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (!Equality.areEqual(this.customStateLabel, other.customStateLabel)) {
            return false;
        }
        if (!Equality.areEqual(this.customStatePrefix, other.customStatePrefix)) {
            return false;
        }
        return this.partId.equals(other.partId);
    }

    @Override
    public final String getKey() {
        // The key depends only on partId, so two unequal rows with the same partId share a key;
        // for example, partId "p1" gives "ticket_status_row_p1".
        return "ticket_status_row_".concat(this.partId);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: each step adds the next field's hash and multiplies by 31, a null
        // label adds 0, and partId's hash is added last without multiplying.
        int v = HashCodes.mixLong(StringUtils.combineHash(this.ticketEventStatus.hashCode() * 31, 31, this.ticketStatusText), 31, this.createdAt);
        String s = this.customStateLabel;
        int v1 = (v + (s == null ? 0 : s.hashCode())) * 31;
        String s1 = this.customStatePrefix;
        int v2 = (v1 + (s1 != null ? s1.hashCode() : 0)) * 31;
        return this.partId.hashCode() + v2;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order and closes with ')'.
        return StringUtils.appendAndBuild(new StringBuilder("TicketStatusRow(ticketEventStatus=").append(this.ticketEventStatus).append(", ticketStatusText=")
                .append(this.ticketStatusText).append(", createdAt=").append(this.createdAt).append(", customStateLabel=").append(this.customStateLabel)
                .append(", customStatePrefix=").append(this.customStatePrefix).append(", partId="), this.partId, ')');
    }
}
