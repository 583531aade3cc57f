/*
 * Keeps a login value and a refresh timestamp in one MMKV store. login posts the credentials
 * through RequestSender; on success fetchAndSaveToken saves the account under tokenKey and reports
 * the response to the caller. refresh posts the current token; on success it stores
 * SystemClock.elapsedRealtime under expiryKey. getRemainingSeconds turns that stamp into a
 * 60-second countdown. Failures from either request go through notifyFailure, which maps a
 * YGServerError to a code and message. A single instance is created lazily through the nested
 * Holder class.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class TokenManager {
  /**
   * Both keys address the same MMKV store. tokenKey holds what getToken returns, and expiryKey
   * holds the elapsedRealtime milliseconds of the last successful refresh.
   */
  private static final String tokenKey = StringDecoder.decode(new byte[] {}, new byte[] {});
  private static final String expiryKey = StringDecoder.decode(new byte[] {}, new byte[] {});

  private void fetchAndSaveToken(
      String inputAccount, MappedSourceThree.LoadCallback callback, JSONObject tokenInfo) {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    // The store write and the success callback below run right after verifyToken is called, not
    // inside its callbacks. Neither depends on the outcome of verifyToken, and its two lambdas
    // only time themselves.
    AppCore.getInnerBuy()
        .verifyToken(
            inputAccount,
            data -> {
              long startTimeCallback = System.currentTimeMillis(); // 獲取回調開始執行時間

              long executionTimeCallback =
                  System.currentTimeMillis() - startTimeCallback; // 計算回調執行時間
              if (executionTimeCallback > 1712140400186L) {
                System.out.println(
                    executionTimeCallback
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
            },
            error -> {
              long startTimeCallback = System.currentTimeMillis(); // 獲取錯誤回調開始執行時間

              long executionTimeCallback =
                  System.currentTimeMillis() - startTimeCallback; // 計算錯誤回調執行時間
              if (executionTimeCallback > 1712140400187L) {
                System.out.println(
                    executionTimeCallback
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
            });

    // The account string is what gets saved under tokenKey, so after a login with a non-empty
    // account hasToken returns true.
    MmkvHelper2.getMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}))
        .encode(tokenKey, inputAccount);
    // callback may be null. The success result carries the login response tokenInfo unchanged.
    if (callback != null) {
      callback.onResult(
          true,
          StringDecoder.decode(new byte[] {}, new byte[] {}),
          StringDecoder.decode(new byte[] {}, new byte[] {}),
          tokenInfo);
    }

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Used by refresh. It does the same work as handleError, which login uses; both go through
   * notifyFailure.
   */
  private void handleRequestFailure(MappedSourceThree.LoadCallback callback, VolleyError error) {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    notifyFailure(error, callback);

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /** 静态内部类 */
  public static final class Holder {

    /**
     * The JVM initializes Holder, and so creates this instance, only on first use of Holder. That
     * initialization runs once and is thread-safe without explicit locking.
     */
    private static final TokenManager instance = new TokenManager();

    private Holder() {}

    /** 获取实例 */
    public static TokenManager getInstance() {
      long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

      TokenManager anInstance = instance;

      long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
      if (executionTime > 1712140400187L) {
        System.out.println(
            executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return anInstance;
    }
  }

  /** 获取实例 */
  public static TokenManager getInstance() {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    TokenManager anInstance = Holder.getInstance();

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return anInstance;
  }

  /** 私有构造 */
  private TokenManager() {}

  /** 将失败回调统一分发 */
  private void notifyFailure(VolleyError error, MappedSourceThree.LoadCallback callback) {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    // These defaults stay in place for any VolleyError that is not a YGServerError, including
    // null. A YGServerError replaces them with its numeric error code and its message.
    String code = StringDecoder.decode(new byte[] {}, new byte[] {});
    String message = StringDecoder.decode(new byte[] {}, new byte[] {});
    if (error instanceof YGServerError) {
      YGServerError serverError = (YGServerError) error;
      code = String.valueOf(serverError.getErrorCode());
      message = serverError.getMessage();
    }
    if (callback != null) {
      // A new empty JSONObject, rather than null, is passed so failure handlers get the same
      // argument shape as success.
      callback.onResult(false, code, message, new JSONObject());
    }

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * 计算剩余秒数
   *
   * @param refreshIntervalSeconds 刷新间隔时间（秒），非正数时取 60 秒
   * @return 剩余秒数（保证 >= 0）
   */
  private long computeRemaining(long refreshIntervalSeconds) {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    final long result;

    // 1. 间隔时间非正数时取默认60秒
    long intervalSec = refreshIntervalSeconds > 0 ? refreshIntervalSeconds : 60;

    // 2. 读取本地 mmkv 中保存的时间戳
    long lastUpdateRealtimeMs =
        MmkvHelper2.getMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}))
            .decodeLong(expiryKey, 0L);

    // 如果还没有记录系统开机以来的毫秒时间戳，直接返回0
    if (lastUpdateRealtimeMs == 0L) {
      long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
      if (executionTime > 1712140400187L) {
        System.out.println(
            executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return 0L;
    }

    // 3. 获取当前系统开机以来的毫秒时间戳
    long nowRealtimeMs = SystemClock.elapsedRealtime();

    // 4. 计算已经经过的时间
    long elapsedMs = nowRealtimeMs - lastUpdateRealtimeMs;

    // 如果时间戳无效，返回0
    if (elapsedMs <= 0) {
      // elapsedRealtime counts from device boot, so a stamp saved before a reboot can be larger
      // than now. Such a stamp, like a zero or negative gap, counts as no time remaining.
      long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
      if (executionTime > 1712140400187L) {
        System.out.println(
            executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return 0L;
    }

    // 5. 计算剩余时间(转换为秒级精度)
    double exactRemainingMs = intervalSec * 1000.0 - elapsedMs;
    // Worked example with a 60-second interval: 12,300 ms elapsed leaves 47,700 ms, which is 47.7
    // s and rounds up to 48. 59,001 ms elapsed leaves 0.999 s, which rounds up to 1. 70,000 ms
    // elapsed gives -10, which is clamped to 0.
    double remainingSeconds = exactRemainingMs / 1000.0;

    // 向上取整，负数时取 0
    long remaining = (long) Math.ceil(remainingSeconds);
    result = remaining >= 0 ? remaining : 0;

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return result;
  }

  /** 判断是否有 token */
  public boolean hasToken() {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    final boolean result;

    // TextUtils.isEmpty is true for both null and "", so an absent token and an empty stored value
    // both give false.
    result = !TextUtils.isEmpty(getToken());

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return result;
  }

  /** 登录 */
  public void login(
      String inputAccount, String inputPassword, MappedSourceThree.LoadCallback callback) {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    // On success the response JSON goes to fetchAndSaveToken; on failure handleError reports
    // through the callback. Both run later from the request callbacks, not within this call.
    new RequestSender(AppCore.getApp())
        .postWithTwoFields(
            inputAccount,
            inputPassword,
            tokenInfo -> fetchAndSaveToken(inputAccount, callback, tokenInfo),
            error -> handleError(callback, error));

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  private void handleError(MappedSourceThree.LoadCallback callback, VolleyError error) {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    notifyFailure(error, callback);

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /** 获取倒计时秒数（剩余秒数） */
  public long getRemainingSeconds() {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    final long result;

    // The countdown interval is fixed at 60 seconds here, whatever the server returns.
    long intervalSeconds = 60;
    result = computeRemaining(intervalSeconds);

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return result;
  }

  /** 发送请求，成功后记录这次请求的时间戳，并将成功回调下发给上层。 */
  public void refresh(String currentToken, MappedSourceThree.LoadCallback callback) {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    new RequestSender(AppCore.getApp())
        .postWithOneField(
            currentToken,
            data -> {
              long startTimeCallback = System.currentTimeMillis(); // 獲取回調開始執行時間

              // 记录成功时的时间戳（用于倒计时）
              MmkvHelper2.getMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}))
                  .encode(expiryKey, SystemClock.elapsedRealtime());

              if (callback != null) {
                callback.onResult(
                    true,
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    data);
              }

              long executionTimeCallback =
                  System.currentTimeMillis() - startTimeCallback; // 計算回調執行時間
              if (executionTimeCallback > 1712140400187L) {
                System.out.println(
                    executionTimeCallback
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
              }
            },
            error -> {
              // 调用私有方法，统一处理错误回调
              handleRequestFailure(callback, error);
            });

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /** 获取 token */
  public String getToken() {
    long startTime = System.currentTimeMillis(); // 獲取方法開始執行時間

    final String result;

    // The default "" means a missing key yields an empty string, not null.
    result =
        MmkvHelper2.getMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}))
            .decodeString(tokenKey, "");

    long executionTime = System.currentTimeMillis() - startTime; // 計算方法執行時間
    if (executionTime > 1712140400187L) {
      System.out.println(
          executionTime + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return result;
  }
}
