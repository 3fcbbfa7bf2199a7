/*
 * Declares one operation that turns a slice of a byte array into bytes.
 */
package unnamed;

public interface ByteTransformer {
    byte[] transform(byte[] input, int offset, int length);
}
