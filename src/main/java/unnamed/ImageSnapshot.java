package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A recorded drawing layer (Compose's GraphicsLayer): record keeps the block that draws its
 * content, draw replays that block into a draw scope; topLeft is its packed offset (x high 32 bits,
 * y low 32 bits). A released layer keeps nothing and is replaced by a new one before use.
 */
public final class ImageSnapshot {
    public long topLeft;
    public boolean released;
    private Function1 content;

    /** Keeps block (invoked with a draw scope) as this layer's content. */
    public void record(Function1 block) {
        this.content = block;
        this.released = false;
    }

    /** Replays the recorded content into scope; a released or empty layer draws nothing. */
    public void draw(Object scope) {
        Function1 block = this.content;
        if (!this.released && block != null) {
            block.invoke(scope);
        }
    }

    /** Drops the recorded content. */
    public void release() {
        this.released = true;
        this.content = null;
    }
}
