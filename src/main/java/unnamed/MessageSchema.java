/*
 * Fills a message object's fields from protobuf wire data by reflection. The String entries of
 * objects are resolved once into an ordered field list, and any presence-mask field is kept apart.
 * mergeFrom maps each tag's field number to a position in that list, and read picks a setter from
 * the wire type and the Java field type, recursing for nested messages.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * How a protobuf message type is read: objects names its fields in field-number order (a blank
 * name is the declared field at that place); a presenceBits/bitField field among them is the
 * presence mask, not a field on the wire. Varints fill int/long/boolean fields, length-delimited
 * values fill String, byte[] and message fields; fields not named are skipped.
 */
public class MessageSchema {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    /**
     * Resolved fields in wire order, null until slots() first runs; index i holds field number
     * i+1.
     */
    private List<Field> slots;
    private Field presence;

    public MessageSchema(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    /**
     * Synchronized so that concurrent first parses build the list only once. slots is assigned
     * after the loop, so a failed lookup leaves it null and the next call retries.
     */
    private synchronized List<Field> slots() {
        if (slots == null) {
            List<Field> declared = new ArrayList<>();
            for (Field field : defaultInstance.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    declared.add(field);
                }
            }
            List<Field> resolved = new ArrayList<>();
            int place = 0;
            for (Object entry : objects) {
                // Non-String entries neither resolve to a field nor advance place.
                if (!(entry instanceof String)) {
                    continue;
                }
                String name = (String) entry;
                Field field;
                try {
                    // A blank name takes the non-static declared field at the current place; a
                    // blank third String entry takes the third such field.
                    field = name.isEmpty() ? declared.get(place) : defaultInstance.getClass().getDeclaredField(name);
                } catch (NoSuchFieldException | IndexOutOfBoundsException e) {
                    throw new IllegalStateException("No field " + place + " '" + name + "' in " + defaultInstance.getClass(), e);
                }
                place++;
                field.setAccessible(true);
                // The mask stays out of resolved, so field numbers count only the other names: for
                // ["bitField0_", "a", "b"], number 1 is a.
                if (field.getName().equals("presenceBits") || field.getName().startsWith("bitField")) {
                    presence = field;
                } else {
                    resolved.add(field);
                }
            }
            slots = resolved;
        }
        return slots;
    }

    public void mergeFrom(ProtoMessage message, CodedReader reader, ExtensionRegistry extensionRegistry) throws IOException {
        List<Field> fields = slots();
        for (int tag; (tag = reader.readTag()) != 0; ) {
            // The low three bits are the wire type and the rest the field number, so tag 26 is
            // field 3, wire type 2.
            int number = tag >>> 3;
            Field field = number >= 1 && number <= fields.size() ? fields.get(number - 1) : null;
            try {
                // Unknown numbers and wire-type mismatches are skipped and set no presence bit.
                if (field == null || !read(message, field, tag & 7, reader, extensionRegistry)) {
                    reader.skipField(tag);
                } else if (presence != null) {
                    // Field number n sets bit n-1, so field 3 ORs in 4.
                    presence.setInt(message, presence.getInt(message) | 1 << (number - 1));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean read(ProtoMessage message, Field field, int wireType, CodedReader reader, ExtensionRegistry registry)
            throws IOException, IllegalAccessException {
        Class<?> type = field.getType();
        // Wire type 0 is a varint and 2 is length-delimited; any other pairing returns false.
        if (wireType == 0 && type == int.class) {
            field.setInt(message, reader.readInt());
        } else if (wireType == 0 && type == long.class) {
            field.setLong(message, reader.readLong());
        } else if (wireType == 0 && type == boolean.class) {
            field.setBoolean(message, reader.readLong() != 0);
        } else if (wireType == 2 && type == String.class) {
            field.set(message, reader.readString());
        } else if (wireType == 2 && type == byte[].class) {
            field.set(message, reader.readBytes());
        } else if (wireType == 2 && ProtoMessage.class.isAssignableFrom(type)) {
            MessageSchema schema = SchemaRegistry.instance.schemaFor(type);
            ProtoMessage nested = schema.defaultInstance.newMutableInstance();
            // The nested message is parsed from its own byte slice, so its end tag stops only its
            // own loop.
            schema.mergeFrom(nested, new CodedReader(CodedInput.newInstance(reader.readBytes())), registry);
            schema.makeImmutable(nested);
            // This replaces whatever the field held, so the last occurrence wins.
            field.set(message, nested);
        } else {
            return false;
        }
        return true;
    }

    /** Messages carry no mutable internals beyond their fields: nothing is left to freeze. */
    public void makeImmutable(ProtoMessage message) {
    }
}
