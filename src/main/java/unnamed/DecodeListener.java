package unnamed;

import android.graphics.ImageDecoder;

/**
 * Told of the image's header by ImageDecoder: keeps the decoder in decoderHolder (closed after the
 * decode) and the image's size in state.
 */
public final class DecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ValueWrapper decoderHolder;
    public final DecodeRequest request;
    public final DataStoreState state;

    public DecodeListener(ValueWrapper decoderHolder, DecodeRequest request, DataStoreState state) {
        this.decoderHolder = decoderHolder;
        this.request = request;
        this.state = state;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoderHolder.value = decoder;
        state.value = info.getSize();
        state.markInitialized();
    }
}
