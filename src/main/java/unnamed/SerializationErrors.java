package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.MissingFieldException;

/**
 * Errors that generated serializers raise while reading.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /**
     * Throws MissingFieldException naming every element whose bit is set in required but not in
     * seen (bit n is element n of descriptor).
     */
    public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
        List<String> missing = new ArrayList<>();
        int absent = required & ~seen;
        for (int index = 0; index < 32; index++) {
            if ((absent & (1 << index)) != 0) {
                missing.add(descriptor.getElementName(index));
            }
        }
        throw new MissingFieldException(missing, descriptor.getSerialName());
    }
}
