/*
 * Runnable for two jobs, chosen by the constructor used. Mode 0 hands a load event, split out of a
 * Pair, to the dispatcher's listener. Mode 1 hashes a buffer in 4096-byte chunks into consecutive
 * slots of a shared digest array, starting at index, then deregisters from the Phaser to signal
 * that it has finished.
 */
package unnamed;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Phaser;

public final class WorkerTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * In mode 1, the first slot of digests this task fills; in mode 0, passed through to
     * deliver().
     */
    public final int index;
    public final Object third;
    public final Object fourth;

    /**
     * digests must have a slot for every chunk of the buffer, from index onward.
     */
    public WorkerTask(ChunkHasher chunkHasher, ByteBuffer byteBuffer, int index, byte[][] digests, Phaser phaser) {
        this.mode = 1;
        this.first = chunkHasher;
        this.second = byteBuffer;
        this.index = index;
        this.third = digests;
        this.fourth = phaser;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LoadEventDispatcher dispatcher = (LoadEventDispatcher) this.first;
                Pair pair = (Pair) this.second;
                // Pair.first is the integer argument and Pair.second the segment info.
                dispatcher.listener.deliver((Integer) pair.first, (SegmentInfo) pair.second, (LoadRequest) this.third, (LoadCallback) this.fourth, this.index);
                return;
            default:
                ChunkHasher chunkHasher = (ChunkHasher) this.first;
                ByteBuffer byteBuffer = (ByteBuffer) this.second;
                byte[][] digests = (byte[][]) this.third;
                Phaser phaser = (Phaser) this.fourth;
                MessageDigest messageDigest;
                try {
                    // Each task clones the shared digest so concurrent workers never share one
                    // instance. If cloning is unsupported, a new SHA-256 instance is made, and a
                    // failure there becomes IllegalStateException.
                    messageDigest = (MessageDigest) chunkHasher.digest.clone();
                } catch (CloneNotSupportedException unused) {
                    try {
                        messageDigest = MessageDigest.getInstance("SHA-256");
                    } catch (NoSuchAlgorithmException e) {
                        throw new IllegalStateException("Failed to obtain an instance of a previously available message digest", e);
                    }
                }
                int capacity = byteBuffer.capacity();
                int slot = this.index;
                int next;
                // Hash the buffer in 4096-byte chunks, one digest per chunk.
                for (int offset = 0; offset < capacity; offset = next) {
                    next = offset + 4096;
                    ByteBuffer chunk = ChunkHasher.slice(offset, next, byteBuffer);
                    // Reset before each chunk, so every digest covers only the salt, when set, and
                    // that chunk.
                    messageDigest.reset();
                    byte[] salt = chunkHasher.salt;
                    if (salt != null) {
                        messageDigest.update(salt);
                    }
                    messageDigest.update(chunk);
                    digests[slot] = messageDigest.digest();
                    slot++;
                }
                // Reached only after every chunk is hashed, so the phaser counts this task as
                // finished.
                phaser.arriveAndDeregister();
                return;
        }
    }

    public WorkerTask(LoadEventDispatcher dispatcher, Pair pair, LoadRequest request, LoadCallback callback, int index) {
        this.mode = 0;
        this.first = dispatcher;
        this.second = pair;
        this.third = request;
        this.fourth = callback;
        this.index = index;
    }
}
