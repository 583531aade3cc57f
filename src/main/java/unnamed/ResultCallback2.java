package unnamed;

/**
 * 业务逻辑的事件回调接口
 */
public interface ResultCallback2 extends AdEventListener {
    /**
     * 返回结果回调
     *
     * @param data 返回参数
     */
    void onData(Object data);
}
