package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Describes the structure of a serializable type: its serial name, kind and elements, in the
 * manner of kotlinx.serialization's SerialDescriptor. getElementIndex returns -3 for an unknown
 * name.
 */
public interface SerialDescriptor {
    int UNKNOWN_NAME = -3;

    String getSerialName();

    SerialKind getKind();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    default List getAnnotations() {
        return Collections.emptyList();
    }

    /** The type's name as messages give it: its serial name. */
    default String typeName() {
        return getSerialName();
    }

    default boolean isNullable() {
        return false;
    }
}
