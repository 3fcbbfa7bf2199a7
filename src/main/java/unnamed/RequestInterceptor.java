package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp interceptor of the client. This base one rewrites requests for a built-in backend
 * address to the configured one (BaseUrls); subclasses do their own work instead.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String target = BaseUrls.rewrite(url);
        if (target.equals(url)) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().url(HttpUrl.get(target)).build());
    }
}
