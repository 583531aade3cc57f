/*
 * Registers one ad source with AdConfigLoader when androidx.startup runs this initializer. create
 * delegates to registerAdSource, which builds the entry in buildSourceInfo and passes it to
 * AdConfigLoader.registerInfo. The Boolean true it returns becomes the startup result for this
 * component. dependencies returns an empty list, so the startup library needs no other Initializer
 * to run first. Each method also measures the wall-clock time of its own body.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceInfo;
import unnamed.AdConfigLoader;
import unnamed.AdLoaderFactory10;
import unnamed.BaiduAdSdk;
import unnamed.StringDecoder;

/**
 * 百度广告SDK自动初始化类
 */
public class BaiduInitializer implements Initializer {

    @NonNull
    public Boolean registerAdSource(@NonNull Context context) {
        long startTimeMills = System.currentTimeMillis();
        AdConfigLoader.registerInfo(buildSourceInfo());
        Boolean result = true;
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400508L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long startTimeMills = System.currentTimeMillis();
        Boolean result = registerAdSource(context);
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400508L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Fills a fresh AdSourceInfo before anything sees it: name and id come from StringDecoder,
     * BaiduAdSdk is the sdkClass, AdLoaderFactory10 is the loaderClass and the type is 30001.
     * CsjInitializer registers the same type 30001.
     */
    private AdSourceInfo buildSourceInfo() {
        long startTimeMills = System.currentTimeMillis();
        AdSourceInfo adSourceInfo = new AdSourceInfo();
        adSourceInfo.sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        adSourceInfo.sdkClass = BaiduAdSdk.class;
        adSourceInfo.loaderClass = AdLoaderFactory10.class;
        adSourceInfo.sourceType = 30001;
        adSourceInfo.sourceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400508L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceInfo;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTimeMills = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> emptyList = Collections.emptyList();
        long endTimeMills = System.currentTimeMillis();
        long consume = endTimeMills - startTimeMills;
        if (consume > 1712140400508L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return emptyList;
    }
}
