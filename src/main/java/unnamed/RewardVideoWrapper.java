/*
 * Wraps one com.qq.e RewardVideoAD in the bidding loader chain so it can be loaded, priced, shown
 * once and reported back. onFinish builds an SDK listener and starts the load. That listener's
 * onADLoad stores the eCPM and extras and marks the wrapper ready, and showAd later plays the ad
 * at most once. loadWithPrice and handleLoss send bidding outcomes to the SDK, and getAdInfo reads
 * the raw ad JSON by reflection. The callbacks reach inherited state (listener, adStats, logTag,
 * loadSucceeded) through small public static accessors, most of which read or write a single
 * field. onFinish must run before showing, bidding reports or getAdInfo can act on a real ad,
 * because rewardVideoAd stays null until then.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds one RewardVideoAD per instance. Besides its own fields it uses inherited members such as
 * context, listener, adStats, logTag, reducedPrice, loadSucceeded and adId, plus the inherited
 * hooks applyPrice, handleExtras, onLoaded, onLoadFailed, notifyError, sendRequest and resetState.
 */
public class RewardVideoWrapper extends GdtBiddingAdLoader {

    /**
     * Key under which eventTags are registered in ActivityAdTracker when the ad is shown. onADShow
     * clears it, and so does onError when the ad had already loaded. It ends with the position
     * type and this object's hashCode, so two wrappers for the same position type normally get
     * different keys.
     */
    private String adKey;

    /**
     * Four decoded strings added in a fixed order by the constructor. They are handed, unchanged,
     * to ActivityAdTracker.putActivityRules under adKey at the moment showAd calls showAD.
     */
    private ArrayList<String> eventTags;

