package unnamed;

import com.google.protobuf.Internal;

/**
 * An enum written as its number (a protobuf enum value): getNumber(), also as number().
 */
public interface NumberedEnum extends Internal.EnumLite {
    default int number() {
        return getNumber();
    }
}
