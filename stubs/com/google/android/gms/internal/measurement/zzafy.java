/* Stand-in for Play services measurement's renamed protobuf UninitializedMessageException (not
   served). */
package com.google.android.gms.internal.measurement;

public class zzafy extends RuntimeException {
    public zzafy() {
        super("Message was missing required fields.");
    }

    /** As the parse failure that callers throw. */
    public zzaeh a() {
        return new zzaeh(getMessage(), this);
    }
}
