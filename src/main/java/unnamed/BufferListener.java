package unnamed;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Runs when a camera frame reaches a ScriptHolder's input allocation: takes the frame in, blurs it
 * into the output, copies that into the holder's bitmap and offers the bitmap on the holder's
 * channel (which keeps only the latest).
 */
public final class BufferListener implements Allocation.OnBufferAvailableListener {
    private final ScriptHolder holder;

    public BufferListener(ScriptHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBufferAvailable(Allocation allocation) {
        allocation.ioReceive();
        Allocation output = (Allocation) this.holder.output;
        ((ScriptIntrinsicBlur) this.holder.processor).forEach(output);
        Bitmap bitmap = (Bitmap) this.holder.bitmap;
        output.copyTo(bitmap);
        ((BufferedMessageChannel) this.holder.state).trySend(bitmap);
    }
}
