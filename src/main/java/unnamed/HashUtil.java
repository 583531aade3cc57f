/*
 * Turns strings and files into hexadecimal message digests with MessageDigest, with the algorithm
 * name coming from StringDecoder. shortHash and hash digest a string's bytes in the platform
 * default charset and render them through bytesToHex, which maps each byte via byteToHex and the
 * HEX_DIGITS table. fileHash instead memory-maps a file and formats the digest through BigInteger.
 * The three public digest methods catch and print failures and then return a fallback instead of
 * throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * 摘要工具
 */
public class HashUtil {

	private static final String[] HEX_DIGITS = {  };

	/**
	 * 生成短摘要
	 */
	public static String shortHash(String origin) {
		String result = null;
		try {
			result = bytesToHex(MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).digest(origin.getBytes()));
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		// A 32-character hex result is cut to its middle 16 characters, positions 8 to 23; any
		// other length, or a null result after a failure, returns origin itself, so the output is
		// not always a hash.
		if(result == null || result.length() != 32) {
			return origin;
		}else {
			return result.substring(8, 24);
		}
	}

	private static String byteToHex(byte b) {
		// The signed byte is widened and 256 is added for negatives, so -1 becomes 255 and splits
		// into 15 and 15 as high and low nibble.
		int n = b;
		if (n < 0)
			n += 256;
		int d1 = n / 16;
		int d2 = n % 16;
		return HEX_DIGITS[d1] + HEX_DIGITS[d2];
	}


	public static String hash(String origin) {
		String resultString = null;
		try {
			// The copy is assigned before digesting, so if the digest step fails the method
			// returns the input text rather than null; a null origin fails here and yields null.
			resultString = new String(origin);
			resultString = bytesToHex(MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})).digest(resultString.getBytes()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return resultString;
    }

	public static String bytesToHex(byte[] bytes) {
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			hex.append(byteToHex(bytes[i]));
		}
		return hex.toString();
	}

	public static String fileHash(final File file) {
		String value = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			// Maps the whole file read-only from offset 0 to its current length, so the digest
			// covers the file as sized at this moment.
			MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
			digest.update(byteBuffer);
			// Signum 1 keeps the digest non-negative, and a format width of twice the digest
			// length restores leading zeros; a 16-byte digest, for example, uses %032x.
			BigInteger bi = new BigInteger(1, digest.digest());
			value = String.format("%0" + (digest.getDigestLength() * 2) + "x", bi);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing in finally runs on success and on failure; a close error is only printed,
			// and value is still returned, null if hashing failed.
			if(null != in) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return value;
	}

}
