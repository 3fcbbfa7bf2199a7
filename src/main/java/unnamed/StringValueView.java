package unnamed;

import org.msgpack.value.ImmutableStringValue;

/**
 * A MessagePack string value as msgpack-core sees it; toJson gives it as a quoted JSON string.
 */
public interface StringValueView extends ImmutableStringValue {
}