    /**
     * Null until onFinish assigns it. loadWithPrice, handleLoss, isExpired and showAd check it for
     * null. fetchRawAdObject and the onADLoad path assume it is set; in getAdInfo a null here
     * becomes a null result instead of an exception.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Becomes true on the first onADLoad, and nothing in this class sets it back to false. A
     * repeated onADLoad returns early because of it. onError uses it to choose between the
     * after-load branch and the load-failure branch.
     */
    private boolean adLoaded = false;
    /**
     * Set in showAd just before showAD is called. It blocks a second show and makes isExpired
     * report true even before the SDK's own hasShown changes.
     */
    private boolean adShown = false;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param loader   加载器
     * @param item     配置项
     * @param listener 回调接口
     * @param data     广告数据
     * @param adId     广告ID
     */
    public RewardVideoWrapper(Context context, AdLoaderBase loader, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdData2 data, String adId) {
        // The superclass constructor runs first so that inherited fields such as context, listener
        // and adId exist before onFinish or any accessor reads them. The adKey computation below
        // only needs item and hashCode.
        super(context, loader, item, listener, data, adId);

        // Example: a decoded prefix P, position type "3" and hashCode 12345 give the key P +
        // "312345". String concatenation turns the position type and the int hashCode into text.
        this.adKey = StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }) + item.getAdPositionType() + hashCode();
        // A new list for each wrapper, so tags registered for one ad are never shared with another
        // instance's list.
        this.eventTags = new ArrayList<>();
        this.eventTags.add(StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }));
        this.eventTags.add(StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }));
        this.eventTags.add(StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }));
        this.eventTags.add(StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }));
    }

    /**
     * Always returns true. The other statements only time this method and print when the elapsed
     * milliseconds exceed a fixed threshold, so nothing about the ad's state affects the result.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return true;
    }

    /**
     * Always returns true, whether or not onFinish has created the ad. The surrounding timing
     * block does not change the return value.
     */
    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return true;
    }

    /**
     * An ad counts as used up once this wrapper has shown it or the SDK reports it shown. Before
     * onFinish, rewardVideoAd is null, so only adShown decides. Example: adShown false and
     * hasShown() true gives true; both false gives false.
     */
    @Override
    public boolean isExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        // The short-circuit || skips the SDK call when adShown is already true, and the null test
        // keeps a call made before onFinish from throwing.
        boolean ready = this.adShown || (this.rewardVideoAd != null && this.rewardVideoAd.hasShown());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return ready;
    }

    /**
     * Reports this source as a bidding source unconditionally. No field or SDK state is consulted.
     */
    @Override
    public boolean isBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return true;
    }

    /**
     * Does nothing until onFinish has created the ad. After that it writes a debug line with
     * source id, ad id, url and price, then forwards price, the fixed argument 1 and url to
     * sendLossNotification in that order.
     */
    @Override
    public void loadWithPrice(String url, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.rewardVideoAd != null) {

            String className = this.logTag;

            // The source id in the log comes from adStats.getKey(), not from logTag, which serves
            // only as the log tag here.
            String sourceId = adStats.getKey();

            Logger2.logDebug(className, StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }) + sourceId + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }) + getAdId() + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }) + url + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }) + price);

            // The price argument is passed through unchanged as an int. The url string goes last,
            // after the fixed argument 1.
            this.rewardVideoAd.sendLossNotification(price, 1, url);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
    }

    /**
     * When onFinish has created the ad, passes the inherited reducedPrice to sendWinNotification.
     * With rewardVideoAd still null, nothing is sent and nothing is logged.
     */
    @Override
    public void handleLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.rewardVideoAd != null) {
            this.rewardVideoAd.sendWinNotification(this.reducedPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
    }

    /**
     * Calls fetchRawAdObject and turns any Throwable into a null result. That covers a null
     * rewardVideoAd, a missing field and a failed cast, so callers must handle null rather than an
     * exception.
     */
    @Override
    public Object getAdInfo() {
        try {
        // Timing starts inside the try block, so even an error thrown by the timing code would
        // also end in null.
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = fetchRawAdObject();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return object;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Follows four fields in a chain through FieldReader. It starts at a field declared two
     * superclasses above the runtime class of rewardVideoAd. It then reads a field on the first
     * value's own class, then one on the second value's own class. Finally it reads a field
     * declared on the superclass of the third value's class and casts that to JSONObject. Any
     * missing field, null step or different SDK class layout throws, and only getAdInfo catches
     * it.
     */
    public JSONObject fetchRawAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // 通过反射逐层读取 SDK 内部字段，取出原始广告 JSON
        Object firstField = FieldReader.getFieldValue(
                this.rewardVideoAd,
                this.rewardVideoAd.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));

        // Looks up the field on the runtime class of firstField, not a declared type. If the first
        // hop returned null, firstField.getClass() throws NullPointerException here.
        Object secondField = FieldReader.getFieldValue(
                firstField,
                firstField.getClass(),
                StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));

        // The same pattern for the third hop: the field is looked up on secondField's own runtime
        // class, so a null secondField throws at this point.
        Object thirdField = FieldReader.getFieldValue(
                secondField,
                secondField.getClass(),
                StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));

        // This hop moves up one level with getSuperclass before reading. If the value is not a
        // JSONObject, the cast throws ClassCastException; a null value passes the cast and is
        // returned as null.
        JSONObject object = (JSONObject) FieldReader.getFieldValue(
                thirdField,
                thirdField.getClass().getSuperclass(),
                StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return object;
    }

    /**
     * Shows the ad at most once per wrapper. A repeated call only logs a warning. A call before
     * onFinish does nothing and leaves adShown false, so a later call can still show the ad.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The early return skips every SDK call, so ActivityAdTracker is not registered twice for
        // the same adKey.
        if (this.adShown) {

            Logger2.logWarning(
                    null,
                    StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400462L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
            }
            return;
        }

        // With no ad created yet, neither flag nor tracker changes, and the method falls through
        // to the timing block.
        if (this.rewardVideoAd != null) {
            if (!this.rewardVideoAd.hasShown()) {
                // adShown is set and the tag rules are registered under adKey before showAD starts
                // playback. The onADShow callback later clears that same adKey, so the
                // registration must already exist by then.
                this.adShown = true;
                ActivityAdTracker.getInstance().putActivityRules(this.adKey, this.eventTags);
                this.rewardVideoAd.showAD();
            } else {

                // The SDK already reports this ad as shown. The method only logs a warning, and
                // adShown stays false because this wrapper did not start the playback.
                Logger2.logWarning(
                        null,
                        StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                }));
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
    }

    /**
     * Creates the SDK ad with an anonymous listener and starts loading; every outcome later
     * arrives through that listener. adLoaded is not reset here. If this runs again after a
     * successful load, the new ad's onADLoad takes the early-return path.
     */
    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each callback reaches wrapper state through the static accessors with
        // RewardVideoWrapper.this. Those accessors are public static methods that take the wrapper
        // as a parameter.
        final RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            // Logs under logTag, then calls onAdComplete on the listener field when it is
            // non-null.
            @Override
            public void onVideoComplete() {
                long currentTimeMillis = System.currentTimeMillis();
                String sourceId = getSourceId(RewardVideoWrapper.this);
                Logger2.logDebug(sourceId, RewardVideoWrapper.this.toString() + StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
                // The null check and the call use different accessors that both return the same
                // listener field, so the check does guard the call.
                if (getCompleteListener(RewardVideoWrapper.this) != null) {
                    getCompleteTarget(RewardVideoWrapper.this).onAdComplete();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400461L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
                }
            }

            // Logging only: it records the ad name and ad id from getAdName and getAdId. No flag,
            // tracker entry or listener call changes on exposure.
            @Override
            public void onADExpose() {
                long currentTimeMillis = System.currentTimeMillis();
                String sourceId = getSourceIdForExpose(RewardVideoWrapper.this);
                Logger2.logDebug(sourceId,
                        RewardVideoWrapper.this.toString() +
                                StringDecoder.decode(
                                        new byte[]{
                                        },
                                        new byte[]{
                                        }) +
                                getAdTitleForExpose(RewardVideoWrapper.this) +
                                StringDecoder.decode(
                                        new byte[]{
                                        },
                                        new byte[]{
                                        }) + getPosIdForExpose(RewardVideoWrapper.this));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400461L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
                }
            }

            // Handles the load result once. It logs, then returns if adLoaded is already true.
            // Otherwise it sets adLoaded, applies the SDK's eCPM and eCPM level, passes the SDK
            // extra-info map to handleExtras, sets loadSucceeded to true and calls onLoaded when a
            // listener exists.
            @Override
            public void onADLoad() {
                long currentTimeMillis = System.currentTimeMillis();
                String sourceIdForLoad = getSourceIdForLoad(RewardVideoWrapper.this);
                Logger2.logDebug(sourceIdForLoad,
                        RewardVideoWrapper.this.toString() +
                                StringDecoder.decode(
                                        new byte[]{
                                        },
                                        new byte[]{
                                        }) +
                                getAdTitleForLoad(RewardVideoWrapper.this) + StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                }) + getPosIdForLoad(RewardVideoWrapper.this));
                // A repeated onADLoad for this wrapper leaves price, extras and loadSucceeded as
                // the first callback set them.
                if (isAdLoadedFlag(RewardVideoWrapper.this)) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400461L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                }));
                    }
                    return;
                }
                // adLoaded is set before pricing. Any error reported after this point takes the
                // after-load branch in onError, which clears the tracker key and calls
                // notifyError.
                setAdLoaded(RewardVideoWrapper.this, true);

                // Both values come from the same SDK object, read through getRewardVideoAd.
                // applyPrice is an inherited method that receives them in the order eCPM, then
                // level.
                applyPrice(getRewardVideoAd(RewardVideoWrapper.this).getECPM(), getRewardVideoAd(RewardVideoWrapper.this).getECPMLevel());

                Map extraInfo = getRewardVideoAd(RewardVideoWrapper.this).getExtraInfo();

                // The raw Map from getExtraInfo is passed on unchanged. It is not read or checked
                // for null in this class.
                handleExtras(extraInfo);

                // loadSucceeded turns true only after price and extras have been applied. onLoaded
                // runs only when the listener field is non-null.
                setAdReady(RewardVideoWrapper.this, true);
                if (getLoadListener(RewardVideoWrapper.this) != null) {
                    RewardVideoWrapper.this.onLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400461L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
                }
            }

            // Logs the click under logTag. When a listener exists, it first sets adStats'
            // allowLocal flag from ActivityAdTracker.isLayoutStable(), then calls onAdClicked, so
            // the flag is already updated when that hook runs.
            @Override
            public void onADClick() {
                long currentTimeMillis = System.currentTimeMillis();
                String str3 = getSourceIdForClick(RewardVideoWrapper.this);
                Logger2.logDebug(str3, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
                // The listener field is the null check here, even though the accessor is named for
                // close. The body then acts on adStats through getListenerForClick.
                if (getCloseListener(RewardVideoWrapper.this) != null) {
                    getListenerForClick(RewardVideoWrapper.this).setAllowLocal(ActivityAdTracker.getInstance().isLayoutStable());
                    RewardVideoWrapper.this.onAdClicked();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400461L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
                }
            }

            // Logs the event, reads one value from the SDK reward map under a decoded key and logs
            // it, then calls the listener's onAdComplete. A null map throws NullPointerException
            // at map.get. A missing key yields null, which is logged as "null".
            @Override
            public void onReward(Map<String, Object> map) {
                long currentTimeMillis = System.currentTimeMillis();
                String sourceId = getSourceIdForReward(RewardVideoWrapper.this);
                Logger2.logDebug(sourceId, RewardVideoWrapper.this.toString() + StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
                Object value = map.get(StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
                Logger2.logDebug(getSourceIdForRewardLog(RewardVideoWrapper.this), RewardVideoWrapper.this.toString() + value);
                // onVideoComplete also calls onAdComplete on the same listener, so a listener can
                // receive onAdComplete from both callbacks for one ad.
                if (getRewardListener(RewardVideoWrapper.this) != null) {
                    getDelegate(RewardVideoWrapper.this).onAdComplete();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400461L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
                }
            }

            // Logs name and ad id. It then removes this wrapper's tracker entry and stores that
            // call's boolean in adStats' flag2. Next it asks the tracker to mark a decoded key
            // together with adStats.getKey2() as seen and stores that result as adStats' useCache.
            // Finally it calls onAdStart when a listener exists.
            @Override
            public void onADShow() {
                long currentTimeMillis = System.currentTimeMillis();
                String sourceIdForShow = getSourceIdForShow(RewardVideoWrapper.this);
                Logger2.logDebug(sourceIdForShow,
                        RewardVideoWrapper.this.toString() +
                                StringDecoder.decode(
                                        new byte[]{
                                        },
                                        new byte[]{
                                        }) +
                                getAdTitle(RewardVideoWrapper.this) +
                                StringDecoder.decode(
                                        new byte[]{
                                        },
                                        new byte[]{
                                        }) + getPosIdForShow(RewardVideoWrapper.this));

                // clearKey removes the rules that showAd registered under adKey. Its boolean
                // result goes straight into setFlag2 and is not checked here.
                boolean bool9 = ActivityAdTracker.getInstance().clearKey(getAdKeyForShow(RewardVideoWrapper.this));
                getListener(RewardVideoWrapper.this).setFlag2(bool9);
                // markSeen receives a decoded key and the value from adStats.getKey2(). Its result
                // decides the useCache flag set on the next line.
                boolean bool10 = ActivityAdTracker.getInstance().markSeen(StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                }),
                        getListenerForShow(RewardVideoWrapper.this).getKey2());
                getExposeListener(RewardVideoWrapper.this).setUseCache(bool10);
                // The null check and the onAdStart call go through two accessors that both return
                // the listener field.
                if (getConfigForNull(RewardVideoWrapper.this) != null) {
                    getConfig(RewardVideoWrapper.this).onAdStart();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400461L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
                }
            }

            // Logs under logTag, which getAdKeyForLog returns despite its name. When a listener
            // exists, it calls onAdDismissed, sets adStats' allowLocal from isLayoutStable() and
            // then calls onAdClosed, in that order.
            @Override
            public void onADClose() {
                long currentTimeMillis = System.currentTimeMillis();
                String str4 = getAdKeyForLog(RewardVideoWrapper.this);
                Logger2.logDebug(str4, RewardVideoWrapper.this.toString() + StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
                if (getConfigForReward(RewardVideoWrapper.this) != null) {
                    getConfigForClose(RewardVideoWrapper.this).onAdDismissed();
                    getListenerForClose(RewardVideoWrapper.this).setAllowLocal(ActivityAdTracker.getInstance().isLayoutStable());
                    RewardVideoWrapper.this.onAdClosed();
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400461L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
                }
            }

            // Starts with code 500 and an empty message, which stay in place only when adError is
            // null. In that case the callback only logs. Example: an error with code 5004 and
            // message "m" sets i to 5004 and message to "m" before branching.
            @Override
            public void onError(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                int i = 500;
                String message = "";
                // A non-null adError replaces both defaults. The code and message are read once
                // more below, inside the text passed to the report methods.
                if (adError != null) {
                    i = adError.getErrorCode();
                    message = adError.getErrorMsg();
                }

                String sourceIdForError = getSourceIdForError(RewardVideoWrapper.this);
                Logger2.logDebug(sourceIdForError,
                        new StringBuilder().append(RewardVideoWrapper.this.toString()).append(StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                })).append(getAdTitleForError(RewardVideoWrapper.this)).append(StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                })).append(getPosId(RewardVideoWrapper.this)).append(StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                })).append(adError != null ? adError.getErrorMsg() : "").toString());
                // After a successful load, it clears the tracker entry for adKey, calls
                // onLoadFailed with "code + decoded separator + message" and then notifyError.
                // Before a load, it calls sendRequest("", 0, 3), then onLoadFailed with the same
                // kind of text, then resetState.
                if (adError != null) {
                    if (isAdLoadedFlag(RewardVideoWrapper.this)) {
                        ActivityAdTracker.getInstance().clearKey(getAdKeyForShow(RewardVideoWrapper.this));
                        reportErrorDetail(RewardVideoWrapper.this,
                                adError.getErrorCode() + StringDecoder.decode(
                                        new byte[]{
                                        },
                                        new byte[]{
                                        }) + adError.getErrorMsg());
                        notifyError(i, message);
                    } else {
                        // The arguments are fixed: an empty string, 0 and 3. This call happens
                        // only on the branch where no ad has loaded, and it comes before the
                        // failure report and the reset.
                        sendRequest("", 0, 3);
                        reportError(RewardVideoWrapper.this,
                                adError.getErrorCode() + StringDecoder.decode(
                                        new byte[]{
                                        },
                                        new byte[]{
                                        }) + adError.getErrorMsg());
                        // resetState runs last on this branch, after onLoadFailed has received the
                        // error text.
                        finishLoad(RewardVideoWrapper.this);
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400461L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
                }
            }

            // Logging only. Readiness is decided in onADLoad, so a cached video without a load
            // callback does not mark the wrapper ready.
            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logDebug(getSourceIdForCache(RewardVideoWrapper.this), RewardVideoWrapper.this.toString() + StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400461L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }));
                }
            }
        };

        // 创建激励视频广告并开始加载
        this.rewardVideoAd = createRewardVideoAd(this.context, this.getAdId(), rewardVideoADListener, this.adId);
        // The ad was just built by createRewardVideoAd from context, the ad id from getAdId() and
        // the adId field, with the listener above. loadAD starts the load, and every outcome comes
        // back through that listener rather than through a return value here.
        this.rewardVideoAd.loadAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
    }

    /**
     * Returns the inherited logTag. onVideoComplete uses it as the log tag. A null wrapper throws
     * NullPointerException.
     */
    public static String getSourceId(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns the inherited listener field unchanged; it may be null. onADShow calls onAdStart on
     * it after getConfigForNull has checked the same field.
     */
    public static AdEventListener getConfig(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns getAdId() of the wrapper. onError appends it to the error log text.
     */
    public static String getPosId(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.getAdId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns logTag, not adKey. onADClose uses it as the log tag.
     */
    public static String getAdKeyForLog(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Reads adLoaded. onADLoad uses it to skip duplicate callbacks, and onError uses it to choose
     * its branch.
     */
    public static boolean isAdLoadedFlag(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = rewardVideoWrapper.adLoaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return z;
    }

    /**
     * Returns the inherited adStats object. onADShow stores the result of clearKey in it through
     * setFlag2.
     */
    public static AdPositionConfig getListener(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoWrapper.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adPositionConfig;
    }

    /**
     * Writes the inherited loadSucceeded field and returns the same value. onADLoad passes true
     * only after price and extras are set.
     */
    public static boolean setAdReady(RewardVideoWrapper rewardVideoWrapper, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoWrapper.loadSucceeded = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return z;
    }

    /**
     * Returns the inherited listener field unchanged, with no null check and no side effect.
     */
    public static AdEventListener getCallbackTarget(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns the listener field. onReward calls onAdComplete on it once getRewardListener has
     * confirmed it is non-null.
     */
    public static AdEventListener getDelegate(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns getAdId(). onADLoad appends it to the load log line.
     */
    public static String getPosIdForLoad(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.getAdId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns adKey, the key registered in showAd. onADShow and the after-load error branch pass
     * it to ActivityAdTracker.clearKey.
     */
    public static String getAdKeyForShow(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns the listener field. onADClose calls onAdDismissed on it after getConfigForReward has
     * checked it for null.
     */
    public static AdEventListener getConfigForClose(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns adStats. onADClick sets its allowLocal flag from the tracker's layout state before
     * onAdClicked runs.
     */
    public static AdPositionConfig getListenerForClick(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoWrapper.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adPositionConfig;
    }

    /**
     * Forwards the text to onLoadFailed. onError uses it on the branch where no load succeeded,
     * before finishLoad resets state.
     */
    public static void reportError(RewardVideoWrapper rewardVideoWrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoWrapper.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
    }

    /**
     * Returns logTag. onADShow uses it as the log tag.
     */
    public static String getSourceIdForShow(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns the listener field unchanged and has no side effect.
     */
    public static AdEventListener getAdCallback(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns getAdName(). onADShow logs it next to the ad id.
     */
    public static String getAdTitle(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.getAdName();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Writes adLoaded and returns the value written. onADLoad calls it with true as its first
     * state change.
     */
    public static boolean setAdLoaded(RewardVideoWrapper rewardVideoWrapper, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoWrapper.adLoaded = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return z;
    }

    /**
     * Returns adStats. onADClose sets its allowLocal flag between onAdDismissed and onAdClosed.
     */
    public static AdPositionConfig getListenerForClose(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoWrapper.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adPositionConfig;
    }

    /**
     * Returns logTag. onReward uses it for the first of its two log lines.
     */
    public static String getSourceIdForReward(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns the listener field. onADShow only compares the result with null before calling
     * onAdStart through getConfig.
     */
    public static AdEventListener getConfigForNull(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns the listener field. onVideoComplete calls onAdComplete on it after
     * getCompleteListener has checked it.
     */
    public static AdEventListener getCompleteTarget(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns logTag. onVideoCached uses it as the log tag.
     */
    public static String getSourceIdForCache(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns adStats. onADShow stores the result of markSeen in it through setUseCache.
     */
    public static AdPositionConfig getExposeListener(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoWrapper.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adPositionConfig;
    }

    /**
     * Returns adStats. onADShow reads getKey2() from it and passes that value to markSeen.
     */
    public static AdPositionConfig getListenerForShow(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoWrapper.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adPositionConfig;
    }

    /**
     * Returns the listener field. onADClose uses it only as the null check for its three close
     * steps.
     */
    public static AdEventListener getConfigForReward(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns logTag. onError uses it as the log tag for the error line.
     */
    public static String getSourceIdForError(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns the listener field unchanged, with no null check and no side effect.
     */
    public static AdEventListener getListenerForError(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Forwards to onLoadFailed, exactly as reportError does. onError uses it on the branch where
     * an ad had already loaded, before notifyError.
     */
    public static void reportErrorDetail(RewardVideoWrapper rewardVideoWrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoWrapper.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
    }

    /**
     * Returns logTag. onADExpose uses it as the log tag.
     */
    public static String getSourceIdForExpose(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns getAdId(). onADExpose appends it to its log line.
     */
    public static String getPosIdForExpose(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.getAdId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Calls the inherited resetState on the wrapper. onError calls it last on the branch where no
     * load succeeded.
     */
    public static void finishLoad(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoWrapper.resetState();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
    }

    /**
     * Returns getAdName(). onError puts it between the decoded separators in its log text.
     */
    public static String getAdTitleForError(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.getAdName();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns logTag. onADClick uses it as the log tag.
     */
    public static String getSourceIdForClick(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns getAdName(). onADExpose logs it before the ad id.
     */
    public static String getAdTitleForExpose(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.getAdName();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns the listener field. onVideoComplete uses it only as the null check before
     * onAdComplete.
     */
    public static AdEventListener getCompleteListener(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns getAdId(). onADShow appends it after the ad name.
     */
    public static String getPosIdForShow(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.getAdId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns the listener field. onReward uses it only as the null check before calling
     * onAdComplete through getDelegate.
     */
    public static AdEventListener getRewardListener(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns logTag. onReward uses it for the second log line, which carries the value read from
     * the reward map.
     */
    public static String getSourceIdForRewardLog(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns rewardVideoAd, which is null before onFinish. onADLoad calls it three times to read
     * eCPM, eCPM level and extra info from the same ad object.
     */
    public static RewardVideoAD getRewardVideoAd(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = rewardVideoWrapper.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return rewardVideoAD;
    }

    /**
     * Returns getAdName(). onADLoad logs it before the ad id.
     */
    public static String getAdTitleForLoad(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.getAdName();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns logTag. onADLoad uses it as the log tag.
     */
    public static String getSourceIdForLoad(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return str;
    }

    /**
     * Returns the listener field. onADClick, not onADClose, uses it as the null check before
     * updating adStats and calling onAdClicked.
     */
    public static AdEventListener getCloseListener(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

    /**
     * Returns the listener field. onADLoad calls onLoaded only when this is non-null, after
     * loadSucceeded has already been set to true.
     */
    public static AdEventListener getLoadListener(RewardVideoWrapper rewardVideoWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = rewardVideoWrapper.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400462L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }));
        }
        return adEventListener;
    }

}
