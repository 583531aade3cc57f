/*
 * Requests a single Baidu native feed ad through BaiduNativeManager, holds the first returned
 * NativeResponse, and exposes it to the ad core as a BaiduNativeMaterial delegate. loadAd starts
 * the request and its anonymous FeedAdListener fills in nativeResponse, the eCPM and baseAd, then
 * calls onLoaded; every failure path instead calls onLoadFailed and then resetState. showAd, onWin
 * and createAdObject all read the response stored by that callback, so they depend on a successful
 * onNativeLoad having run first. The static helpers read or write one field, or make one call, on
 * a given loader, and the callbacks reach loader state only through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * A feed loader that takes part in bidding (isBidding is true) and uses the ratio handling
 * inherited from RatioAdLoader to turn Baidu's eCPM level into a price.
 */
public class BaiduFeedAdLoader extends RatioAdLoader {

    /**
     * Null until onNativeLoad receives a non-empty list, and then holds only its first element;
     * onWin checks for null, but showAd's start callback and createAdObject read it directly.
     */
    private NativeResponse nativeResponse;
    /**
     * Built once per loader in the constructor, so every loadAd call reuses the same manager and
     * ad position id.
     */
    private final BaiduNativeManager baiduNativeManager;

    /**
     * The arguments are passed unchanged to the base class, which must have set up getAdId()
     * before the manager below is built from it.
     */
    public BaiduFeedAdLoader(
            Context context,
            AdLoaderBase loadBase,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener adListener,
            AdData2 adData,
            String logTag
    ) {
        super(context, loadBase, positionConfigItem, adListener, adData, logTag);
        // The ad id is read here, after super(...), so the manager is tied to the configured
        // position id for this loader's whole life.
        baiduNativeManager = new BaiduNativeManager(context, getAdId(), true);
    }

