/*
 * Turns request payloads into Base64 text and back with AES under one built-in key, optionally
 * gzip-compressing first, and signs payloads with a keyed SHA-256 hex digest. encode and
 * encodeCompressed both end in cipher and NO_WRAP Base64. decode reverses either one, telling them
 * apart by the gzip header it finds after decryption. Failures surface as unchecked exceptions:
 * IllegalArgumentException from cipher, IllegalStateException from gzip or hashing.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求数据的加密、压缩与签名
 */
public final class Convert {

    /**
     * Shared by the AES cipher and the signature. Its bytes are used raw as the AES key, so their
     * length must be 16, 24 or 32.
     */
    private static final byte[] KEY = "guang.convert.k1".getBytes(StandardCharsets.UTF_8);

    private Convert() {
    }

    /** 加密并 Base64 编码 */
    public static String encode(String text) {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String encode(JSONObject json) {
        return encode(json.toString());
    }

    /** 先 gzip 压缩，再加密并 Base64 编码 */
    public static String encodeCompressed(JSONObject json) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The gzip stream must be closed before toByteArray, because closing writes the gzip
            // trailer; reading the bytes earlier gives a truncated stream.
            try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                gzip.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, out.toByteArray()), Base64.NO_WRAP);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** encode / encodeCompressed 的逆过程 */
    public static String decode(String text) {
        byte[] data = cipher(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP));
        // Bytes 1f 8b mark gzip data. UTF-8 from String.getBytes never starts with them: 0x8b is a
        // continuation byte and cannot follow the single-byte 0x1f. Plain encode output is
        // therefore never mistaken for compressed data.
        if (data.length > 1 && (data[0] & 0xff) == 0x1f && (data[1] & 0xff) == 0x8b) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // read returns -1 at end of stream, which ends the loop; 4096 is only the size of
                // the copy buffer.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                data = out.toByteArray();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /** 对上报数据签名 */
    public static String generateSign(JSONObject json) {
        // The digest covers the exact text that json.toString() yields, so any difference in key
        // order or spacing gives a different signature.
        return signRequestBody(json.toString());
    }

    public static String signRequestBody(String body) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // KEY is fed before the body, so the result is SHA-256 over the key bytes followed by
            // the body bytes.
            digest.update(KEY);
            byte[] hash = digest.digest(body.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff keeps a negative byte at two hex digits: -1 becomes ff. The
                // result is always 64 lowercase characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] cipher(int mode, byte[] data) {
        try {
            // PKCS5 padding rounds up to whole 16-byte blocks and always adds padding: 20 bytes
            // encrypt to 32, and 32 bytes to 48.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Any failure, including bad padding when decrypting input that was not produced by
            // encode, surfaces as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
