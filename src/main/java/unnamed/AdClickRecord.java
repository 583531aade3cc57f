/*
 * Stores one ad click: the advertised app's package name, the click time and free-form extra info.
 * Gson reads the two annotated fields under fixed JSON keys and extraInfo under its field name.
 * isExpired compares the stored click time with the current clock to decide whether the record is
 * older than three days.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdClickRecord {

    /**
     * The fixed JSON key keeps stored data readable even if the Java field is renamed.
     */
    @SerializedName("adAppPackageName")
    private String adAppPackageName;
    /**
     * This is compared against System.currentTimeMillis in isExpired, so it must be epoch
     * milliseconds. The default of 0 makes a new record count as expired.
     */
    @SerializedName("clickTime")
    private long clickTime;

    /**
     * With no annotation, Gson uses the field name as the key. This field is left out of toString.
     */
    private String extraInfo;

    public String getAdAppPackageName() {
        long m = System.currentTimeMillis();
        String adAppPackageName1 = adAppPackageName;
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140399970L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adAppPackageName1;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        long m = System.currentTimeMillis();
        this.adAppPackageName = adAppPackageName;
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140399970L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getClickTime() {
        long m = System.currentTimeMillis();
        long clickTime1 = clickTime;
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140399970L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickTime1;
    }

    public void setClickTime(long clickTime) {
        long m = System.currentTimeMillis();
        this.clickTime = clickTime;
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140399970L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isExpired() {
        long m = System.currentTimeMillis();
        boolean expired;
        // The window is 3*24*60*60*1000 = 259,200,000 ms, or three days, and the L suffix keeps
        // the arithmetic in long. Because the test is >=, a click exactly 259,200,000 ms ago is
        // already expired. A click time in the future gives a negative difference, so it is not
        // expired.
        expired = System.currentTimeMillis() - clickTime >= 3 * 24 * 60 * 60 * 1000L;
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140399970L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    public String getExtraInfo() {
        long m = System.currentTimeMillis();
        String extraInfo1 = extraInfo;
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140399970L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo1;
    }

    public void setExtraInfo(String extraInfo) {
        long m = System.currentTimeMillis();
        this.extraInfo = extraInfo;
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140399970L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long m = System.currentTimeMillis();
        // Joins the decoded label pieces with the package name, a quote, the click time and a
        // closing brace; extraInfo is not included.
        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                adAppPackageName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                clickTime +
                '}';
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140399970L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
