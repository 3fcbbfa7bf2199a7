/* Stand-in for the support SDK's LastParticipatingAdmin (io.intercom.android.sdk.models): the
 * teammate who last answered in a conversation; NULL when none. The SDK is not served. */
package io.intercom.android.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a name, empty meaning none: null becomes empty, isNull accepts null too, and an empty or
 * null parcelled name reads back as NULL.
 */
public class LastParticipatingAdmin implements Parcelable {
    public static final LastParticipatingAdmin NULL = new LastParticipatingAdmin("");
    public static final Parcelable.Creator<LastParticipatingAdmin> CREATOR = new Parcelable.Creator<LastParticipatingAdmin>() {
        @Override
        public LastParticipatingAdmin createFromParcel(Parcel in) {
            String name = in.readString();
            return name == null || name.isEmpty() ? NULL : new LastParticipatingAdmin(name);
        }

        @Override
        public LastParticipatingAdmin[] newArray(int size) {
            return new LastParticipatingAdmin[size];
        }
    };
    private final String name;

    public LastParticipatingAdmin(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name;
    }

    public static boolean isNull(LastParticipatingAdmin admin) {
        return admin == null || admin.name.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
