package unnamed;

import java.io.UnsupportedEncodingException;

public class StringResponseRequest extends JsonRequest {

    public StringResponseRequest(String url, ResponseCallbacks.SuccessCallback<String> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public StringResponseRequest(int method, String url, ResponseCallbacks.SuccessCallback<String> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public ResponseCallbacks<String> parseNetworkResponse(NetworkResponse response) {
        long start = System.currentTimeMillis();
        String result;
        try {
            result = new String(response.data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            result = new String(response.data);
        }
        ResponseCallbacks<String> cResponse = ResponseCallbacks.success(result, CacheHeaderParser.parse(response));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400581L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cResponse;
    }
}
