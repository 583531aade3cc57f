/*
 * Checks the app's own signing certificate against an expected value and, in debug mode, posts the
 * certificate hash to a server. verifySignature and uploadSignatureInfo both call computeCertHash,
 * which reads the first signing certificate through PackageManager, digests its encoding and
 * formats the digest with bytesToHexColon. The two public methods share no state, and each catches
 * its own failures: verification returns false, and upload sends nothing. Every method times
 * itself and prints the elapsed time only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名校验工具类
 * 负责应用签名验证与上报
 */
public final class SignatureVerifier {

    /**
     * 参数键常量
     */
    public interface ParamKeys {
        /**
         * Each key is decoded once, when the interface is first initialized, and is then held as a
         * constant.
         */
        String signatureKey = StringDecoder.decode(new byte[] {}, new byte[] {});
        String timestampKey = StringDecoder.decode(new byte[] {},
                new byte[] {});
        String deviceKey = StringDecoder.decode(new byte[] {},
                new byte[] {});
    }

    /**
     * 校验应用签名
     *
     * @param context 上下文
     * @param expectedSignature 预期签名（为空时返回false）
     * @return true：签名一致；false：签名不一致、计算签名异常或预期签名为空
     */
    public static boolean verifySignature(Context context, String expectedSignature) {
        long startTs = System.currentTimeMillis();
        // This runs before any check, so the agreement is marked even when verification fails at
        // once.
        AgreementManager.markAgreed(2);

        // 无预期签名时校验失败
        if (expectedSignature == null || expectedSignature.length() == 0) {
            // A null or empty expected value counts as a failed check, not as nothing to verify,
            // and it is logged before returning.
            Logger2.logInfo(null,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));

            long costTs = System.currentTimeMillis() - startTs;
            if (costTs > 1712140400095L) {
                System.out.println(costTs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }

        // The digest string goes through Convert.encode before the comparison, so
        // expectedSignature must be in that encoded form rather than raw colon-separated hex;
        // TextUtils.equals also accepts null on either side.
        try {
            // 计算当前签名
            String sha256Sign = computeCertHash(context,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            // 签名比对
            return TextUtils.equals(Convert.encode(sha256Sign), expectedSignature);
        } catch (Exception e) {
            // A failure in reading the package, parsing the certificate or digesting also ends as
            // false, so callers cannot tell a mismatch from an error.
            return false; // 异常时校验失败
        } finally {
            // This block runs after the return in try and after the one in catch, so every
            // non-empty path is timed.
            long costTs = System.currentTimeMillis() - startTs;
            if (costTs > 1712140400095L) {
                System.out.println(costTs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * 计算签名证书指定算法的哈希
     *
     * @param context 上下文
     * @param algorithm 哈希算法
     * @return 冒号分隔的哈希字符串
     * @throws Exception 包信息/证书/算法异常
     */
    private static String computeCertHash(Context context, String algorithm) throws Exception {
        long startTs = System.currentTimeMillis();

        // 获取签名证书字节
        PackageInfo packageInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        // Only the first signer is used, so an app with several signers is judged by that one
        // alone; an empty array throws, and both callers catch that.
        byte[] certBytes = packageInfo.signatures[0].toByteArray();

        // 解析X509证书
        ByteArrayInputStream certStream = new ByteArrayInputStream(certBytes);
        // The certificate type name is decoded at run time; the stored bytes are parsed here and
        // re-encoded by getEncoded before hashing.
        X509Certificate x509Cert = (X509Certificate) CertificateFactory
                .getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .generateCertificate(certStream);

        // 计算哈希并格式化
        MessageDigest md = MessageDigest.getInstance(algorithm);
        byte[] certEncoded = x509Cert.getEncoded();
        String result = bytesToHexColon(md.digest(certEncoded));

        long costTs = System.currentTimeMillis() - startTs;
        if (costTs > 1712140400095L) {
            System.out.println(costTs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * 字节转冒号分隔的16进制字符串
     *
     * @param bytes 原始字节
     * @return 如：AA:BB:CC:DD
     */
    private static String bytesToHexColon(byte[] bytes) {
        long startTs = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // The byte is widened to int with sign extension, so a negative byte becomes eight hex
            // characters; for example, -128 gives ffffff80.
            String hexStr = Integer.toHexString(bytes[i]);
            int strLen = hexStr.length();

            // 单个字符时加前缀
            if (strLen == 1) {
                // strLen was taken before this prefix is added, so the padded value is not cut by
                // the next check; for example, byte 10 gives a, which gets the decoded prefix.
                hexStr = StringDecoder.decode(new byte[] {}, new byte[] {}) + hexStr;
            }
            // 截取后2位（处理负数）
            if (strLen > 2) {
                // Only the last two characters are kept, so ffffff80 becomes 80 before
                // upper-casing.
                hexStr = hexStr.substring(strLen - 2, strLen);
            }

            sb.append(hexStr.toUpperCase());
            // No separator follows the last byte, so three bytes give a form like AA:BB:CC, and an
            // empty array gives an empty string.
            if (i < bytes.length - 1) {
                sb.append(':');
            }
        }

        String result = sb.toString();
        long costTs = System.currentTimeMillis() - startTs;
        if (costTs > 1712140400095L) {
            System.out.println(costTs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * 上报签名信息到服务器
     *
     * @param context 上下文
     */
    public static void uploadSignatureInfo(Context context) {
        long startTs = System.currentTimeMillis();

        // 非调试模式不上报
        if (!AppCore.isDebugMode()) {
            long costTs = System.currentTimeMillis() - startTs;
            if (costTs > 1712140400095L) {
                System.out.println(costTs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // A failure anywhere from hashing to building the request falls to the outer catch, so no
        // report is sent and the caller is not told.
        try {
            // 获取签名哈希
            String sign = computeCertHash(context,
                    StringDecoder.decode(new byte[] {}, new byte[] {}));

            // 构建参数
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        AppCore.resolveChannelId(AppCore.getApp()));
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        AppCore.getAppId());
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sign);
            } catch (JSONException e) {
                // A failed put is only printed, and the request still goes out with whatever keys
                // were already added.
                e.printStackTrace();
            }

            // 构建请求Token
            String host = ModuleRegistry.get(AppComponent.class).getMode() == 0
                    ? StringDecoder.decode(new byte[] {}, new byte[] {})
                    : StringDecoder.decode(new byte[] {}, new byte[] {});

            // The host depends on the registered AppComponent's mode, with 0 choosing the first
            // string, and the built token is used directly as the request URL.
            String token = ReportJsonUtils.buildToken(host,
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));

            // 发送请求
            ((JsonRequestClient) JsonRequestClient.createBuilder(context)
                    .setUrl(token)
                    .setParams(params)
                    .setMethod(1)
                    .setCallback((JSONObject response) -> {
                        long cbStartTs = System.currentTimeMillis();
                        // optInt falls back to -1, so a missing or non-numeric code takes the info
                        // branch; only a code of exactly 1 is logged as an error.
                        int errCode = response.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}), -1);
                        if (errCode == 1) {
                            Logger2.logError(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    StringDecoder.decode(new byte[] {}, new byte[] {}));
                        } else {
                            Logger2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }

                        long cbCostTs = System.currentTimeMillis() - cbStartTs;
                        if (cbCostTs > 1712140400095L) {
                            System.out.println(cbCostTs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    })
                    .setListener((VolleyError error) -> {
                        long cbStartTs = System.currentTimeMillis();
                        // A request failure reported as a VolleyError is only logged, and nothing
                        // is returned to the caller.
                        Logger2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {}));

                        long cbCostTs = System.currentTimeMillis() - cbStartTs;
                        if (cbCostTs > 1712140400095L) {
                            System.out.println(cbCostTs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                    })
                    .build())
                    .send();

        } catch (Exception e) {
            // 上报异常不影响主流程
        } finally {
            long costTs = System.currentTimeMillis() - startTs;
            if (costTs > 1712140400095L) {
                System.out.println(costTs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }
}
