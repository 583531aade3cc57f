/*
 * Registers one ad source with AdConfigLoader when androidx.startup creates this initializer.
 * create calls registerAdSource, which passes the entry built by newAdSourceInfo to
 * AdConfigLoader.registerInfo. The resulting true is returned as the startup value. dependencies
 * returns an empty list, so nothing must initialize before it. Each method also times its own body
 * with System.currentTimeMillis.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceInfo;
import unnamed.AdConfigLoader;
import unnamed.AdLoaderCreator;
import unnamed.GdtAdapter;
import unnamed.StringDecoder;

public class GdtInitializer implements Initializer {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTimeMills = System.currentTimeMillis();
        Boolean result = registerAdSource(context);
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400454L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    public Boolean registerAdSource(@NonNull Context context) {
        long startTimeMills = System.currentTimeMillis();
        AdConfigLoader.registerInfo(newAdSourceInfo());
        Boolean result = true;
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400454L) {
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
        if (consume > 1712140400454L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return emptyList;
    }

    /**
     * Uses GdtAdapter as the sdkClass and AdLoaderCreator as the loaderClass with type 30002, the
     * same type KuaishouInitializer registers. The name and id are decoded by StringDecoder.
     */
    private AdSourceInfo newAdSourceInfo() {
        long startTimeMills = System.currentTimeMillis();
        AdSourceInfo adSourceInfo = new AdSourceInfo();
        adSourceInfo.sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.sdkClass = GdtAdapter.class;
        adSourceInfo.loaderClass = AdLoaderCreator.class;
        adSourceInfo.sourceType = 30002;
        adSourceInfo.sourceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400454L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceInfo;
    }
}
