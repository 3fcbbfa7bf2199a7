/* Stand-in for Play services measurement's renamed protobuf InvalidProtocolBufferException (not
   served): hands on to protobuf-java's. */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.InvalidProtocolBufferException;

public class zzaeh extends InvalidProtocolBufferException {
    /** Set when the failure came from the input stream itself. */
    public boolean w;

    public zzaeh(String message) {
        super(message);
    }

    public zzaeh(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
