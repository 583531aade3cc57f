/*
 * Template for building debug items: subclasses implement createItem, and buildItem wraps it so
 * the returned item carries the setting it was built from.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/**
 * @Description 用于构造调试条目
 */
public abstract class DebugItemFactory<T extends IDebugModelItemSetting> {

    public DebugModelItem buildItem(T setting) {
        long startMethodTime_Emp = System.currentTimeMillis();
        // createItem must not return null, because the setting is attached to its result without a
        // check.
        DebugModelItem<T> item = createItem(setting);
        item.setIDebugModelItemSetting(setting);
        long endMethodTime_Dep = System.currentTimeMillis() - startMethodTime_Emp;
        if (endMethodTime_Dep > 1712140401065L) {
            String result_Pu = endMethodTime_Dep + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(result_Pu);
        }
        return item;
    }

    /**
     * @Description 不同的条目复写createItem方法创建条目
     */
    public abstract DebugModelItem<T> createItem(T clickListener);
}
