/*
 * Parses an ad parameter map into separate fields, taking three of them straight from exact key
 * matches. The params value is then split into pieces whose prefixes select the click, download,
 * deep link and track URLs. Each URL is its piece minus the prefix, optionally trimmed of wrapping
 * characters by getString. Fields that are not found stay null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdParamParser {
    private String clickUrl;
    private String downloadUrl;
    private String deepLink;
    private String params;
    private String token;
    private String source;
    private String trackUrl;

    public AdParamParser(Map<String,String> adParams, boolean removeJson){
        if(adParams == null){
            return;
        }

        // A key matching none of the three names is ignored; because a map holds each key once,
        // each of these fields is set at most once.
        for(String key: adParams.keySet()){
            if(TextUtils.equals(key, StringDecoder.decode(new byte[] {},new byte[] {}))){
                token = adParams.get(key);
            }else if(TextUtils.equals(key, StringDecoder.decode(new byte[] {},new byte[] {}))){
                params = adParams.get(key);
            }else if (TextUtils.equals(key, StringDecoder.decode(new byte[] {},new byte[] {}))) {
                source = adParams.get(key);
            }
        }
        // With no params entry, the four URL fields stay null.
        if(params == null){
            return;
        }

        // split treats the decoded separator as a regular expression; when several pieces share a
        // prefix, the last one wins.
        String [] paramsArr = params.split(StringDecoder.decode(new byte[] {11},new byte[] {}));
        for(String str: paramsArr){
            if(str.startsWith(StringDecoder.decode(new byte[] {},new byte[] {}))){
                clickUrl = removeJson(StringDecoder.decode(new byte[] {},new byte[] {}),str, removeJson);
            } else if (str.startsWith(StringDecoder.decode(new byte[] {},new byte[] {}))) {
                downloadUrl = removeJson(StringDecoder.decode(new byte[] {},new byte[] {}), str, removeJson);
            } else if (str.startsWith(StringDecoder.decode(new byte[] {},new byte[] {}))) {
                deepLink = removeJson(StringDecoder.decode(new byte[] {},new byte[] {}),str, removeJson);
            }else if(str.startsWith(StringDecoder.decode(new byte[] {},new byte[] {}))){
                trackUrl = removeJson(StringDecoder.decode(new byte[] {},new byte[] {}),str, removeJson);
            }
        }
    }

    private String removeJson(String key, String value, boolean removeJson){
        // Cuts off the first key.length() characters, relying on value starting with key; with a
        // 4-character prefix, "abcdxyz" becomes "xyz".
        key = value.substring(key.length(), value.length());
        return getString(removeJson, key);
    }

    private String getString(boolean removeJson, String value){
        // Null or empty values, and any value when removeJson is false, pass through unchanged.
        if(removeJson && !TextUtils.isEmpty(value)){
            if(value.startsWith(StringDecoder.decode(new byte[] {},new byte[] {}))){
                // replaceFirst treats the marker as a regular expression and removes only its
                // first match.
                value = value.replaceFirst(StringDecoder.decode(new byte[] {},new byte[] {}), "");
            }
            if(value.endsWith(StringDecoder.decode(new byte[] {},new byte[] {}))){
                // Drops exactly one final character, whatever the length of the end marker.
                value = value.substring(0,value.length()-1);
            }
        }
        return value;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getParams() {
        return params;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getToken() {
        return token;
    }

    public String getSource() {
        return source;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    @Override
    public String toString() {
        // Includes only deepLink, token, source and params, and null fields print as "null".
        return StringDecoder.decode(new byte[] {},new byte[] {}) + deepLink +StringDecoder.decode(new byte[] {},new byte[] {})
                + token +StringDecoder.decode(new byte[] {},new byte[] {}) + source + StringDecoder.decode(new byte[] {},new byte[] {}) + params + StringDecoder.decode(new byte[] {},new byte[] {});
    }
}
