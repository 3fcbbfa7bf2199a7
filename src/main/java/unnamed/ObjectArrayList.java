/*
 * A growable list backed by an Object array in which only the first size slots hold elements. Each
 * mutator calls checkMutable from the superclass first and then increments modCount, and indexed
 * reads and writes go through checkIndex. Both add methods grow the array by the same rule,
 * subList(int) copies it to a chosen capacity, and equals and hashCode work element by element in
 * order, as java.util.List specifies.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractObjectList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * A shared empty list over the shared zero-length array, constructed with false as the
     * superclass flag.
     */
    public static final ObjectArrayList EMPTY = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    public int size;
    public Object[] elements;

    public ObjectArrayList(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final boolean add(Object obj) {
        checkMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // Grows only when the array is full, to length*3/2+1 but at least 10; for example 0
        // becomes 10, 10 becomes 16 and 16 becomes 25.
        if (i == objArr.length) {
            int length = (objArr.length * 3) / 2 + 1;
            if (length < 10) {
                length = 10;
            }
            Object[] obj2 = Arrays.copyOf(this.elements, length);
            this.elements = obj2;
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        modCount++;
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        checkMutable();
        // An index equal to size is allowed and appends at the end.
        if (i < 0 || i > this.size) {
            Preconditions.fail(Messages.indexMessage(this.size, i, (byte) 13, "Index:", ", Size:"));
            return;
        }
        int i2 = i + 1;
        Object[] objArr = this.elements;
        int length = objArr.length;
        int i3 = this.size;
        if (i3 < length) {
            // With spare room the tail moves one slot right; for example with size 3, inserting at
            // 1 moves elements 1 and 2 to slots 2 and 3.
            System.arraycopy(objArr, i, objArr, i2, i3 - i);
        } else {
            // When full, a larger array is made by the same growth rule and filled in two parts,
            // leaving slot i free, so the tail is copied only once.
            int max = Math.max((objArr.length * 3) / 2 + 1, 10);
            Object[] copyOfRange = new Object[max];
            System.arraycopy(this.elements, 0, copyOfRange, 0, i);
            System.arraycopy(this.elements, i, copyOfRange, i2, this.size - i);
            this.elements = copyOfRange;
        }
        this.elements[i] = obj;
        this.size++;
        modCount++;
    }

    public final void checkIndex(int i) {
        // Valid indexes run from 0 to size-1; get, set and remove all use this check.
        if (i < 0 || i >= this.size) {
            Preconditions.fail(Messages.indexMessage(this.size, i, (byte) 13, "Index:", ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without random access are compared by the superclass instead of through repeated
        // get calls.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int i = this.size;
        if (i != list.size()) {
            return false;
        }
        // Another ObjectArrayList is compared through its array directly, other random-access
        // lists through get; each element is compared with equals called on this list's element.
        if (obj instanceof ObjectArrayList) {
            ObjectArrayList objectArrayList = (ObjectArrayList) obj;
            for (int i2 = 0; i2 < i; i2++) {
                if (!this.elements[i2].equals(objectArrayList.elements[i2])) {
                    return false;
                }
            }
        } else {
            for (int i3 = 0; i3 < i; i3++) {
                if (!this.elements[i3].equals(list.get(i3))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final int hashCode() {
        int i = this.size;
        int i2 = 1;
        for (int i3 = 0; i3 < i; i3++) {
            // Starts at 1 and computes 31*h plus each element hash; for example element hashes 2
            // and 3 give (31+2)*31+3 = 1026.
            i2 = (i2 * 31) + this.elements[i3].hashCode();
        }
        return i2;
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // The tail moves left only when the removed element is not the last; removing the last
        // element just lowers size.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        checkMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    // Copy of this list with the given capacity; the capacity may not be below the current size.
    @Override
    public final ObjectSubList subList(int i) {
        if (i < this.size) {
            Unsupported.throwUnsupported();
            return null;
        }
        // A capacity of 0 is only possible when size is 0 and reuses the shared empty array;
        // otherwise the elements are copied and the extra slots stay null, for example size 3 with
        // capacity 10. The copy is constructed with true as the superclass flag.
        Object[] objArr = i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, i);
        return new ObjectArrayList(objArr, this.size, true);
    }
}
