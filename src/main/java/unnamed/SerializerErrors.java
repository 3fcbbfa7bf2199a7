package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Errors raised by generated serializers.
 */
public final class SerializerErrors {
    private SerializerErrors() {
    }

    /** A decoder returned an element index that the serializer does not know. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
