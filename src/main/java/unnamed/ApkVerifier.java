/*
 * Checks a downloaded APK file against an UpdateEntity before it is used. When the entity carries
 * a non-empty digest string, the file is hashed and compared with it; otherwise the version code
 * read from the archive is compared. verifyFile deletes the file and rethrows on any mismatch or
 * error, while isValid runs the same checks and only reports the outcome. The file field is
 * assigned here but declared in BaseTask.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class ApkVerifier extends BaseTask {
    private final UpdateEntity updateEntity;

    public ApkVerifier(File file, UpdateEntity updateEntity) {
        this.file = file;
        this.updateEntity = updateEntity;
    }

    /**
     * Reads the package info from the archive at the file's path and throws IllegalStateException
     * when its versionCode differs from the entity's.
     */
    private void verifyVersionCode() {
        PackageInfo packageInfo = AppCommonUtils.getApplication().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        if (packageInfo.versionCode != updateEntity.getVersionCode()) {
            throw new IllegalStateException(String.format("The version code not matched between apk and update entity. apk is %s but update is %s", packageInfo.versionCode, updateEntity.getVersionCode()));
        }
    }

    /**
     * The comparison ignores case, so the uppercase hex from computeMd5 still matches an expected
     * value written in lowercase, e.g. "0aff" against "0AFF".
     */
    private void verifyMd5() throws Exception {
        String fileMd5 = computeMd5(file);

        if (!updateEntity.getMd5().equalsIgnoreCase(fileMd5)) {
            throw new RuntimeException(String.format("The md5 not matched between apk and update entity. apk is %s but update is %s", fileMd5, updateEntity.getMd5()));
        }
    }

    /**
     * Streams the file through the digest 8192 bytes at a time, feeding only the len bytes
     * actually read each round, and returns the digest as uppercase hex. Any exception is printed
     * and an empty string is returned; that never matches, because verifyMd5 only runs when the
     * expected value is non-empty.
     */
    private String computeMd5(File file) throws IOException {
        MessageDigest digest = null;
        InputStream in = null;
        byte buffer[] = new byte[8192];
        int len;
        try {
            digest = MessageDigest.getInstance("");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return bytesToHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (in != null) {
                in.close();
            }
        }
        return "";
    }

    /**
     * The digest check takes priority; the version code is compared only when the entity has no
     * digest string.
     */
    private void verifyUpdate() throws Exception {
        if (!TextUtils.isEmpty(updateEntity.getMd5())) {
            verifyMd5();
        } else {
            verifyVersionCode();
        }
    }

    /**
     * Masks each byte to 0..255 and pads to two hex digits, then uppercases: bytes {10, -1} give
     * "0a" and "ff", so the result is "0AFF".
     */
    private String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int val = ((int) bytes[i]) & 0xff;
            if (val < 0x10) sb.append("0");
            sb.append(Integer.toHexString(val));
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Deleting the file before rethrowing the same exception keeps a file that failed the checks
     * from being picked up again.
     */
    @Override
    public void verifyFile() throws Exception {
        try {
            verifyUpdate();
        } catch (Exception e) {
            file.delete();
            throw e;
        }
    }

    /**
     * Same checks as verifyFile, but failures become false and the file is left in place.
     */
    public boolean isValid() {
        try {
            verifyUpdate();
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
