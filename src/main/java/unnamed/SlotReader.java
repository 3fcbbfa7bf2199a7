/*
 * Reads ints and objects from shared storage relative to offsets that can move; with intOffset 4,
 * getIntAt(1) returns ints[5].
 */
package unnamed;

public final class SlotReader {
    public int cursor;
    public int intOffset;
    public int objOffset;
    public final CtStorage storage;

    public SlotReader(CtStorage cacheStorage) {
        this.storage = cacheStorage;
    }

    public final int getIntAt(int index) {
        return this.storage.ints[this.intOffset + index];
    }

    public final Object getObjectAt(int index) {
        return this.storage.objects[this.objOffset + index];
    }
}
