/* Stand-in for the analytics SDK's batch of events to upload: its encoded bytes. */
package unnamed;

public final class MeasurementBatch {
    private final byte[] bytes;

    public MeasurementBatch(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
