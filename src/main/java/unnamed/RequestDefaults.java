package unnamed;

import kotlinx.coroutines.Dispatchers;
import okio.FileSystem;

/**
 * An image loader's default request options: the file system, the coroutine contexts of
 * interceptors, fetchers and decoders, the memory/disk/network cache policies, the placeholder/
 * error/fallback image factories, the size resolver, scale, precision and extras. DEFAULT runs
 * all work on the IO dispatcher, with every cache enabled and no placeholder images.
 */
public final class RequestDefaults {
    private static final Emitter NO_IMAGE = request -> null;

    public static final RequestDefaults DEFAULT = new RequestDefaults(FileSystem.SYSTEM, CoroutineContextHolder.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE),
            CoroutineContextHolder.of(Dispatchers.getIO()), CoroutineContextHolder.of(Dispatchers.getIO()), AccessPolicy.ENABLED, AccessPolicy.ENABLED,
            AccessPolicy.ENABLED, NO_IMAGE, NO_IMAGE, NO_IMAGE, Transformer.ORIGINAL, Scale.FIT, Precision.EXACT, ConfigReader.EMPTY);

    public final FileSystem provider;
    public final CoroutineContextHolder firstContext;
    public final CoroutineContextHolder secondContext;
    public final CoroutineContextHolder thirdContext;
    public final AccessPolicy firstPolicy;
    public final AccessPolicy secondPolicy;
    public final AccessPolicy thirdPolicy;
    public final Emitter firstEmitter;
    public final Emitter secondEmitter;
    public final Emitter thirdEmitter;
    public final Transformer transformer;
    public final Scale layoutOption;
    public final Precision qualityOption;
    public final ConfigReader extras;

    public RequestDefaults(FileSystem provider, CoroutineContextHolder firstContext, CoroutineContextHolder secondContext, CoroutineContextHolder thirdContext,
            AccessPolicy firstPolicy, AccessPolicy secondPolicy, AccessPolicy thirdPolicy, Emitter firstEmitter, Emitter secondEmitter, Emitter thirdEmitter,
            Transformer transformer, Scale layoutOption, Precision qualityOption, ConfigReader extras) {
        this.provider = provider;
        this.firstContext = firstContext;
        this.secondContext = secondContext;
        this.thirdContext = thirdContext;
        this.firstPolicy = firstPolicy;
        this.secondPolicy = secondPolicy;
        this.thirdPolicy = thirdPolicy;
        this.firstEmitter = firstEmitter;
        this.secondEmitter = secondEmitter;
        this.thirdEmitter = thirdEmitter;
        this.transformer = transformer;
        this.layoutOption = layoutOption;
        this.qualityOption = qualityOption;
        this.extras = extras;
    }
}
