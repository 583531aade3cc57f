/*
 * Sets query parameters in a URL: keys already present with a non-empty value are rewritten in
 * place with a regular-expression replace, and the rest are appended through Uri.Builder after all
 * replacements.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParamUpdater {
    private static String replaceQueryValue(String url, String name, String paramValue) {
        long temp3 = System.currentTimeMillis();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name)) {
            // Pattern.quote makes regex characters in the name match literally and
            // Matcher.quoteReplacement keeps $ or \ in it from acting as group references; the
            // value is percent-encoded, and every match in the string is replaced.
            String result = url.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + Pattern.quote(name) + StringDecoder.decode(new byte[]{}, new byte[]{}), Matcher.quoteReplacement(name) + StringDecoder.decode(new byte[]{}, new byte[]{}) + Uri.encode(paramValue));
            url = result;
        }

        long temp6 = System.currentTimeMillis() - temp3;
        if (temp6 > 1712140400097L) {
            System.out.println(temp6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return url;
    }

    /**
     * 添加新参数，或者替换已存在的参数
     */
    public static String addOrReplaceParams(String url, Map<String, String> paramMap) {
        long temp3 = System.currentTimeMillis();

        // Parsed once, so presence is judged against the URL as passed in, not after earlier
        // replacements.
        Uri parsed = Uri.parse(url);
        Map<String, String> paramsNew = new HashMap<>();

        for (Map.Entry<String, String> map_item : paramMap.entrySet()) {
            String key = map_item.getKey();
            String paramValue = parsed.getQueryParameter(key);
            // A key given with an empty value, such as a=, counts as absent and goes to the append
            // list.
            if (!TextUtils.isEmpty(paramValue)) {
                url = replaceQueryValue(url, key, map_item.getValue());
            } else {
                paramsNew.put(key, map_item.getValue());
            }
        }

        if (paramsNew.size() > 0) {
            // Reparsed because the replacements changed the string; appended order follows HashMap
            // iteration, not the caller's map order.
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            for (Map.Entry<String, String> entry : paramsNew.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = builder.toString();
        }

        long temp9 = System.currentTimeMillis() - temp3;
        if (temp9 > 1712140400097L) {
            System.out.println(temp9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return url;
    }
}
