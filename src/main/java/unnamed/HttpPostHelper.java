/*
 * Sends a map of strings as a URL-encoded form body to a URL and logs each line of the reply.
 * openConnection sets up an SSLContext for HTTPS connections and applies the timeouts. postForm
 * builds the body, writes it (for an HTTP connection, turning on output makes the request a POST),
 * then reads the response line by line.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpPostHelper {

	private static final String logTag = StringDecoder.decode((new byte[] {}), (new byte[] {}));

	/**
	 * The same value is used for the connect timeout and the read timeout. When either runs out,
	 * an exception leaves postForm.
	 */
	private static final int TIMEOUT_MS = 3000;
	
    //打开连接并设置超时
	private static URLConnection openConnection (URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection urlconnection = url.openConnection();
        if (urlconnection instanceof HttpsURLConnection) {
            SSLContext sslcontext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty KeyManager array means no client certificate is offered. A null trust
            // manager argument makes the context use the platform's default trust managers.
            sslcontext.init(new KeyManager[0], null, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslcontext.getSocketFactory();
            ((HttpsURLConnection)urlconnection).setSSLSocketFactory(sslSocketFactory);
        }
        urlconnection.setConnectTimeout(TIMEOUT_MS);
        urlconnection.setReadTimeout(TIMEOUT_MS);
        return urlconnection;
    }

	/**
	 * 以表单形式提交数据并记录响应
	 */
	public static void postForm(Map<?, ?> map, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {
		URLConnection urlConn = openConnection(url);
		StringBuilder sb = new StringBuilder();
        // The do-while with a break works like a plain while loop: pairs are joined with '&', and
        // an empty map gives an empty body.
        Iterator<?> iterator = map.keySet().iterator();
        do {
            if (!iterator.hasNext())
                break;
            if (sb.length() != 0)
                sb.append('&');
            // Keys and values are cast to String, so a value of another type throws
            // ClassCastException. URLEncoder.encode throws on a null value.
            String key = (String)iterator.next();
            String value = (String)map.get(key);
            sb.append(URLEncoder.encode(key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            sb.append('=');
            sb.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
        } while (true);

		urlConn.setDoOutput(true);
		// The body is already URL-encoded ASCII, so the writer's default charset does not change
		// it.
		OutputStreamWriter osw = new OutputStreamWriter(urlConn.getOutputStream());
		
		LogUtil.debug(logTag, StringDecoder.decode((new byte[] {}), (new byte[] {})));
		osw.write(sb.toString());
		osw.flush();
		osw.close();

		LogUtil.debug(logTag, StringDecoder.decode((new byte[] {}), (new byte[] {})));
		// On HttpURLConnection, getInputStream throws IOException for an error status, so error
		// replies are not logged by this loop.
		BufferedReader br = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
		while (true) {
			String line = br.readLine();
			if (line == null) {
				break;
			}
			LogUtil.debug(logTag, line);
		}
		br.close();
	}

}
