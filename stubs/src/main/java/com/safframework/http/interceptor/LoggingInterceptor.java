/* Stand-in for SAF LoggingInterceptor (com.safframework.http.interceptor), not served by Maven Central: an
 * OkHttp interceptor that adds the builder's headers to every request (unless the request already has
 * them) and, when loggable, logs each request and response with android.util.Log. */
package com.safframework.http.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

    private static final long MAX_BODY = 1024 * 1024;
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.headers.isEmpty()) {
            Request.Builder rb = request.newBuilder();
            for (Map.Entry<String, String> h : builder.headers.entrySet()) {
                if (request.header(h.getKey()) == null) {
                    rb.addHeader(h.getKey(), h.getValue());
                }
            }
            request = rb.build();
        }
        if (!builder.loggable) {
            return chain.proceed(request);
        }
        if (builder.logRequest) {
            StringBuilder sb = new StringBuilder()
                    .append(request.method()).append(' ').append(request.url()).append('\n')
                    .append(request.headers());
            RequestBody body = request.body();
            if (body != null && isText(body.contentType())) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                sb.append(buffer.readUtf8());
            }
            Log.d(builder.requestTag, sb.toString());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (builder.logResponse) {
            long ms = (System.nanoTime() - start) / 1000000;
            StringBuilder sb = new StringBuilder()
                    .append(response.code()).append(' ').append(response.request().url())
                    .append(" (").append(ms).append("ms)\n").append(response.headers());
            if (response.body() != null && isText(response.body().contentType())) {
                sb.append(response.peekBody(MAX_BODY).string());
            }
            Log.d(builder.responseTag, sb.toString());
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("html");
    }

    public static class Builder {
        private boolean loggable;
        private boolean logRequest;
        private boolean logResponse;
        private String requestTag = "LoggingI-Request";
        private String responseTag = "LoggingI-Response";
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /** Logs requests. */
        public Builder request() {
            logRequest = true;
            return this;
        }

        /** Logs responses. */
        public Builder response() {
            logResponse = true;
            return this;
        }

        public Builder requestTag(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder responseTag(String tag) {
            responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
