/*
 * Decodes a counted list of typed flag entries from a CodedInput into an immutable snapshot. It
 * logs an error and returns null on a negative count, an oversized id or an unknown type. Each
 * entry is keyed either by a delta-encoded numeric id or by a name string, and snapshots compare
 * and hash by their flag list.
 */
package unnamed;

import java.io.IOException;

public final class FlagSnapshot {
    public static final FlagSnapshot EMPTY;
    public final FrozenList flags;

    static {
        EMPTY = new FlagSnapshot(ArrayFrozenList.EMPTY);
    }

    public FlagSnapshot(FrozenList flags) {
        this.flags = flags;
    }

    public static FlagSnapshot parse(CodedInput in) throws IOException {
        int count = in.readInt();
        if (count < 0) {
            FlagLog.error("Negative number of flags");
            return null;
        }
        FrozenListBuilder builder = new FrozenListBuilder(4);
        long previousId = 0;
        for (int index = 0; index < count; index++) {
            long tag = in.readLong();
            int tagBits = (int) tag;
            long id = 0;
            String name = null;
            // The tag's upper 61 bits hold the id delta and its low 3 bits hold the value type.
            // For example, with previousId 10 and tag 26, the delta is 26 >>> 3 = 3, so id is 13,
            // and the type is 26 & 7 = 2, a long payload. A zero delta means the entry is named
            // instead, and its id stays 0.
            long idDelta = tag >>> 3;
            if (idDelta != 0) {
                id = idDelta + previousId;
                // 2305843009213693951 is 2^61 - 1, the largest value the 61 delta bits can carry.
                if (id > 2305843009213693951L) {
                    FlagLog.error("Flag name larger than max size");
                    return null;
                }
            } else {
                name = in.readString();
            }
            int type = tagBits & 7;
            FlagEntry entry;
            switch (type) {
                case 0:
                case 1:
                    entry = new FlagEntry(id, name, type, 0L, null);
                    break;
                case 2:
                    entry = new FlagEntry(id, name, type, in.readLong(), null);
                    break;
                case 3:
                    // The double is kept as its raw IEEE bit pattern in the long payload slot.
                    entry = new FlagEntry(id, name, type, Double.doubleToRawLongBits(in.readDouble()), null);
                    break;
                case 4:
                    entry = new FlagEntry(id, name, type, 0L, in.readString());
                    break;
                case 5:
                    entry = new FlagEntry(id, name, type, 0L, in.readBytes());
                    break;
                default:
                    // The capacity is the 23-character prefix plus the digits of type.
                    int length = String.valueOf(type).length();
                    FlagLog.error(BuilderUtils.appendNumber(type, "Unrecognized flag type ", new StringBuilder(length + 23)));
                    return null;
            }
            // Ids are encoded as deltas from the last non-zero id.
            if (entry.id != 0L) {
                previousId = entry.id;
            }
            builder.add(entry);
        }
        return new FlagSnapshot(builder.build());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagSnapshot)) {
            return false;
        }
        FlagSnapshot flagSnapshot = (FlagSnapshot) obj;
        return this.flags.equals(flagSnapshot.flags);
    }

    @Override
    public final int hashCode() {
        FrozenList flags = this.flags;
        flags.getClass();
        return flags.hashCode();
    }
}