    /**
     * Returns the loader's context; onNativeLoad uses it to build the BaiduNativeMaterial, and
     * showAd later replaces that context with the showing Activity.
     */
    public static Context accessContext(BaiduFeedAdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        Context context = adLoader.context;

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712140400513L) {
            String timeOutMessage = executionTime + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeOutMessage);
        }
        return context;
    }

    /**
     * Returns getAdId(), the same value that showAd's start callback also logs directly, so both
     * ids in that log line always match.
     */
    public static String accessCodeId(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        String codeId = adLoader.getAdId();

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return codeId;
    }

    /**
     * Forwards the joined code and message from onNativeFail to onLoadFailed; the callback then
     * calls reportEmptyOnNativeFail, so the failure is reported before the state is reset.
     */
    public static void reportNoFillOnNativeFail(BaiduFeedAdLoader adLoader, String errMsg) {
        long beforeTime = System.currentTimeMillis();

        adLoader.onLoadFailed(errMsg);

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
    }

    public static String logTagOnNativeFail(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        String logTag = adLoader.logTag;

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return logTag;
    }

    /**
     * Calls resetState on the empty-list path of onNativeLoad, always after the failure has been
     * reported by reportNoFillOnEmptyList.
     */
    public static void reportEmptyOnEmptyList(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        adLoader.resetState();

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
    }

    /**
     * Returns the listener field as it is at the time of the call, so it sees any change made
     * after loadAd started.
     */
    public static AdEventListener listenerForLoaded(BaiduFeedAdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        AdEventListener listener = adLoader.listener;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1712140400513L) {
            String timeoutMessage = duration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return listener;
    }

    public static void reportNoFillOnEmptyList(BaiduFeedAdLoader adLoader, String errMsg) {
        long beforeTime = System.currentTimeMillis();

        adLoader.onLoadFailed(errMsg);

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
    }

    public static String logTagOnNativeLoad(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        String logTag = adLoader.logTag;

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return logTag;
    }

    public static String logTagOnVideoFailed(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        String logTag = adLoader.logTag;

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return logTag;
    }

    public static String logTagOnNoAd(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        String logTag = adLoader.logTag;

        long afterTime = System.currentTimeMillis();
        long executionTime = afterTime - beforeTime;

        if (executionTime > 1712140400513L) {
            String timeoutMessage = executionTime + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return logTag;
    }

    public static String logTagOnLpClosed(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        String logTag = adLoader.logTag;

        long afterTime = System.currentTimeMillis();
        long executionTime = afterTime - beforeTime;

        if (executionTime > 1712140400513L) {
            String timeoutMessage = executionTime + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return logTag;
    }

    public static void reportEmptyOnNativeFail(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        adLoader.resetState();

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
    }

    public static void reportEmptyOnNoAd(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        adLoader.resetState();

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
    }

    /**
     * Read again at each use inside the callbacks rather than cached, so each use sees whatever
     * assignNativeResponse last stored.
     */
    public static NativeResponse accessNativeResponse(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        NativeResponse nativeResponse = adLoader.nativeResponse;

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return nativeResponse;
    }

    public static void reportNoFillOnNoAd(BaiduFeedAdLoader adLoader, String errMsg) {
        long beforeTime = System.currentTimeMillis();

        adLoader.onLoadFailed(errMsg);

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
    }

    public static String logTagOnBidWin(BaiduFeedAdLoader adLoader) {
        long beforeTime = System.currentTimeMillis();

        String logTag = adLoader.logTag;

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return logTag;
    }

    /**
     * Stores the response on the loader and returns the same argument, so later
     * accessNativeResponse calls see the new value.
     */
    public static NativeResponse assignNativeResponse(BaiduFeedAdLoader adLoader, NativeResponse nativeResponse) {
        long beforeTime = System.currentTimeMillis();

        adLoader.nativeResponse = nativeResponse;

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return nativeResponse;
    }

    /**
     * Passes the parsed ratio to setEcpm; onNativeLoad calls this only when isLoaded() is true.
     */
    public static void applyEcpm(BaiduFeedAdLoader adLoader, Double price) {
        long beforeTime = System.currentTimeMillis();

        adLoader.setEcpm(price);

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
    }

    /**
     * Sets baseAd, the delegate that showAd later gives an Activity and a listener; it stays as it
     * was until onNativeLoad succeeds.
     */
    public static BaseAd assignAdDelegate(BaiduFeedAdLoader adLoader, BaseAd baseAd) {
        long beforeTime = System.currentTimeMillis();

        adLoader.baseAd = baseAd;

        long afterTime = System.currentTimeMillis();
        long executeDuration = afterTime - beforeTime;

        if (executeDuration > 1712140400513L) {
            String timeoutMessage = executeDuration + StringDecoder.decode(new byte[] {  }, new byte[] {  });
            System.out.println(timeoutMessage);
        }
        return baseAd;
    }

    public static String logTagOnVideoSuccess(BaiduFeedAdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        String logTag = adLoader.logTag;

        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startTime;

        if (processingTime > 1712140400513L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }
        return logTag;
    }

    /**
     * Used for the null check that decides whether onLoaded is called at the end of a successful
     * load.
     */
    public static AdEventListener listenerForCheck(BaiduFeedAdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        AdEventListener adListener = adLoader.listener;

        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startTime;

        if (processingTime > 1712140400513L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        return adListener;
    }

    /**
     * Supplies the listener that is passed into the BaiduNativeMaterial constructor; showAd later
     * replaces that delegate's listener with a CompositeAdListener wrapping this same field.
     */
    public static AdEventListener listenerForMaterial(BaiduFeedAdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        AdEventListener adListener = adLoader.listener;

        long endTime = System.currentTimeMillis();
        long processingTime = endTime - startTime;

        if (processingTime > 1712140400513L) {
            System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
        }

        return adListener;
    }

    /**
     * Builds the request size from the app screen width, sets the app sid, and starts an
     * asynchronous feed request; results arrive only through the FeedAdListener below, so loadAd
     * returns before anything is stored.
     */
    @Override
    public void loadAd() {
long loadStartTime = System.currentTimeMillis();

        int width = ScreenUtils.getAppScreenWidth();
        // The height keeps a 16:9 frame and is cut down to an int: for a width of 1080, 1080 /
        // 1.7777778 is about 607.49, which gives a height of 607.
        int height = (int) (width / (16f / 9));
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(width)
                .setHeight(height)
                .build();
        // The app sid is taken from the global config on every load, before loadFeedAd, so a
        // changed alias applies to the next request.
        baiduNativeManager.setAppSid(AppCore.getConfig().getAppIdAlias());

        // Each callback touches the loader only through the static helpers above, passing
        // BaiduFeedAdLoader.this.
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
long startTime = System.currentTimeMillis();

                Logger2.logInfo(logTagOnLpClosed(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[] {  }, new byte[] {  }));

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400505L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
            }

            // A request error from the SDK: it is logged and reported as a load failure, and the
            // state is then reset, with no response stored.
            @Override
            public void onNativeFail(int code, String message) {
long startTime = System.currentTimeMillis();

                // The numeric code and the SDK message are joined around a fixed separator, so one
                // string carries both into the log and into onLoadFailed.
                String errMsg = code + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + message;
                Logger2.logError(logTagOnNativeFail(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[] {  }, new byte[] {  }) + errMsg);
                // The failure is reported before resetState runs, the same order used on the
                // empty-list and no-ad paths.
                reportNoFillOnNativeFail(BaiduFeedAdLoader.this, errMsg);
                reportEmptyOnNativeFail(BaiduFeedAdLoader.this);

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400505L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
            }

            // The success path runs in this order: store the first response, set the eCPM, build
            // the delegate, preload video, then notify. Moving onLoaded earlier would signal a
            // load before baseAd exists.
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
long startTime = System.currentTimeMillis();

                Logger2.logInfo(logTagOnNativeLoad(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                // A null or empty list counts as a failure even though the SDK reported success;
                // the method returns early, so nativeResponse and baseAd keep their earlier
                // values.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    reportNoFillOnEmptyList(
                            BaiduFeedAdLoader.this,
                            StringDecoder.decode(new byte[] {  }, new byte[] {  })
                    );
                    reportEmptyOnEmptyList(BaiduFeedAdLoader.this);
long emptyEndTime = System.currentTimeMillis();
long emptyThresholdTime = 1712140400505L;
long emptyProcessingTime = emptyEndTime - startTime;
if (emptyProcessingTime > emptyThresholdTime) {
    System.out.println(emptyProcessingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
                    return;
                }

                // Only element 0 is kept, and any further responses in the list are ignored.
                assignNativeResponse(BaiduFeedAdLoader.this, nativeResponses.get(0));
                // The eCPM is set only when isLoaded() returns true; otherwise the loader keeps
                // whatever eCPM it already had, and the steps below still run.
                if (BaiduFeedAdLoader.this.isLoaded()) {
                    // parseRatio turns the SDK's eCPM level string into the double that setEcpm
                    // receives.
                    double ratio = BaiduFeedAdLoader.this.parseRatio(accessNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    applyEcpm(BaiduFeedAdLoader.this, ratio);
                }
                // The material wraps the stored response with the loader's context and current
                // listener; the cast on the next line requires that response to be an
                // XAdNativeResponse, or a ClassCastException ends the callback before onLoaded.
                assignAdDelegate(
                        BaiduFeedAdLoader.this,
                        new BaiduNativeMaterial(
                                accessContext(BaiduFeedAdLoader.this),
                                accessNativeResponse(BaiduFeedAdLoader.this),
                                listenerForMaterial(BaiduFeedAdLoader.this)
                        )
                );

                ((XAdNativeResponse) accessNativeResponse(BaiduFeedAdLoader.this)).preloadVideoMaterial();

                // onLoaded is called only when a listener is present, so a loader with no listener
                // stores the ad but never reports it as loaded.
                if (listenerForCheck(BaiduFeedAdLoader.this) != null) {
                    BaiduFeedAdLoader.this.onLoaded();
                }

long loadedEndTime = System.currentTimeMillis();
long loadedThresholdTime = 1712140400505L;
long loadedProcessingTime = loadedEndTime - startTime;
if (loadedProcessingTime > loadedThresholdTime) {
    System.out.println(loadedProcessingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
            }

            // The no-ad path follows onNativeFail exactly: the code and message are joined, logged
            // as an error, reported as a failure, and the state is then reset.
            @Override
            public void onNoAd(int code, String message) {
long startTime = System.currentTimeMillis();

                String errMsg = code + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + message;
                Logger2.logError(logTagOnNoAd(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[] {  }, new byte[] {  }) + errMsg);
                reportNoFillOnNoAd(BaiduFeedAdLoader.this, errMsg);
                reportEmptyOnNoAd(BaiduFeedAdLoader.this);

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400505L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
            }

            // Video download results are only logged at info level and do not change the load
            // state, so a failed preload does not stop the ad being shown.
            @Override
            public void onVideoDownloadFailed() {
long startTime = System.currentTimeMillis();

                Logger2.logInfo(logTagOnVideoFailed(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[] {  }, new byte[] {  }));

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400505L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
            }

            @Override
            public void onVideoDownloadSuccess() {
long startTime = System.currentTimeMillis();

                Logger2.logInfo(logTagOnVideoSuccess(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[] {  }, new byte[] {  }));

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400505L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
            }
        });

long loadEndTime = System.currentTimeMillis();
long loadThresholdTime = 1712140400513L;
long loadProcessingTime = loadEndTime - loadStartTime;
if (loadProcessingTime > loadThresholdTime) {
    System.out.println(loadProcessingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
    }

    /**
     * After the base class's onWin, reports biddingFail to the stored response with
     * describeRatio() as the price and a map built from the given loader; with no stored response,
     * only the base behaviour runs.
     */
    @Override
    public void onWin(AdLoader adLoader) {
long startTime = System.currentTimeMillis();

        super.onWin(adLoader);
        if (nativeResponse != null) {
            String ecpm = describeRatio();
            // The map is built from the loader passed in, not from this loader, and is logged
            // together with the price before being sent.
            HashMap lossCallbackMap = buildLoaderParams(adLoader);
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[] {  }, new byte[] {  }) + getAdId() + StringDecoder.decode(new byte[] {  }, new byte[] {  })
                    + getAdId() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + ecpm + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + lossCallbackMap.toString());
            // Both the price string and the map come from the base class helpers, so the ratio
            // formatting is shared with the rest of the bidding code.
            nativeResponse.biddingFail(ecpm, lossCallbackMap);
        }

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400513L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
    }

    /**
     * Always FEED, whatever response was loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
long startTime = System.currentTimeMillis();

        AdSourceType returnResult = AdSourceType.FEED;

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400513L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}

            return returnResult;
    }

    /**
     * Shows the stored delegate in the given Activity; a missing adData or container ends the call
     * early with a failure report and reset, and markShown is then not reached.
     */
    @Override
    public void showAd(Activity activity) {
long startTime = System.currentTimeMillis();

        // 判断 adData 及其容器是否为 null
        if (adData == null || adData.getContainer() == null) {
            // 记录错误信息
            Logger2.logError(logTag, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            // 上报无填充事件
            onLoadFailed(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            // 上报无广告事件
            resetState();
            // 函数执行结束

long failEndTime = System.currentTimeMillis();
long failThresholdTime = 1712140400513L;
long failProcessingTime = failEndTime - startTime;
if (failProcessingTime > failThresholdTime) {
    System.out.println(failProcessingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
                // Returning here skips both the listener setup and markShown, so a failed show
                // never marks the ad as shown.
                return;
        }

        // 如果 adDelegate 不为 null，则继续执行
        if (baseAd != null) {
            // 判断 adDelegate 是否为 BaiduNativeMaterial，设置 Context
            if (baseAd instanceof BaiduNativeMaterial) {
                ((BaiduNativeMaterial) baseAd).setContext(activity);
            }
            // 设置 adDelegate 的监听器
            baseAd.setListener(new CompositeAdListener(listener, null) {
                // Runs when the ad starts playing: the composite listener's own onAdStart runs
                // first, and then biddingSuccess is reported once the loaded check and the
                // response null check pass.
                @Override
                public void onAdStart() {
long startTime = System.currentTimeMillis();

                    super.onAdStart();

                    // 通知竞价成功
                    if (BaiduFeedAdLoader.this.isLoaded() && accessNativeResponse(BaiduFeedAdLoader.this) != null) {
                        // The log joins getAdId() and accessCodeId(), which read the same id, with
                        // the response's eCPM level.
                        Logger2.logDebug(logTagOnBidWin(BaiduFeedAdLoader.this), StringDecoder.decode(new byte[] {  }, new byte[] {  })
                                + BaiduFeedAdLoader.this.getAdId() + StringDecoder.decode(new byte[] {  }, new byte[] {  })
                                + accessCodeId(BaiduFeedAdLoader.this) + StringDecoder.decode(new byte[] {  }, new byte[] {  })
                                + accessNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                        // The win price sent to Baidu is the response's own eCPM level string, not
                        // the ratio that setEcpm stored.
                        accessNativeResponse(BaiduFeedAdLoader.this).biddingSuccess(accessNativeResponse(BaiduFeedAdLoader.this).getECPMLevel());
                    }

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400510L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
                }
            });
        }

        // 展示广告
        markShown();

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400513L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
    }

    /**
     * Adds nothing to the base class's validity check.
     */
    @Override
    public boolean isValid() {
long startTime = System.currentTimeMillis();

        boolean returnResult = super.isValid();

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400513L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}


            return returnResult;
    }

    /**
     * Reads one internal field of the stored response by reflection and returns it unchanged; a
     * missing field or a failed lookup reaches the caller as the declared Throwable.
     */
    @Override
    public Object createAdObject() throws Throwable {
long startTime = System.currentTimeMillis();

        // 通过反射读取 NativeResponse 内部的字段
        Object adObject = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[] {  }, new byte[] {  }))
                .get();

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400513L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
            return adObject;
    }

    /**
     * Always true, so this loader always takes part in bidding; the price comes from setEcpm
     * during load and is reported through onWin or onAdStart.
     */
    @Override
    public boolean isBidding() {
long startTime = System.currentTimeMillis();

long endTime = System.currentTimeMillis();
long thresholdTime = 1712140400513L;
long processingTime = endTime - startTime;
if (processingTime > thresholdTime) {
    System.out.println(processingTime + StringDecoder.decode(new byte[] {  }, new byte[] {  }));
}
        return true;
    }
}
