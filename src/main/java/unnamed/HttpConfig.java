package unnamed;

/**
 * Supplies the network client (an okhttp3.Call.Factory) that HttpFetcherFactory's fetchers call;
 * asked once, on first use.
 */
public interface HttpConfig extends kotlin.jvm.functions.Function0<Object> {
}
