package unnamed;

import android.content.Context;

public final class HttpFetcherFactory implements ImageFetcherFactory {

   public final Lazy configLazy;
   public final Lazy sourceLazy;
   public final LazyHolder clientLazyHolder;
   public final Lazy requestLazy;


   /**
    * The config, source and request lazies are shared by every fetcher this factory creates. The
    * client starts as the marker, with its initializer kept until first use.
    */
   public HttpFetcherFactory(HttpConfig config) {
      IndexedLambda sourceFactory = new IndexedLambda(28);
      SharedLambdas clientInitializer = SharedLambdas.clientInitializer;
      IndexedLambda requestFactory = new IndexedLambda(29);
      this.configLazy = new Lazy(config);
      this.sourceLazy = ServiceLocator.lazyOf(sourceFactory);
      LazyHolder holder = new LazyHolder();
      holder.initializer = clientInitializer;
      holder.value = UninitializedMarker.INSTANCE;
      this.clientLazyHolder = holder;
      this.requestLazy = ServiceLocator.lazyOf(requestFactory);
   }

   @Override
   public final FetchResult create(Object data, Options options, DataSource source) {
      DataRequest request = (DataRequest)data;
      // Any scheme other than http or https yields null.
      if(!Checks.areEqual(request.scheme, "http") && !Checks.areEqual(request.scheme, "https")) {
         return null;
      }

      String url = request.value;
      Lazy configLazy = this.configLazy;
      IndexedFactory factory = new IndexedFactory(17, source);
      // The data source is specific to each request, so it gets its own lazy wrapper.
      Lazy sourceProvider = new Lazy(factory);
      Lazy sourceLazy = this.sourceLazy;
      LazyHolder holder = this.clientLazyHolder;
      Context context = options.context;
      Object client = holder.value;
      UninitializedMarker marker = UninitializedMarker.INSTANCE;
      // the shared client is built once, on first use
      if(client == marker) {
         // The value is read again under the lock so that two threads passing the first check do
         // not both build a client. The initializer is cleared afterwards so it can never run
         // twice.
         synchronized(holder) {
            client = holder.value;
            if(client == marker) {
               ClientFactory initializer = (ClientFactory)holder.initializer;
               client = holder.value = initializer.apply(context);
               holder.initializer = null;
            }
         }
      }

      ClientHolder clientHolder = new ClientHolder(client);
      Lazy requestLazy = this.requestLazy;
      return new HttpFetcher(url, options, configLazy, sourceProvider, sourceLazy, clientHolder, requestLazy);
   }

}
