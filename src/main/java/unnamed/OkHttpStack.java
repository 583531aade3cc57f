/*
 * Adapts Volley to OkHttp as an HttpStack. performRequest derives a client with the request's
 * timeout, copies the headers and method onto an OkHttp request, and runs it synchronously on the
 * calling thread. It then rebuilds the OkHttp response as an Apache HttpResponse, with a status
 * line, a streaming entity and copied headers, which is what Volley consumes. The static helpers
 * each handle one step of that conversion.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import com.android.volley.toolbox.HttpStack;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpStack implements HttpStack {

    private final OkHttpClient okHttpClient;

    public OkHttpStack(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * A request with no body still gets an empty body with no media type, so post, put and patch
     * on the builder always receive a RequestBody object.
     */
    private static RequestBody createRequestBody(Request<?> request) throws AuthFailureError {
        byte[] bytes = request.getBody();
        if (bytes == null) {
            return RequestBody.create(null, new byte[0]);
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), bytes);
    }

    private static ProtocolVersion toProtocolVersion(Protocol protocol) {
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 1);
            case SPDY_3:
                // SPDY_3 is reported as protocol version 3.1.
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 3, 1);
            case HTTP_2:
                return new ProtocolVersion(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0);
        }
        // Any Protocol constant not listed above drops out of the switch and throws
        // IllegalAccessError.
        throw new IllegalAccessError(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static HttpEntity toHttpEntity(Response response) throws IOException {
        BasicHttpEntity entity = new BasicHttpEntity();
        ResponseBody body = response.body();
        // The entity wraps the live body stream without buffering, so the response stays open
        // until whoever reads the entity consumes and closes that stream. contentLength is -1 when
        // OkHttp does not know the length.
        entity.setContent(body.byteStream());
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(response.header(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (body.contentType() != null) {
            // Only the top-level type is kept, so "application/json" becomes "application".
            entity.setContentType(body.contentType().type());
        }
        return entity;
    }

    private static void setRequestMethod(okhttp3.Request.Builder builder, Request<?> request) throws IOException, AuthFailureError {
        switch (request.getMethod()) {
            // With a post body this becomes a POST. Without one, nothing is set and the builder's
            // default method, GET, applies.
            case Request.Method.DEPRECATED_GET_OR_POST:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                    return;
                }
                return;
            case Request.Method.DELETE:
                builder.delete();
                return;
            case Request.Method.GET:
                builder.get();
                return;
            case Request.Method.HEAD:
                builder.head();
                return;
            case Request.Method.OPTIONS:
                // OPTIONS and TRACE are sent through method with a null body, because the builder
                // has no dedicated call for them.
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                return;
            case Request.Method.TRACE:
                builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                return;
            case Request.Method.PATCH:
                builder.patch(createRequestBody(request));
                return;
            case Request.Method.POST:
                builder.post(createRequestBody(request));
                return;
            case Request.Method.PUT:
                builder.put(createRequestBody(request));
                return;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> map) throws IOException, AuthFailureError {
        int timeoutMs = request.getTimeoutMs();
        // newBuilder keeps the base client's connection pool and settings and overrides only the
        // timeouts. Read, connect and write each get the request's own timeout in milliseconds.
        OkHttpClient client = this.okHttpClient.newBuilder().readTimeout((long) timeoutMs, TimeUnit.MILLISECONDS).connectTimeout((long) timeoutMs, TimeUnit.MILLISECONDS).writeTimeout((long) timeoutMs, TimeUnit.MILLISECONDS).build();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        // Request headers go first and then the extra map. addHeader appends, so a name present in
        // both is sent twice rather than replaced.
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry2 : map.entrySet()) {
            builder.addHeader(entry2.getKey(), entry2.getValue());
        }
        setRequestMethod(builder, request);
        // execute blocks until the response arrives and throws IOException on network failure.
        Response response = client.newCall(builder.url(request.getUrl()).build()).execute();
        BasicStatusLine basicStatusLine = new BasicStatusLine(toProtocolVersion(response.protocol()), response.code(), response.message());
        BasicHttpResponse basicHttpResponse = new BasicHttpResponse(basicStatusLine);
        basicHttpResponse.setEntity(toHttpEntity(response));
        Headers headers = response.headers();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            // Headers with a null name are skipped; all others are copied in their original order.
            if (name != null) {
                basicHttpResponse.addHeader(new BasicHeader(name, value));
            }
        }
        return basicHttpResponse;
    }
}
