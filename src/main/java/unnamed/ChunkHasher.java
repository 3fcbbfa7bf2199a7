package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * APK verity chunk hashing: a prototype digest (cloned by each WorkerTask) and an optional salt fed
 * before every 4096-byte chunk.
 */
public final class ChunkHasher {
    public final MessageDigest digest;
    public final byte[] salt;

    public ChunkHasher(MessageDigest digest, byte[] salt) {
        this.digest = digest;
        this.salt = salt;
    }

    /** The bytes [start, min(end, capacity)) of buffer as a view of their own (zero-based). */
    public static ByteBuffer slice(int start, int end, ByteBuffer buffer) {
        ByteBuffer view = buffer.duplicate();
        view.position(0);
        view.limit(Math.min(end, buffer.capacity()));
        view.position(start);
        return view.slice();
    }
}
