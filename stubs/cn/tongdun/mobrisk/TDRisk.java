// Stand-in for cn.tongdun.mobrisk.TDRisk (Tongdun device-risk SDK, closed and native): after init it makes the
// device's "black box" token from the partner settings and the device's Android id; before init it has none ("").
package cn.tongdun.mobrisk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class TDRisk {
    public static final String COUNTRY_CN = "cn";

    private static volatile String blackBox;

    public static void initWithOptions(Context context, Builder builder) {
        if (context == null || builder == null) {
            throw new IllegalArgumentException("context and options are required");
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = builder.partnerCode + '|' + builder.appKey + '|' + builder.country + '|' + androidId + '|' + Build.MODEL;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            blackBox = Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getBlackBox() {
        String box = blackBox;
        return box == null ? "" : box;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        callback.onEvent(getBlackBox());
    }

    public static class Builder {
        String partnerCode;
        String appKey;
        String country;
        /**
         * These two switches are stored but never read here, so disabling them changes nothing in
         * the token. In the SDK they stop collection of the installed-app list and sensor data.
         */
        boolean installPackageList = true;
        boolean sensor = true;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(String country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            installPackageList = false;
            return this;
        }

        public Builder disableSensor() {
            sensor = false;
            return this;
        }
    }
}
