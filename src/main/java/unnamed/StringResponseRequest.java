/*
 * A Volley string request that decodes the response bytes with a charset named by a decoded
 * string, not one taken from the Content-Type header, and then caches the result under the
 * server's cache headers.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

public class StringResponseRequest extends StringRequest {

    public StringResponseRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public StringResponseRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        long start = System.currentTimeMillis();
        String result;
        try {
            result = new String(response.data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            // If that charset name is unsupported, the bytes are decoded with the platform default
            // charset, so this exception never fails the parse.
            result = new String(response.data);
        }
        // parseCacheHeaders lets Volley's cache follow the response's caching headers.
        Response<String> cResponse = Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400581L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cResponse;
    }
}
