package unnamed;

/**
 * A serializer handed to a store that writes and reads values as JSON text; the same contract as
 * KSerializer.
 */
public interface SerialStrategy extends KSerializer {
}
