package unnamed;

import android.content.Context;

/**
 * What an image loader is built from: the application context, the default request options, the
 * network call factory (lazy, an OkHttpClient), the memory cache (lazy, a MemoryCache), the disk
 * cache (lazy, a DataClient) and its components.
 */
public final class ComponentImpl {
    public final Context context;
    public final RequestDefaults defaults;
    public final LazyValue callFactory;
    public final LazyValue memoryCache;
    public final LazyValue client;
    public final ComponentSet components;

    public ComponentImpl(Context context, RequestDefaults defaults, LazyValue callFactory, LazyValue memoryCache, LazyValue client, ComponentSet components) {
        this.context = context;
        this.defaults = defaults;
        this.callFactory = callFactory;
        this.memoryCache = memoryCache;
        this.client = client;
        this.components = components;
    }
}
