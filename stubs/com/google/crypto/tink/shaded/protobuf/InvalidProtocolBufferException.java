/* Stand-in for Tink's shaded protobuf InvalidProtocolBufferException (not served): hands on to
   protobuf-java's. */
package com.google.crypto.tink.shaded.protobuf;

public class InvalidProtocolBufferException extends com.google.protobuf.InvalidProtocolBufferException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
