package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {

    // Decoded URL parts
    public static final String PREFIX_SHARE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String PREFIX_LOGIN = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String PREFIX_ORDER = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String PREFIX_CART = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String PREFIX_PROFILE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_HOME = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_SEARCH = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_DETAIL = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_ORDER_LIST = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_PAGE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PREFIX_SEARCH = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_SETTINGS = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_CONTACT = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_HELP = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String PARAM_KEY_FILTER = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_NOTIFY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_MESSAGE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_ITEM = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_ID = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SUFFIX_ABOUT = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SUFFIX_FAVORITE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_PAGE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SUFFIX_SHARE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SUFFIX_CATEGORY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SUFFIX_TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SUFFIX_FORMAT = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_NAME = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_FLAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_MODE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SUFFIX_LIST = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_SORT = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_QUERY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_TYPE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SUFFIX_USER = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_SOURCE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String PARAM_TOKEN = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_LOGOUT = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String SUFFIX_REGISTER = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_UPDATE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_DELETE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String SUFFIX_COMMENT = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String PARAM_TITLE = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String PARAM_HOST = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    public static String buildSearchUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_HOME);
    }

    public static String buildPageUrl(int pageNumber) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_SORT + pageNumber);
    }

    public static String buildListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_PAGE);
    }

    public static String buildDetailUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_MODE);
    }

    public static String buildHomeUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_ID);
    }

    public static String buildNotifyUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_HELP + Constants2.PARAM_VALUE);
    }

    public static String buildFilterUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_CATEGORY);
    }

    public static String buildShareUrl(String extraParams) {
        String encodedParams;
        if (TextUtils.isEmpty(extraParams)) {
            encodedParams = URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_SOURCE);
        } else {
            encodedParams = URLEncoder.encode(
                    DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_SOURCE +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + extraParams);
        }

        String baseUrl = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                encodedParams);

        // The formatted URL is followed by an encoded copy of itself
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fullUrl = prefix + URLEncoder.encode(baseUrl);

        return baseUrl + fullUrl;
    }

    public static String buildOrderUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PREFIX_PROFILE);
    }

    public static String buildCartUrl() {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded = null;
        try {
            encoded = URLEncoder.encode(
                    DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_CONTACT,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return base + encoded;
    }

    public static String buildLoginUrl() {
        return DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_SETTINGS;
    }

    public static String buildHelpUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + Constants2.PARAM_VALUE +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void openItemPage(int parentPosition, int childPosition) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), parentPosition)
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), childPosition)
                .navigation();
    }

    public static String buildRegisterUrl(int userId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PREFIX_SEARCH +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + userId);
    }

    public static String buildSettingsUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildSafeUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url;
        if (DeviceParamsBuilder.isTrustedSource()) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return prefix + URLEncoder.encode(url);
    }

    public static String buildAboutUrl() {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded = DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_UPDATE;
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(base + encoded);
        return base + URLEncoder.encode(encoded) + suffix;
    }

    public static String buildTaggedUrl(String tag, int version) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(tag)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                        SUFFIX_DETAIL + version))
                .toString();
    }

    public static String buildFormattedUrl(String param, String sep, long id) {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded = Uri.encode(String.format(path,
                DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()),
                PARAM_HOST,
                param, sep, id));
        return base + encoded;
    }

    public static String buildModeUrl() {
        String source = DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent());
        String expected = StringDecoder.decode(new byte[]{}, new byte[]{});
        String param;
        if (source.equals(expected)) {
            param = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            param = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return param;
    }

    public static String buildFavoriteUrl(String docId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                        PARAM_NAME + StringDecoder.decode(new byte[]{}, new byte[]{}) + docId);
    }

    public static void logoutAndNavigate() {
        String logoutPath = DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        RouteNavigator.navigateWithParams(logoutPath, null);
    }

    public static String buildLogoutUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_ORDER_LIST);
    }

    public static String buildUpdateUrl(String docId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                        PARAM_PAGE + StringDecoder.decode(new byte[]{}, new byte[]{}) + docId);
    }

    public static String buildDeleteUrl(int level) {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        String midPart = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded = DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_PAGE + midPart + level;
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(base + encoded);
        return base + URLEncoder.encode(encoded) + suffix;
    }

    public static String buildPriceUrl(double score) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_MESSAGE + score);
    }

    public static String buildContactUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_ITEM);
    }

    public static void refreshAndNavigate() {
        String refreshPath = DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        RouteNavigator.navigateWithParams(refreshPath, null);
    }

    public static String buildFlagUrl(int orderId, boolean status) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                        PARAM_FLAG + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        orderId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        (status ? 1 : 0));
    }

    public static String buildEnvUrl() {
        String url;
        if (DeviceParamsBuilder.isTrustedSource()) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return url;
    }

    public static String buildHostUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_LIST);
    }

    public static String buildTokenUrl(int value) {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        String middle = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded = DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_PAGE + middle + value;
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(base + encoded);
        return base + URLEncoder.encode(encoded) + suffix;
    }

    public static String buildUserUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_LOGOUT);
    }

    public static String buildNameUrl(String docId) {
        return DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_TITLE + docId;
    }

    public static String buildPageDefaultUrl() {
        return buildShareUrl(null);
    }

    public static void navigateWithArgs(String docId) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), docId)
                .navigation();
    }

    public static void refreshNavigate() {
        String refreshPath = DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        RouteNavigator.navigateWithParams(refreshPath, null);
    }

    public static String buildCategoryUrl(String title, String placeholder) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                        SUFFIX_DELETE + StringDecoder.decode(new byte[]{}, new byte[]{}) + placeholder +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + title);
    }

    public static String buildCartPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_COMMENT);
    }

    public static String buildSourceUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_ABOUT);
    }

    public static String buildMessageUrl() {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        String path = DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PREFIX_ORDER;
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        base + URLEncoder.encode(path));
        return base + URLEncoder.encode(path);
    }

    public static String buildOrderPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_TAG);
    }

    public static String buildCommentUrl(String query) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                        PARAM_QUERY + query);
    }

    public static String buildSortUrl(String param, int min, int max, boolean equalMin) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()))
                        .append(PARAM_KEY_FILTER)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(param)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(min)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(max)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(equalMin)
                        .toString()))
                .toString();
    }

    public static String buildTitleUrl(String id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) +
                        PARAM_TYPE + id);
    }

    public static boolean hasTokenParam(String url) {
        return url.contains(PARAM_TOKEN);
    }

    public static String buildRangeUrl(String categoryIds, double priceMin, double priceMax, boolean stockInStock) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()))
                        .append(PARAM_KEY_FILTER)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(categoryIds)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(priceMin)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(priceMax)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(stockInStock)
                        .toString()))
                .toString();
    }

    public static String buildTitleDefaultUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(buildLoginUrl());
    }

    public static String buildListPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_FORMAT);
    }

    public static String buildQueryUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_TOKEN);
    }

    public static String buildProfileUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PREFIX_PROFILE);
    }

    public static String buildFavoritePath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_FAVORITE);
    }

    public static String buildContactPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_NOTIFY);
    }

    public static String buildAboutPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + PARAM_NAME);
    }

    public static String buildCommentPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_SHARE);
    }

    public static String buildPagePath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                URLEncoder.encode(DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_SEARCH);
    }

    public static String buildTagUrl() {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encoded = DeviceParamsBuilder.getSourceName(DebugConfig.getCurrent()) + SUFFIX_REGISTER;
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(base + encoded);
        return base + URLEncoder.encode(encoded) + suffix;
    }
}
