package unnamed;

import android.content.Context;

// 处理器链接口：判断能否处理，并设置或获取下一个处理器。
public interface ReportHandler {

    // 判断当前处理器能否处理给定的参数。
    boolean canHandle(Context context, String arg);

    // 设置下一个处理器。
    void setNext(ReportHandler nextHandler);

    // 返回下一个处理器。
    ReportHandler getNext();

}
