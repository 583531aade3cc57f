package unnamed;
import android.content.Context;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 廣告加載管理器
 */
public class AdLoadManager2 {

    private static final int STATE_IDLE = 1;
    private static final int BUFFER_64 = 64;

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int COUNT_FOUR = 4;
    private static final int COUNT_SIXTEEN = 16;
    private static final int BUFFER_32 = 32;
    private static final int BUFFER_COUNT = 8;
    private static final int BUFFER_256 = 256;
    private static final int BUFFER_128 = 128;
    private static final int BUFFER_2048 = 2048;

    private String positionId;
    private long createTime;
    private AdLoadState loadState;
    private long loadTime;
    public String extra;
    private String sessionId;
    private Context context;

    /**
     * 廣告加載監聽器
     */
    public static class AdLoadCallback implements AdCallback {
        /**
         * 廣告位ID
         */
        private final String positionKey;
        /**
         * AdLoadManager2
         */
        private final AdLoadManager2 outer;

        /**
         * 報告當前廣告請求失敗的回調。
         * 如果已設置關閉標記，記錄日誌並移除當前廣告位。
         * 如果存在回調（getCacheEntry不為空），則調用其失敗回調，提供詳細的失敗原因。
         * 最後計算執行時間，耗時過長時打印出來。
         */
        private void reportFailure() {
            long startTime = System.currentTimeMillis();

            // 已設置關閉標記時記錄日誌
            if (outer.hasClosedFlag()) {
                Logger2.logInfo(AdLoadManager2.describe(outer),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}
                        )
                );
                // 移除當前廣告位
                outer.removeSlot(positionKey);
            }

            // 如果存在回調，則調用其失敗回調
            if (AdLoadManager2.getCacheEntry(outer) != null) {
                AdLoadManager2.getCacheEntry(outer).onAdFailed(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                AdLoadManager2.getPositionName(outer) +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                AdLoadManager2.getPlacementId(outer) +
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            // 計算操作執行時間，耗時過長時打印
            long duration = System.currentTimeMillis() - startTime;
            if (duration > (1712140400063L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 處理錯誤失敗逻辑
         *
         * @param errorMessage 錯誤訊息
         */
        private void failWithMessage(String errorMessage) {
            long startTime = System.currentTimeMillis();

            // 記錄錯誤訊息
            outer.appendLog(errorMessage);

            // 如果存在回調，則調用其失敗回調
            if (AdLoadManager2.getCacheEntry(outer) != null) {
                AdLoadManager2.getCacheEntry(outer).onAdFailed(errorMessage);
            }

            // 計算操作執行時間，耗時過長時打印
            long duration = System.currentTimeMillis() - startTime;
            if (duration > (1712140400063L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void failWithPosition(PositionConfigBean messageInfo) {
            long startTime = System.currentTimeMillis();

            // 記錄廣告位名稱
            outer.appendLog(messageInfo.getAdPosName());

            // 如果存在回調，則調用其失敗回調
            if (AdLoadManager2.getCacheEntry(outer) != null) {
                AdLoadManager2.getCacheEntry(outer).onAdFailed(
                        messageInfo.getAdPosName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            // 計算操作執行時間，耗時過長時打印
            long duration = System.currentTimeMillis() - startTime;
            if (duration > (1712140400063L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            long startTime = System.currentTimeMillis();
            // 管理器為空或已銷毀時不處理
            if (outer == null || outer.isDestroyed()) {
                // 計算操作執行時間並返回
                long durationWithFlaw = System.currentTimeMillis() - startTime;
                if (durationWithFlaw > (1712140400063L)) {
                    System.out.println(durationWithFlaw + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 轉發給加載監聽器
            if (AdLoadManager2.getLoadListener(outer) != null) {
                AdLoadManager2.getLoadListener(outer).onError(errorCode, errorMessage);
            }

            // 獲取或創建廣告槽，並獲取開始時間
            ItemState slot = outer.getOrCreateSlot(positionKey);
            long startTimeOfSlot = slot.getStartTime();

            if (errorCode == -2) {
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logError(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                AdLoadManager2.getPlacementId(outer) +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                errorCode + " " + errorMessage +
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logError(null,
                        AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                errorCode + " " + errorMessage
                );
            }

            // 計算廣告加載耗時
            long adLoadTime = SystemClock.uptimeMillis() - startTimeOfSlot;
            Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adLoadTime
            );

            AdPositionConfig param = new AdPositionConfig();
            param.setReqLimit(outer.hashCode());
            param.setModuleId(positionKey);
            param.setAdPosId(AdLoadManager2.getPlacementId(outer));
            param.setTimeOffset(startTimeOfSlot);
            if (outer.isFlag64()) {
                param.setDeadline2(AdLoadManager2.getLastLoadTime(outer));
            } else {
                param.setDeadline2(SystemClock.uptimeMillis());
            }
            if (outer.hasClosedFlag()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag64()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.hasFlag1024()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag256()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.hasFlag512()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag2048()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            param.setLevel(errorCode);
            param.setRegion2(errorMessage);
            param.setStgId(outer.getFailureMaskBinary());
            if (AdLoadManager2.getAdRequestConfig(outer) != null) {
                param.setPayload(AdLoadManager2.getAdRequestConfig(outer).getExtras());
            }
            EventReporter2.reportDetails(param);

            EventReporter7.getInstance(AdLoadManager2.getContext(outer)).reportAdDetail(3,
                    AdLoadManager2.getPlacementId(outer), "", "", errorMessage
            );

            // 處理加載失敗的回調
            ThreadDispatcher.postToMainThread(() -> {
                failWithMessage(errorMessage);
            });

            // 計算操作執行時間，耗時過長時打印
            long duration = System.currentTimeMillis() - startTime;
            if (duration > (1712140400063L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
