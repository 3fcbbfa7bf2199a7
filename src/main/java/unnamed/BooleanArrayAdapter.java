/*
 * Serializes boolean arrays element by element through kotlinx.serialization, using a growable
 * BooleanArrayBuilder while decoding. The shared INSTANCE pairs the adapter with the boolean
 * element serializer.
 */
package unnamed;

public final class BooleanArrayAdapter extends ArraySerializerBase {

  public static final BooleanArrayAdapter INSTANCE = new BooleanArrayAdapter(BooleanSerializerHolder.INSTANCE);

  public BooleanArrayAdapter(kotlinx.serialization.KSerializer serializer) {
    super(serializer);
  }

  @Override
  public final int collectionSize(Object object) {
    boolean[] array = (boolean[]) object;
    return array.length;
  }

  @Override
  public final void readElement(kotlinx.serialization.encoding.CompositeDecoder decoder, int index, Object object) {
    BooleanArrayBuilder builder = (BooleanArrayBuilder) object;
    // The index is used only to read from the decoder, and the builder grows in call order.
    builder.append(decoder.decodeBooleanElement(this.descriptor, index));
  }

  @Override
  public final Object toBuilder(Object object) {
    boolean[] array = (boolean[]) object;
    return new BooleanArrayBuilder(array);
  }

  @Override
  public final Object empty() {
    return new boolean[0];
  }

  @Override
  public final void writeContent(kotlinx.serialization.encoding.CompositeEncoder encoder, Object object, int size) {
    boolean[] array = (boolean[]) object;
    int i = 0;
    // Writes indices 0 to size - 1, so size must not exceed the array length; for example, size 3
    // writes elements 0, 1 and 2.
    while (i < size) {
      encoder.encodeBooleanElement(this.descriptor, i, array[i]);
      i++;
    }
  }
}
