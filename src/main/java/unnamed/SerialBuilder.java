package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the elements of a descriptor being built (as kotlinx.serialization's
 * ClassSerialDescriptorBuilder): a builder lambda adds elements with element(), then build()
 * makes the descriptor.
 */
public final class SerialBuilder {
    public final String serialName;
    public List annotations = Collections.emptyList();
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public SerialBuilder(String serialName) {
        this.serialName = serialName;
    }

    /** Adds a required element; a name already added is an error. */
    public static void element(SerialBuilder builder, String elementName, SerialDescriptor descriptor) {
        if (builder.elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }

    /** Makes the descriptor of the elements added so far, with the given kind. */
    public SerialDescriptor build(SerialKind kind) {
        return new Built(serialName, kind, new ArrayList<>(elementNames), new ArrayList<>(elementDescriptors), annotations);
    }

    /**
     * Builds a descriptor of the given kind (as kotlinx.serialization's buildSerialDescriptor):
     * the builder action adds the elements. The name must not be blank.
     */
    public static SerialDescriptor buildSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Emitter builderAction) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        SerialBuilder builder = new SerialBuilder(serialName);
        builderAction.invoke(builder);
        return builder.build(kind);
    }

    /** A descriptor with a fixed list of required elements. */
    public static final class Built implements SerialDescriptor {
        private final String serialName;
        private final SerialKind kind;
        private final List<String> names;
        private final List<SerialDescriptor> descriptors;
        private final List annotations;

        Built(String serialName, SerialKind kind, List<String> names, List<SerialDescriptor> descriptors, List annotations) {
            this.serialName = serialName;
            this.kind = kind;
            this.names = names;
            this.descriptors = descriptors;
            this.annotations = annotations;
        }

        @Override
        public String getSerialName() {
            return serialName;
        }

        @Override
        public SerialKind getKind() {
            return kind;
        }

        @Override
        public int getElementsCount() {
            return names.size();
        }

        @Override
        public String getElementName(int index) {
            return names.get(index);
        }

        @Override
        public int getElementIndex(String name) {
            int index = names.indexOf(name);
            return index >= 0 ? index : UNKNOWN_NAME;
        }

        @Override
        public List getElementAnnotations(int index) {
            names.get(index);
            return Collections.emptyList();
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return descriptors.get(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            names.get(index);
            return false;
        }

        @Override
        public List getAnnotations() {
            return annotations;
        }

        @Override
        public String toString() {
            return serialName + names;
        }
    }
}
