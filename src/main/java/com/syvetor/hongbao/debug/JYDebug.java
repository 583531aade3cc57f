/*
 * Builds a debug panel with one switch whose on/off state is kept as a "true"/"false" string in a
 * shared key-value store. The switch reads its starting state through isSwitchOn and writes
 * changes through setSwitchValue. The panel and every other caller of isSwitchOn therefore see the
 * same stored value.
 */
package com.syvetor.hongbao.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.AppCommonUtils;
import unnamed.MediaStoreKvStore;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class JYDebug {
    private static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String switchTitle = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * @return debug panel
     */
    public static DebugModel buildDebugModel() {
        // The callback object is the switch's only link to storage, and defaultValue reads the
        // store on each call instead of caching.
        DebugModelItem debugModelItemSwitch = new DebugModelItemSwitchFac().create(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                return isSwitchOn();
            }

            @Override
            public void onChangeValue(Context context, boolean check) {
                // Boolean.toString gives exactly "true" or "false", which is the form isSwitchOn
                // parses back; the toast follows the write.
                setSwitchValue(Boolean.toString(check));
                ToastUtil.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public String showTitle() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public boolean canClick() {
                // Always clickable, so the switch can be toggled in both states.
                return true;
            }
        });
        // The panel is built against the application context, so no activity has to be alive to
        // create it.
        DebugModel debugModel = DebugModel.newDebugModel(AppCommonUtils.getApplication(), StringDecoder.decode(
                new byte[]{}, new byte[]{}))
                .appendItem(debugModelItemSwitch);

        return debugModel;
    }

    private static void saveSwitchValue(String booleanStr) {
        MediaStoreKvStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), booleanStr);
    }

    /**
     * Public entry that forwards to the private writer; callers may pass any string, but only a
     * case-insensitive "true" reads back as on.
     */
    public static void setSwitchValue(String value) {
        saveSwitchValue(value);
    }

    public static boolean isSwitchOn() {
        // Boolean.parseBoolean yields true only for "true" in any letter case, so any other stored
        // text, or null, reads as off.
        return Boolean.parseBoolean(MediaStoreKvStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})));
    }
}
