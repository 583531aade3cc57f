/*
 * Registers one ad source with AdConfigLoader during androidx.startup initialization. Here
 * registerAdSource builds the AdSourceInfo inline and takes no Context: AdSdkInitializer is the
 * sdkClass, CsjAdHelper is the loaderClass and the type is 30001. create forwards to it and
 * returns its true result, and dependencies declares no prerequisite initializers.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceInfo;
import unnamed.AdConfigLoader;
import unnamed.AdSdkInitializer;
import unnamed.CsjAdHelper;
import unnamed.StringDecoder;

/**
 * 穿山甲广告SDK自动初始化类
 */
public class CsjInitializer implements Initializer {

    @NonNull
    public Boolean registerAdSource() {
        long startTimeMills = System.currentTimeMillis();
        AdSourceInfo adSourceInfo = new AdSourceInfo();
        adSourceInfo.sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.sdkClass = AdSdkInitializer.class;
        adSourceInfo.loaderClass = CsjAdHelper.class;
        adSourceInfo.sourceType = 30001;
        adSourceInfo.sourceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfigLoader.registerInfo(adSourceInfo);
        Boolean result = true;
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400279L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTimeMills = System.currentTimeMillis();
        Boolean result = registerAdSource();
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400279L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTimeMills = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> emptyList = Collections.emptyList();
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400279L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return emptyList;
    }
}
