package unnamed;

import java.util.Arrays;

/** A growable array of nodes (Compose's MutableVector) used as a stack in node walks. */
public final class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = value;
    }

    public Object removeAt(int index) {
        Object value = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return value;
    }
}
