package unnamed;

/** The update that a downloaded APK must match: its version code and, when the server gives it, its MD5. */
public class UpdateEntity {
    private final int versionCode;
    private final String md5;

    public UpdateEntity(int versionCode, String md5) {
        this.versionCode = versionCode;
        this.md5 = md5;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getMd5() {
        return md5;
    }
}
