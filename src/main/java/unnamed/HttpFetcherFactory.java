/*
 * Turns http and https requests into HttpFetcher instances that share the factory's lazy values
 * and one client built on first use; any other scheme gives null.
 */
package unnamed;

import android.content.Context;

public final class HttpFetcherFactory implements ImageFetcherFactory {

   public final LazyValue configLazy;
   public final LazyValue sourceLazy;
   public final LazyHolder clientLazyHolder;
   public final LazyValue requestLazy;


   /**
    * Only config is a ready value. The source and request lazies wrap their factories, and the
    * client holder starts at the uninitialized marker with clientInitializer waiting.
    */
   public HttpFetcherFactory(HttpConfig config) {
      IndexedLambda sourceFactory = new IndexedLambda(28);
      SharedLambdas clientInitializer = SharedLambdas.clientInitializer;
      IndexedLambda requestFactory = new IndexedLambda(29);
      this.configLazy = new LazyValue(config);
      this.sourceLazy = new LazyValue(sourceFactory);
      LazyHolder holder = new LazyHolder();
      holder.initializer = clientInitializer;
      holder.value = UninitializedMarker.INSTANCE;
      this.clientLazyHolder = holder;
      this.requestLazy = new LazyValue(requestFactory);
   }

   @Override
   public final ImageFetcher create(Object data, Options options, DataSource source) {
      DataRequest request = (DataRequest)data;
      // The scheme must equal "http" or "https"; a request with scheme "file", for example,
      // returns null.
      if(!Checks.areEqual(request.scheme, "http") && !Checks.areEqual(request.scheme, "https")) {
         return null;
      }

      String url = request.value;
      LazyValue configLazy = this.configLazy;
      // A new source provider is made on each call from this call's DataSource, unlike the shared
      // lazy values.
      CallableTask factory = new CallableTask(17, source);
      LazyValue sourceProvider = new LazyValue(factory);
      LazyValue sourceLazy = this.sourceLazy;
      LazyHolder holder = this.clientLazyHolder;
      Context context = options.context;
      Object client = holder.value;
      UninitializedMarker marker = UninitializedMarker.INSTANCE;
      // the shared client is built once, on first use
      if(client == marker) {
         // Double-checked: value is read again under the holder's lock so that only one caller
         // runs the initializer, which is then dropped. The client is built with the first
         // caller's context.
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
      LazyValue requestLazy = this.requestLazy;
      return new HttpFetcher(url, options, configLazy, sourceProvider, sourceLazy, clientHolder, requestLazy);
   }

}
