package unnamed;

import android.content.Context;

/** A link of the URL-handler chain: handles the URL if it can, else hands it to the next link. */
public abstract class BaseJsonHandler implements ReportHandler {

    private ReportHandler next;

    @Override
    public void setNext(ReportHandler nextHandler) {
        this.next = nextHandler;
    }

    @Override
    public ReportHandler getNext() {
        return next;
    }

    public boolean handle(Context context, String url) {
        if (canHandle(context, url)) {
            return true;
        }
        return next instanceof BaseJsonHandler && ((BaseJsonHandler) next).handle(context, url);
    }
}
