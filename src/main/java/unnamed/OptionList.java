/*
 * Describes a class from element names registered one by one. Each addElement call takes the next
 * index, so the order of calls fixes the element indices, and name, index and optional lookups
 * read those parallel lists. Element descriptors are fetched on first request from the generated
 * serializer's childSerializers and kept for later calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The descriptor of a class with a generated serializer: its serial name and its elements, added
 * in order with addElement(name, optional). Element descriptors come from the serializer's
 * childSerializers().
 */
public final class OptionList implements SerialDescriptor {
    public static final SerialKind CLASS = new SerialKind("CLASS");

    private final String serialName;
    private final Codec generatedSerializer;
    /**
     * Reported as given to the constructor, independent of how many addElement calls were made.
     */
    private final int elementsCount;
    private final List<String> names = new ArrayList<>();
    private final List<Boolean> optional = new ArrayList<>();
    private final Map<String, Integer> indices = new HashMap<>();
    private KSerializer[] children;

    public OptionList(String serialName, Codec generatedSerializer, int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
    }

    public void addElement(String name, boolean isOptional) {
        // The index is the list size before adding, so the first name gets 0 and the second 1. A
        // repeated name keeps both list slots, but indices maps it to the later one.
        indices.put(name, names.size());
        names.add(name);
        optional.add(isOptional);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return CLASS;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        Integer index = indices.get(name);
        // Names that were never added give UNKNOWN_NAME instead of null.
        return index != null ? index : UNKNOWN_NAME;
    }

    @Override
    public List getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // The children are resolved only on the first request and then reused for every index.
        if (children == null) {
            children = generatedSerializer.childSerializers();
        }
        return children[index].getDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional.get(index);
    }

    @Override
    public String toString() {
        return serialName + names;
    }
}
