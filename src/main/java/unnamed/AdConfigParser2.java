/*
 * Builds an ad description from a string map, with all work done in the constructor. Three map
 * entries, matched against decoded key names, fill title, the raw config string and url. The
 * config string is then split into segments. Each segment that starts with one of four decoded
 * prefixes has that prefix cut off by stripPrefix, is optionally trimmed by cleanValue, and is
 * stored as image URL, description, icon URL or click URL. The getters only return what the
 * constructor left, so any field with no matching key or segment stays null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdConfigParser2 {
    private String title;
    private String configString;
    private String iconUrl;
    private String url;
    private String clickUrl;
    private String imageUrl;
    private String desc;

    /**
     * A null map makes the constructor return at once, so every getter returns null.
     * isNeedReplaceZero2LastChar only reaches cleanValue for the four parsed segments; title,
     * configString and url are stored exactly as the map holds them.
     */
    public AdConfigParser2(Map<String, String> configExtras, boolean isNeedReplaceZero2LastChar) {
        if (configExtras == null) {
            return;
        }
        // The checks form an else-if chain, so a key that matches the first decoded name is never
        // compared with the later ones. Keys that match none of the names are ignored.
        for (String key : configExtras.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}))) {
                title = configExtras.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}))) {
                configString = configExtras.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}))) {
                url = configExtras.get(key);
            }
        }
        // With no config string there are no segments, so imageUrl, desc, iconUrl and clickUrl
        // remain null.
        if (configString == null) {
            return;
        }

        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty segments. If several segments share a prefix, the later one overwrites the value
        // stored from the earlier one.
        String[] compress = configString.split(StringDecoder.decode(new byte[] {11}, new byte[] {}));
        // The branch order decides the field: a segment that starts with more than one of the
        // prefixes is assigned only by the first matching branch.
        for (String str : compress) {
            if (str.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                // stripPrefix gets the same decoded prefix that startsWith just tested, so exactly
                // that prefix is removed. For example, a 4-character prefix on a 10-character
                // segment leaves its last 6 characters before cleaning.
                imageUrl = cleanValue(stripPrefix(StringDecoder.decode(
                        new byte[] {}, new byte[] {}), str), isNeedReplaceZero2LastChar);
            } else if (str.startsWith(StringDecoder.decode(
                        new byte[] {}, new byte[] {}))) {
                desc = cleanValue(stripPrefix(StringDecoder.decode(new byte[] {}, new byte[] {}), str), isNeedReplaceZero2LastChar);
            } else if (str.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                iconUrl = cleanValue(stripPrefix(StringDecoder.decode(
                        new byte[] {}, new byte[] {}), str), isNeedReplaceZero2LastChar);
            } else if (str.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                clickUrl = cleanValue(stripPrefix(StringDecoder.decode(new byte[] {}, new byte[] {}), str), isNeedReplaceZero2LastChar);
            }
        }
    }

    /**
     * Drops the first delta.length() characters of str without checking that str starts with
     * delta, so callers test startsWith first. If delta is longer than str, substring throws
     * StringIndexOutOfBoundsException.
     */
    private String stripPrefix(String delta, String str) {
        long start = System.currentTimeMillis();
        String result = str.substring(delta.length(), str.length());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the value unchanged when needReplace is false or the value is null or empty.
     * Otherwise it first removes a leading decoded prefix, then drops the final character when the
     * value ends with a decoded suffix. For example, with a one-character prefix, a 6-character
     * value loses one character to the prefix and one more to the suffix check, leaving 4.
     */
    private String cleanValue(String value, boolean needReplace) {
        long start = System.currentTimeMillis();
        if (needReplace && !TextUtils.isEmpty(value)) {
            // 去除开头前缀
            if (value.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                // replaceFirst reads its first argument as a regular expression and removes the
                // first match. That match is not required to be the prefix just tested with
                // startsWith.
                value = value.replaceFirst(StringDecoder.decode(
                            new byte[] {}, new byte[] {}), "");
            }
            // 去除最后一个字符
            if (value.endsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                value = value.substring(0, value.length() - 1);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return value;
    }

    /**
     * Each getter returns the field as the constructor set it, or null when no key or segment
     * supplied it.
     */
    public String getDesc() {
        long start = System.currentTimeMillis();
        String result = desc;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getIconUrl() {
        long start = System.currentTimeMillis();
        String result = iconUrl;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public String getConfigString() {
        long start = System.currentTimeMillis();
        String result = configString;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getImageUrl() {
        long start = System.currentTimeMillis();
        String result = imageUrl;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = title;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String result = url;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getClickUrl() {
        long start = System.currentTimeMillis();
        String result = clickUrl;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * The string covers only iconUrl, title, url and configString, leaving out imageUrl, desc and
     * clickUrl. Null fields appear as the text null through string concatenation.
     */
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + iconUrl
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + title
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + url
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + configString
                + StringDecoder.decode(new byte[] {}, new byte[] {});
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400440L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        return result;
    }
}
