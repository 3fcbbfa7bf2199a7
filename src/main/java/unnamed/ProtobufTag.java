package unnamed;

/**
 * The protobuf field number of a field, kept among a FieldSpec's properties.
 */
public interface ProtobufTag {
    int tag();
}
