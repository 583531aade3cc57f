/*
 * Keeps one lazily created manager holding three agreement items, each with an id, type, title,
 * detail and agreed flag, and lets callers mark items by type, query them, render them as text and
 * show a dialog. showIfNeeded drives the flow: only in debug mode, its first call records an
 * elapsed-realtime start, and a call more than 20 seconds later reads a stored boolean. If that
 * boolean is unset, it shows the rendered list in a CheckStandardDialog when some item is
 * unagreed, then stores true. The manager's agreed flag and firstSeenTime are the state it shares
 * across calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class AgreementManager {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * manager to other threads; the static methods call getInstance and then read the items
     * through this field.
     */
    private static volatile AgreementManager instance;

    /**
     * 协议信息
     */
    private List<AgreementItem> items = new ArrayList<>();

    /**
     * Seeds exactly three unagreed items with ids 1 to 3 and types 0 to 2; lookups go by type, not
     * id, so type 0 selects the item with id 1.
     */
    private AgreementManager() {
        items.add(new AgreementItem(1, 0,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        items.add(new AgreementItem(2, 1,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        items.add(new AgreementItem(3, 2,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     *  显示勾选状态
     */
    public static String toDisplayString() {
        String str0 = null;

        long t1 = System.currentTimeMillis();

        getInstance();

        // A newline goes before every item except the first, so three items give two separators
        // and no trailing newline; an empty list would give an empty string.
        StringBuffer sb = new StringBuffer();
        int index = 0;
        for (AgreementItem item : instance.items) {
            if (index != 0) {
                sb.append("\n");
            }
            index++;
            sb.append(item.toString());
        }
        str0 = sb.toString();

        // 耗时超过阈值时打印
        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140400188L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return str0;
    }

    /**
     * 标记已同意状态。
     */
    public static void markAgreed(int i) {
        long temp3 = System.currentTimeMillis();
        getInstance();

        // Only the first item whose type equals i changes; a type matching no item changes
        // nothing, and nothing here turns an item back to unagreed.
        for (AgreementItem item : instance.items) {
            if (AgreementItem.getType(item) == i) {
                item.markAgreed();
                break;
            }
        }

        long temp10 = System.currentTimeMillis() - temp3;
        if (temp10 > 1712140400188L) {
            System.out.println(temp10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 同意弹框，在程序启动后一段时间自动弹出。
     */
    public static void showIfNeeded(Activity ain) {
        long temp3 = System.currentTimeMillis();

        // Outside debug mode the method returns at once, so the dialog and the stored flag are
        // reached only when AppCore reports debug mode.
        if (!AppCore.isDebugMode()) {
            long millis = System.currentTimeMillis() - temp3;
            if (millis > 1712140400188L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        getInstance();
        // Once agreed is true, whether loaded from preferences or set below, every later call in
        // this process ends here.
        if (instance.agreed) {
            // agreed后，不再弹出协议
            long temp12 = System.currentTimeMillis() - temp3;
            if (temp12 > 1712140400188L) {
                System.out.println(temp12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // firstSeenTime starts at -1, so the first call only records the clock and shows nothing;
        // the gap must be strictly greater, e.g. first call at 5000 ms, a call at 25000 is exactly
        // 20000 and skipped, one at 25001 proceeds.
        if (instance.firstSeenTime <= 0) {
            /**
             * 第一次调用时，记录时间，作为计算20秒的起始时间。
             */
            instance.firstSeenTime = SystemClock.elapsedRealtime();
        } else if (SystemClock.elapsedRealtime() - instance.firstSeenTime > 20000L) {
            /**
             * 只有第一次调用20秒以后，才允许弹框。
             */
            Context db = ain.getApplicationContext();
            // A stored true from an earlier run sets agreed and skips the dialog; later calls then
            // end at the early return.
            PreferenceStore perf = new PreferenceStore(db, StringDecoder.decode(new byte[]{}, new byte[]{}));
            instance.agreed = perf.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!instance.agreed) {
                // Set before showing, so calls made while the dialog is open also return early.
                instance.agreed = true;

                // The dialog appears only when some item is unagreed, yet the preference below is
                // written either way, so it is not offered again in later runs.
                if (!instance.allAgreed()) {
                    // 弹出对话框
                    CheckStandardDialog dialog = new CheckStandardDialog(ain);
                    dialog.showContent(toDisplayString());
                }

                /**
                 * 标识已经弹出了该对话框，再次不会弹出。
                 */
                perf.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }

        long temp18 = System.currentTimeMillis() - temp3;
        if (temp18 > 1712140400188L) {
            System.out.println(temp18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断协议是否选中。
     *
     * @return true 选中或没有该协议，false 没选中
     */
    public static boolean isItemAgreed(int i) {
        long t1 = System.currentTimeMillis();

        getInstance();

        // Stops at the first item of the given type; any type other than 0 to 2 keeps this
        // default.
        boolean temp = true;
        for (AgreementItem item : instance.items) {
            if (AgreementItem.getType(item) == i) {
                temp = AgreementItem.isAgreed(item);
                break;
            }
        }

        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140400188L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return temp;
    }

    public static AgreementManager getInstance() {
        long t1 = System.currentTimeMillis();
        try {
            // The outer check skips locking once created; the inner check stops two threads that
            // both saw null from building two managers. The finally block runs after the return
            // value is taken.
            if (instance == null) {
                synchronized (AgreementManager.class) {
                    if (instance == null) {
                        instance = new AgreementManager();
                    }
                }
            }
            return instance;
        } finally {
            long millis = System.currentTimeMillis() - t1;
            if (millis > 1712140400188L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 协议项目。
     */
    public
    static class AgreementItem {
        private int itemId;
        private int type;
        private String title;
        private String detail;
        private boolean agreed;

        public AgreementItem(int itemId, int type, String title, String detail, boolean agreed) {
            this.itemId = itemId;
            this.type = type;
            this.title = title;
            this.detail = detail;
            this.agreed = agreed;
        }

        public static boolean isAgreed(AgreementItem item) {
            long t1 = System.currentTimeMillis();

            boolean temp = item.agreed;

            long millis = System.currentTimeMillis() - t1;
            if (millis > 1712140400187L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return temp;
        }

        public static int getType(AgreementItem item) {
            long t1 = System.currentTimeMillis();

            int temp = item.type;

            long millis = System.currentTimeMillis() - t1;
            if (millis > 1712140400187L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return temp;
        }

        /**
         * 整个协议被设置为已同意。
         */
        public void markAgreed() {
            long t1 = System.currentTimeMillis();

            this.agreed = true;

            long millis = System.currentTimeMillis() - t1;
            if (millis > 1712140400187L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public String toString() {
            long t1 = System.currentTimeMillis();

            // Builds the id, a decoded separator, the title and a decoded marker chosen by agreed;
            // only unagreed items add a newline, a space and the detail, so they span two lines.
            StringBuffer sb = new StringBuffer("");
            sb.append(itemId);

            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(title);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(agreed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!agreed) {
                sb.append("\n ");
                sb.append(detail);
            }
            String result = sb.toString();

            long millis = System.currentTimeMillis() - t1;
            if (millis > 1712140400187L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

    /**
     * 是否所有的协议都选中了。
     *
     * @return true 选中，false 有没选中的
     */
    public boolean allAgreed() {
        // Reads the singleton's list rather than this object's; returns true for an empty list and
        // stops at the first unagreed item.
        long t1 = System.currentTimeMillis();

        boolean temp = true;
        for (AgreementItem item : instance.items) {
            temp = AgreementItem.isAgreed(item);
            if (!temp) {
                break;
            }
        }

        long millis = System.currentTimeMillis() - t1;
        if (millis > 1712140400188L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return temp;
    }

    /**
     * 是否已处理过协议弹框。
     */
    private boolean agreed = false;

    /**
     * 第一次调用 showIfNeeded 的时间。
     */
    private long firstSeenTime = -1;

    public interface StatusCodes {
        int STATE_NONE = 0;
        int STATE_ACCEPTED = 1;
        int STATE_DECLINED = 2;
    }
}
