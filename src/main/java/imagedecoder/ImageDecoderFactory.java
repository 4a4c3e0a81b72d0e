package imagedecoder;

import coil.ImageLoader;
import coil.decode.BitmapFactoryDecoder;
import coil.decode.Decoder;
import coil.fetch.SourceResult;
import coil.request.Options;

/**
 * The decoder factory the duplicate thumbnail holder registers (coil-gif's ImageDecoderDecoder.Factory
 * in the original build). coil-gif is not among the project's libraries, so decoding goes to Coil's
 * own BitmapFactoryDecoder: still images decode as before, an animated image shows its first frame.
 */
public final class ImageDecoderFactory implements Decoder.Factory {
    private final BitmapFactoryDecoder.Factory delegate = new BitmapFactoryDecoder.Factory();

    @Override
    public Decoder create(SourceResult result, Options options, ImageLoader imageLoader) {
        return delegate.create(result, options, imageLoader);
    }
}
