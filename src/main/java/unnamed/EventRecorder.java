/*
 * Declares the statistics module's outward interface: recording events, recording with a result
 * code, and clearing events.
 */
package unnamed;

/**
 * 统计模块对外的接口
 */
public interface EventRecorder {

    /**
     * Decoded once at interface initialization, like the keys.
     */
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 记录事件
     */
    void recordEvent(String cfg, String eid, String extra, int code, String pCode);

    /**
     * 记录事件并返回结果码
     */
    int recordEventCode(String cfg, String eid, String extra, boolean normalPriReport, boolean asyncSave);

    /**
     * 清除事件
     */
    void clearEvents(String cfg, String eid, String pCode);

}
