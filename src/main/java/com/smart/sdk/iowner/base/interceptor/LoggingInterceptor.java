/*
 * Logs each HTTP exchange through the SLF4J logger named "iCloud", and does no extra work unless
 * that logger has debug enabled. The request line and body are logged before the call proceeds;
 * the response status, URL, elapsed time and body are logged after it. Bodies are left out when
 * Content-Encoding is not identity or when a sample of their first code points looks binary. The
 * response body is buffered in full and read from a copy, so the caller still receives it unread.
 * Each entry goes to log, which splits long messages at trace level.
 */
package com.smart.sdk.iowner.base.interceptor;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggingInterceptor implements Interceptor {

    private static final Logger LOGGER = LoggerFactory.getLogger("iCloud");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = interceptRequest(chain);
        return interceptResponse(chain, request);
    }

    /**
     * 请求的预处理
     *
     * @param chain {@link Chain}
     * @return {@link Request}
     */
    private Request interceptRequest(Chain chain) throws IOException {
        // With debug off the request passes through untouched and no body is copied.
        if (!isDebugEnabled()) return chain.request();
        Request request = chain.request();
        StringBuilder requestInfo = new StringBuilder();
        requestInfo.append("--> ");
        requestInfo.append(request.method());
        requestInfo.append(' ');
        requestInfo.append(request.url());
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            requestInfo.append(System.lineSeparator());
            requestInfo.append("--> END ");
            requestInfo.append(request.method());
        } else if (bodyEncoded(request.headers())) {
            requestInfo.append(System.lineSeparator());
            requestInfo.append("--> END ");
            requestInfo.append(request.method());
            requestInfo.append(" (encoded body omitted)");
        } else {
            // The body is written into a separate buffer for logging; the request returned below
            // is the original object.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // UTF-8 is used when there is no Content-Type or it names no charset.
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            if (isPlaintext(buffer)) {
                requestInfo.append(System.lineSeparator());
                requestInfo.append(buffer.readString(charset));
                requestInfo.append(System.lineSeparator());
                requestInfo.append("--> END ");
                requestInfo.append(request.method());
                requestInfo.append(" (");
                // contentLength is -1 when the body's length is unknown, so the log may show
                // "-1-byte body".
                requestInfo.append(requestBody.contentLength());
                requestInfo.append("-byte body)");
            } else {
                requestInfo.append(System.lineSeparator());
                requestInfo.append("--> END ");
                requestInfo.append(request.method());
                requestInfo.append(" (binary ");
                requestInfo.append(requestBody.contentLength());
                requestInfo.append("-byte body omitted)");
            }
        }
        log(requestInfo.toString());
        return request;
    }

    /**
     * 请求的结果处理
     *
     * @param chain   {@link Chain}
     * @param request {@link Request}
     * @return {@link Response}
     */
    private Response interceptResponse(Chain chain, Request request) throws IOException {
        // Timing starts just before proceed, so tookMs covers the rest of the chain and the
        // network round trip.
        if (!isDebugEnabled()) return chain.proceed(request);
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Failures are logged at warn and rethrown, so callers still see the IOException.
            LOGGER.warn("<-- HTTP FAILED: ", e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        StringBuilder responseInfo = new StringBuilder();
        responseInfo.append("<-- ");
        responseInfo.append(response.code());
        responseInfo.append(' ');
        responseInfo.append(response.message());
        responseInfo.append(' ');
        responseInfo.append(response.request().url());
        responseInfo.append(" (");
        responseInfo.append(tookMs);
        responseInfo.append("ms)");
        // hasBody is false for HEAD requests and for 1xx, 204 and 304 responses without a length
        // or chunked encoding.
        if (!HttpHeaders.hasBody(response)) {
            responseInfo.append(System.lineSeparator());
            responseInfo.append("<-- END HTTP");
        } else if (bodyEncoded(response.headers())) {
            responseInfo.append(System.lineSeparator());
            responseInfo.append("<-- END HTTP (encoded body omitted)");
        } else {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer without consuming it; reading a clone
            // below leaves those bytes for whatever reads the response later.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                    if (charset == null) charset = StandardCharsets.UTF_8;
                } catch (UnsupportedCharsetException e) {
                    // A charset the runtime cannot load ends the entry early; the response is
                    // returned as received.
                    responseInfo.append(System.lineSeparator());
                    responseInfo.append("Couldn't decode the response body; charset is likely malformed.");
                    responseInfo.append(System.lineSeparator());
                    responseInfo.append("<-- END HTTP");
                    log(responseInfo.toString());
                    return response;
                }
            }
            if (!isPlaintext(buffer)) {
                responseInfo.append(System.lineSeparator());
                responseInfo.append("<-- END HTTP (binary ");
                responseInfo.append(buffer.size());
                responseInfo.append("-byte body omitted)");
                log(responseInfo.toString());
                return response;
            }
            // An empty body adds no text line, only the closing "0-byte body" line.
            if (buffer.size() > 0) {
                responseInfo.append(System.lineSeparator());
                responseInfo.append(buffer.clone().readString(charset));
            }
            responseInfo.append(System.lineSeparator());
            responseInfo.append("<-- END HTTP (");
            responseInfo.append(buffer.size());
            responseInfo.append("-byte body)");
        }
        log(responseInfo.toString());
        return response;
    }

    /**
     * Any encoding other than identity, such as gzip, counts as encoded; a missing header does
     * not.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Samples at most 64 bytes and 16 code points; a 10-byte body copies 10 bytes and the
            // loop stops when they run out. Tab, newline and other whitespace controls are
            // allowed, any other control code point marks the body binary, and an empty body
            // counts as text.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private static boolean isTraceEnabled() {
        return LOGGER.isTraceEnabled();
    }

    private static boolean isDebugEnabled() {
        return LOGGER.isDebugEnabled();
    }

    /**
     * With trace on, the message is cut into 2048-character pieces, each its own trace entry: 5000
     * characters give pieces 0-2048, 2048-4096 and 4096-5000. Otherwise it is one debug entry if
     * debug is on, and nothing is logged if neither level is.
     */
    public static void log(String message) {
        if (isTraceEnabled()) {
            int index = 0;
            int length = message.length();
            int maxLength = 2048;
            while (index < length) {
                int end = Math.min(index + maxLength, length);
                String line = message.substring(index, end);
                LOGGER.trace(line);
                index = end;
            }
        } else if (isDebugEnabled()) {
            LOGGER.debug(message);
        }
    }
}
