/*
 * OkHttp interceptor that lets a single request switch servers through a "baseurl" header. When
 * the header is present, it is removed. If its first value is "takeout", the scheme, host and port
 * are swapped for those of BASE_URL_FOR_TAKEOUT, while the path and query stay the same.
 */
package com.gallerix.base.network;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlChangeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        List<String> headerValues = request.headers("baseurl");
        // Only the first header value is read; any other value still strips the header but sends
        // the URL unchanged.
        if (headerValues != null && headerValues.size() > 0) {
            builder.removeHeader("baseurl");
            HttpUrl httpUrl = request.url();
            HttpUrl newBaseUrl;
            String headerValue = headerValues.get(0);
            if ("takeout".equals(headerValue)) {
                // BASE_URL_FOR_TAKEOUT must be a valid http or https URL, since HttpUrl.parse
                // returns null otherwise and the null is dereferenced below.
                newBaseUrl = HttpUrl.parse(NetworkManager.BASE_URL_FOR_TAKEOUT);
            } else{
                newBaseUrl = httpUrl;
            }
            // The path is kept. For example, a request for /billyexjg-gs-cy/api/x keeps that path
            // on the takeout host and port.
            HttpUrl newFullUrl = httpUrl.newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            return chain.proceed(builder.url(newFullUrl).build());
        } else {
            return chain.proceed(request);
        }
    }
}
