/*
 * Writes a collection element by element, handing each element to a nested BaseValueWriter; kind
 * decides whether the value is read as an Iterable or as an array.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ValueWriter extends BaseValueWriter {
    public final int kind;
    public final BaseValueWriter elementWriter;

    public ValueWriter(BaseValueWriter elementWriter, int kind) {
        super();
        this.kind = kind;
        this.elementWriter = elementWriter;
    }

    @Override
    public final void write(WriteTarget target, Object value) {
        int kind = this.kind;
        BaseValueWriter elementWriter = this.elementWriter;
        // kind 0 writes each element of an Iterable, any other kind each element of an array
        switch (kind) {
            case 0:
                {
                    // A value that isn't an Iterable throws ClassCastException here, while null
                    // writes nothing.
                    Iterable iterable = (Iterable) value;
                    if (iterable != null) {
                        for (Object item : iterable) {
                            elementWriter.write(target, item);
                        }
                    }
                    return;
                }
            default:
                if (value != null) {
                    // java.lang.reflect.Array accepts any array, primitive ones included, boxing
                    // each element; a value that isn't an array throws IllegalArgumentException.
                    int length = Array.getLength(value);
                    for (int index = 0; index < length; index++) {
                        elementWriter.write(target, Array.get(value, index));
                    }
                }
                return;
        }
    }
}
