/*
 * Snapshot-backed mutable state holder that can be written to a Parcel. Values live in a chain of
 * ValueRecord entries headed by stateRecord. getValue reads the record that is readable in the
 * current snapshot. setValue skips writes the policy deems equivalent, otherwise writes into a
 * writable record under the snapshot lock and then notifies. writeToParcel stores the current
 * value followed by an int code for the policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends StateObjectBase implements Parcelable, ProfileStateProvider, TextInput {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new MutableStateCreator();
    public final UninitializedMarker policy;
    public ValueRecord stateRecord;

    public ParcelableMutableState(Object obj, UninitializedMarker uninitializedMarker) {
        this.policy = uninitializedMarker;
        Snapshot2 h = Snapshots.current();
        ValueRecord record = new ValueRecord(h.id(), obj);
        // When the current snapshot is not a RootSnapshot, a second record holding the same value
        // is chained after the first.
        if (!(h instanceof RootSnapshot)) {
            record.next = new ValueRecord(1L, obj);
        }
        this.stateRecord = record;
    }

    @Override
    public final Record firstRecord() {
        return this.stateRecord;
    }

    @Override
    public final UninitializedMarker getPolicy() {
        return this.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Record merge(Record previous, Record current, Record applied) {
        // The merge succeeds only when the current and applied values are equivalent under the
        // policy, returning current; otherwise it returns null, leaving the conflict unresolved.
        if (this.policy.equivalent(((ValueRecord) current).value, ((ValueRecord) applied).value)) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependRecord(Record record) {
        this.stateRecord = (ValueRecord) record;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) Snapshots.readable(this.stateRecord, this)).value;
    }

    @Override
    public final void setValue(Object obj) {
        ValueRecord currentRecord = (ValueRecord) Snapshots.currentRecord(this.stateRecord);
        // An equivalent write returns early, so no record is created and no write notification is
        // sent.
        if (this.policy.equivalent(currentRecord.value, obj)) {
            return;
        }
        ValueRecord record = this.stateRecord;
        Snapshot2 h;
        // The current snapshot is read and the writable record obtained together under
        // Snapshots.lock; notifyWrite runs after the lock is released.
        synchronized (Snapshots.lock) {
            h = Snapshots.current();
            ((ValueRecord) Snapshots.writableRecord(record, this, h, currentRecord)).value = obj;
        }
        Snapshots.notifyWrite(h, this);
    }

    public final String toString() {
        return "MutableState(value=" + ((ValueRecord) Snapshots.currentRecord(this.stateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value is written first through writeValue, so it must be a type that Parcel can
        // write.
        parcel.writeValue(getValue());
        UninitializedMarker uninitializedMarker = this.policy;
        int i2 = 0;
        // Policies map to 0 (structural), 1 (referential) and 2 (never-equal); any other policy
        // reports a state error and writes no int.
        if (uninitializedMarker.equals(UninitializedMarker.STRUCTURAL)) {
            i2 = 0;
        } else if (uninitializedMarker.equals(UninitializedMarker.REFERENTIAL)) {
            i2 = 1;
        } else if (uninitializedMarker.equals(UninitializedMarker.NEVER_EQUAL)) {
            i2 = 2;
        } else {
            ErrorLog.stateError("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(i2);
    }
}
