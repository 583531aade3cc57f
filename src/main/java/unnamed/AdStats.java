/*
 * Keeps the latest values the ad networks report in static fields shared by the whole process.
 * Each setter overwrites one field, so only the most recent ad's value remains and earlier ones
 * are lost.
 */
package unnamed;

/**
 * What the networks tell about the ad last loaded (its app, advertiser, bid notice urls, extra fields), kept for the
 * ad reports.
 */
public class AdStats {
    /**
     * Every field starts null and stays null until its setter runs.
     */
    public static String appName;
    public static String corporationName;
    public static String packageName;
    public static String adDescription;
    public static String appVersion;
    public static String channel;
    public static String className;
    public static String extraValue;
    public static String recordInfo;
    public static String winUrl;
    public static String lossUrl;
    /**
     * The array reference is final but its five slots are not: setFirstAdField through
     * setFifthAdField write indexes 0 to 4, and a slot that was never set stays null.
     */
    public static final String[] adFields = new String[5];

    public static void setAppName(String value) { appName = value; }

    public static void setCorporationName(String value) { corporationName = value; }

    public static void setPackageName(String value) { packageName = value; }

    public static void setAdDescription(String value) { adDescription = value; }

    public static void recordAppVersion(String value) { appVersion = value; }

    public static void recordChannel(String value) { channel = value; }

    public static void recordClassName(String value) { className = value; }

    public static void setExtraValue(String value) { extraValue = value; }

    public static void setRecordInfo(String value) { recordInfo = value; }

    public static void recordWinUrl(String value) { winUrl = value; }

    public static void recordLossUrl(String value) { lossUrl = value; }

    public static void setFirstAdField(String value) { adFields[0] = value; }

    public static void setSecondAdField(String value) { adFields[1] = value; }

    public static void setThirdAdField(String value) { adFields[2] = value; }

    public static void setFourthAdField(String value) { adFields[3] = value; }

    public static void setFifthAdField(String value) { adFields[4] = value; }
}
