/*
 * A YGJsonRequest variant that adds one header to the parent's headers and compresses the parent's
 * request body before Volley sends it. The constructors only pass through, and the second also
 * sets maxNumRetries.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class SignedJsonRequest2 extends YGJsonRequest {

    public SignedJsonRequest2(int method, String url, JSONObject jsonRequest, String yinListHash,
                              Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, yinListHash, listener, errorListener);
    }

    public SignedJsonRequest2(int method, String url, JSONObject jsonRequest, String yinListHash,
                              Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int maxNumRetries) {
        super(method, url, jsonRequest, yinListHash, listener, errorListener, maxNumRetries);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long t1 = System.currentTimeMillis();
        // The extra entry is put directly into the map returned by the parent, so that map must be
        // mutable, and an existing key with the same name is overwritten.
        Map<String, String> header = super.getHeaders();
        header.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712140400582L)
        System.out.println(t2+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        return header;
    }

    @Override
    public byte[] getBody() {
        long t1 = System.currentTimeMillis();
        // Compresses whatever bytes the parent serializes from jsonRequest, on every call.
        byte[] result = FileUtils3.gzipCompress(super.getBody());
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712140400582L)
            System.out.println(t2+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }
}
