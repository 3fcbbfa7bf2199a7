package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/** One image to decode with Android's ImageDecoder: its source and the loader's options (MultiTask kind 19). */
public final class DecodeRequest {
    public final DecodeSource source;
    public final ImageOptions options;

    public DecodeRequest(DecodeSource source, ImageOptions options) {
        this.source = source;
        this.options = options;
    }

    /** The ImageDecoder source over all of the given source's bytes. */
    public ImageDecoder.Source toImageSource(DecodeSource from) throws IOException {
        return ImageDecoder.createSource(ByteBuffer.wrap(from.getWrapped().readByteArray()));
    }
}
