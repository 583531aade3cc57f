/*
 * Supplies switch items for the debug panel. create passes the setting to the inherited buildItem,
 * and the createItem override returns a new DebugModelItemSwitch. ISettingSwitch adds defaultValue
 * and onChangeValue, which takes a Context and a boolean, to the common item setting.
 */
package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

import unnamed.DebugItemFactory;

/** Builds switch items of the debug panel. */
public class DebugModelItemSwitchFac extends DebugItemFactory<DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch> {

    public DebugModelItem create(DebugModelItemSwitch.ISettingSwitch setting) {
        return buildItem(setting);
    }

    @Override
    public DebugModelItem<DebugModelItemSwitch.ISettingSwitch> createItem(DebugModelItemSwitch.ISettingSwitch setting) {
        // The setting argument is not used here; the new item holds no setting until
        // setIDebugModelItemSetting is called on it.
        return new DebugModelItemSwitch();
    }

    public static class DebugModelItemSwitch extends DebugModelItem<DebugModelItemSwitch.ISettingSwitch> {

        public interface ISettingSwitch extends IDebugModelItemSetting {
            boolean defaultValue();

            void onChangeValue(Context context, boolean check);
        }
    }
}
