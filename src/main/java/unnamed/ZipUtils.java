/*
 * Converts strings to and from compressed bytes using the charset in CHARSET. zipToBytes and
 * unzipToString wrap the text as a single ZIP entry. deflate and inflate use a raw Deflater or
 * Inflater, with nowrap choosing whether the zlib header and checksum are left out. Null or empty
 * input and caught I/O errors give null rather than an exception.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 压缩或解压缩字符串数据
 */
public class ZipUtils {
    /**
     * Set once when the class loads and used by every method for both encoding and decoding, so
     * data only round-trips through the matching method of this class.
     */
    public static final String CHARSET;
    static {
        CHARSET = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 压缩String数据
     */
    public static byte[] zipToBytes(String originData) {
        // TextUtils.isEmpty is true for both null and "", so neither produces an archive.
        if (TextUtils.isEmpty(originData)) {
            return null;
        }
        ZipOutputStream zipOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
            // Only one entry is written, and unzipToString reads just the first entry, so the
            // entry name does not affect decoding.
            ZipEntry zipEntry = new ZipEntry(StringDecoder.decode(new byte[]{}, new byte[]{}));
            zipOutputStream.putNextEntry(zipEntry);
            zipOutputStream.write(originData.getBytes(CHARSET));
            zipOutputStream.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closed even after a failure; closing is what writes the archive's trailing
            // directory.
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 关闭流后才写完整的zip数据
        return byteArrayOutputStream.toByteArray();
    }

    public static String unzipToString(byte[] originData) {
        if (originData == null) {
            return null;
        }
        ZipInputStream zipInputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        String result = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayInputStream = new ByteArrayInputStream(originData);
            zipInputStream = new ZipInputStream(byteArrayInputStream);
            // The returned entry is ignored; if the data holds no entry, read returns -1 at once
            // and the result is an empty string.
            zipInputStream.getNextEntry();
            int len = 0;
            // The copy goes in 1024-byte chunks, so output of any length is collected.
            byte[] buff = new byte[1024];
            while ((len = zipInputStream.read(buff)) != -1) {
                byteArrayOutputStream.write(buff, 0, len);
            }
            result = byteArrayOutputStream.toString(CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static byte[] deflate(String originStr, int level, boolean nowrap) {
        if (TextUtils.isEmpty(originStr)) {
            return null;
        }
        try {
            byte[] data = originStr.getBytes(CHARSET);
            // The worst-case size plus header, trailer and a quarter margin, e.g. 100 input bytes
            // gives 100 + 6 + 4 + 25 = 135 bytes.
            int deflateMaxLength = data.length + 6 + 4 + new Double(Math.ceil(data.length * 0.25f)).intValue();
            Deflater deflater = new Deflater(level, nowrap);
            byte[] result = new byte[deflateMaxLength];
            deflater.setInput(data);
            deflater.finish();
            // finish() was already called, so one deflate call is expected to produce the whole
            // stream; copyOf trims the buffer to the count returned.
            int deflateActualLength = deflater.deflate(result);
            // end() releases the Deflater's native memory, which is not freed until then.
            deflater.end();
            return Arrays.copyOf(result, deflateActualLength);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String inflate(byte[] originBytes, int level, boolean nowrap) {
        if (originBytes == null) {
            return null;
        }
        try {
            // nowrap must match the value used when deflating, or the header check fails and the
            // catch returns null.
            Inflater inflater = new Inflater(nowrap);
            inflater.setInput(originBytes);
            byte[] result = new byte[2955];
            // A single call writes at most result.length bytes of output; copyOf keeps only the
            // count returned before the bytes are decoded with CHARSET.
            int inflateActualLength = inflater.inflate(result);
            inflater.end();
            return new String(Arrays.copyOf(result, inflateActualLength), CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
