/*
 * Decrypts Base64 RSA ciphertext with a Base64 PKCS#8 private key. It splits the input into
 * modulus-size blocks, decrypts each with PKCS#1 padding and joins the plaintext before decoding
 * it as UTF-8. Any failure, from key parsing to padding, is rethrown as IllegalStateException.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA decryption of server data with the app's private key.
 */
public final class ConvertR {

    private ConvertR() {
    }

    /** data: Base64 RSA ciphertext (PKCS#1 padding, block by block); privateKey: Base64 PKCS#8 key */
    public static String decryptByPrivate(String data, String privateKey) {
        try {
            RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] in = Base64.decode(data, Base64.NO_WRAP);
            // Each ciphertext block is exactly the modulus length: a 2048-bit key gives 256, so
            // 512 input bytes take two doFinal calls.
            int block = key.getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int off = 0; off < in.length; off += block) {
                // doFinal returns the cipher to its initialized state, so one instance decrypts
                // every block. Joining the bytes before decoding keeps intact a multibyte
                // character that spans two blocks.
                out.write(cipher.doFinal(in, off, Math.min(block, in.length - off)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
