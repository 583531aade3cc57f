/*
 * Builds a single RequestState record for one ad position across a request cycle and hands it to
 * EventReporter2 at three points: reportSummary from markShown, reportRequest from loadAd, and
 * sendReport from finishWithNode. The apply methods, updateKey and setTimeoutMillis fill
 * descriptive fields on the record. trackRequest starts a cycle through ensureLoaded and loadAd,
 * and onAdLoaded or onAdResponse end it through processAdResult, which clears the two
 * AtomicBoolean flags so the next trackRequest starts over. Most report paths need
 * AppCore.getConfig().isShowSkip() to be true and a non-null content type on the record, which
 * markConfigLoaded fills with a fresh unique id. findLoadResult and resolveChainIndex walk an
 * AdLoaderChain toward its root and turn the chain state into an int stored on the record.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader3 {
    /**
     * Set by loadAd once a request has passed its checks, and cleared by processAdResult when a
     * cycle ends. ensureLoaded skips a new load only while this flag and configLoaded are both
     * true.
     */
    private final AtomicBoolean adLoading;
    /**
     * True once markConfigLoaded has put a fresh id on the record for the current cycle.
     * processAdResult clears it, so the next ensureLoaded or loadAd generates a new id.
     */
    private final AtomicBoolean configLoaded;
    private final String positionKey;
    /**
     * One mutable record reused for all cycles of this position. reset restores only part of it,
     * and getRecord hands out this same instance, so callers share its state.
     */
    private final RequestState record;
    /**
     * Uptime of the first trackRequest since the last reset, or null. While it is null,
     * getStartTime falls back to the current uptime.
     */
    private Long startUptimeMillis;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILED = 1;

    /**
     * Both flags start false, so the first trackRequest takes the not-loaded path in ensureLoaded
     * and generates an id before loading.
     */
    public AdPositionLoader3(String positionKey) {
        this.positionKey = positionKey;
        this.record = new RequestState();
        this.record.setOrigin(positionKey);
        this.configLoaded = new AtomicBoolean(false);
        this.adLoading = new AtomicBoolean(false);
    }

    // Walks up the loader chain and returns the priority that decided the load, or -1 / -2 when none did.
    private int findLoadResult(AdLoaderChain adPosition) {
        long elapsedTimeMillis = System.currentTimeMillis();
        Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // fallbackResult is read only when the walk climbs off the root through the loadAll
        // branch, and that branch sets it to -2 first, so running off the root yields -2.
        int fallbackResult = -1;
        if (adPosition == null) {
            Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis > 1712140400058L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdLoaderChain adPosition2 = unwrapNode(adPosition);
        // The result stays -2 unless a branch below assigns it. A switched node, a root whose
        // isChainValid is true, and a started node with no available loader all return this -2.
        int adPositionTemp = -2;
        if (adPosition2 == null) {
            Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMillis2 = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis2 > 1712140400058L) {
                System.out.println(elapsedMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        while (true) {
            Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition2.getPriority());
            boolean switchedFlag = adPosition2.isSwitchedFlag();
            boolean loadAll = adPosition2.isLoadAll();
            // A switched node ends the walk at once with the current result, which is still -2 at
            // this point.
            if (switchedFlag) {
                Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition2.getPriority());
                break;
            } else if (loadAll) {
                if (adPosition2.getParent() == null) {
                    Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallbackResult = -2;
                }
                adPosition2 = adPosition2.getParent();
            } else {
                // chainValid holds the negation of isChainValid, so the branch that tests it runs
                // when the node reports an invalid chain.
                boolean chainValid = !adPosition2.isChainValid();
                // The started test reads the node passed in, not the current ancestor. An empty
                // node qualifies when that start node has started or when the current node is a
                // BaseAdPosition, and in that case the walk yields 0.
                if (adPosition2.isEmpty() && (adPosition.isStarted() || (adPosition2 instanceof BaseAdPosition))) {
                    adPositionTemp = 0;
                    Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                } else if (chainValid) {
                    // A node not yet started reports its own priority. A started one reports the
                    // priority of its first available loader, or keeps -2 when it has none.
                    // Example: an unstarted node with priority 3 returns 3.
                    if (!adPosition2.isStarted()) {
                        adPositionTemp = adPosition2.getPriority();
                        Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionTemp);
                        break;
                    }
                    AdLoader firstAvailable = adPosition2.getFirstAvailable();
                    if (firstAvailable != null) {
                        adPositionTemp = firstAvailable.getPriority();
                    }
                    Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionTemp);
                    break;
                } else if (adPosition2.getParent() == null) {
                    Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                } else {
                    adPosition2 = adPosition2.getParent();
                }
            }
            // Only the loadAll branch can leave the node null, so this case returns the -2
            // fallback.
            if (adPosition2 == null) {
                adPositionTemp = fallbackResult;
                break;
            }
        }
        long elapsedMillis22 = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis22 > 1712140400058L) {
            System.out.println(elapsedMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionTemp;
    }

    // A scheduler node without priority is replaced by the ad it currently holds.
    private AdLoaderChain unwrapNode(AdLoaderChain adPosition) {
        long elapsedTimeMillis = System.currentTimeMillis();
        // getCurrentAd may give null, which is why both callers check the unwrapped node and
        // return -2 in that case.
        if (adPosition.getPriority() == 0) {
            if (adPosition instanceof AdLoadScheduler2) {
                adPosition = ((AdLoadScheduler2) adPosition).getCurrentAd();
            }
        }
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    /**
     * Reached only from ensureLoaded, and adds a debug log around loadAd.
     */
    private void beginLoad(AdLoadManager2 adLoadManager) {
        long elapsedTimeMillis = System.currentTimeMillis();
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(adLoadManager);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Yields null for a null element. markShown then keeps the existing title, because it skips
     * empty text.
     */
    private String describeNode(AdData2 infoElement) {
        String title;
        long elapsedTimeMillis = System.currentTimeMillis();
        if (infoElement != null) {
            title = infoElement.getText();
        } else {
            title = null;
        }
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Skips the load only when an id exists and a load is already in progress. If not loaded, it
     * generates a new id and then loads. If loaded but not loading, it loads again reusing the id.
     * If both flags are set, it does nothing, so repeated trackRequest calls during one request
     * trigger a single loadAd.
     */
    private void ensureLoaded(AdLoadManager2 adPosition) {
        long elapsedTimeMillis = System.currentTimeMillis();
        boolean loaded = this.configLoaded.get();
        boolean loading = this.adLoading.get();
        if (!loaded || !loading) {
            if (!loaded) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                markConfigLoaded();
            } else {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            beginLoad(adPosition);
        }
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400057L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the chain index into the record's code and sends the record. An earlier setCode in
     * the same cycle, such as the 200 from onAdLoaded, is replaced by this value before sending.
     */
    private void finishWithNode(AdLoaderChain adPosition) {
        long elapsedTimeMillis = System.currentTimeMillis();
        this.record.setCode(resolveChainIndex(adPosition));
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter2.sendReport(this.record);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call replaces the id with a new one. The non-null content type it leaves behind is the
     * condition that loadAd, onAdLoaded and onAdResponse check before reporting.
     */
    private void markConfigLoaded() {
        long elapsedTimeMillis = System.currentTimeMillis();
        this.record.setContentType(IdGenerator.generateUniqueId());
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.record.getContentType());
        this.configLoaded.set(true);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns on showSkip in the global config whenever AppCore has a config and is initialized,
     * which opens the gate the other methods test. With reason 1, which loadAd passes, and no id
     * yet on the record, it also runs markShown to create the id and send the summary. logEvent
     * passes 0, so its text is never used here.
     */
    private void notifyTracker(int reason, String message2) {
        long elapsedTimeMillis = System.currentTimeMillis();
        AdConfig4 adConfig2 = AppCore.getConfig();
        if (adConfig2 != null && AppCore.isInitialized()) {
            adConfig2.setShowSkip(true);
            if (reason == 1 && TextUtils.isEmpty(this.record.getContentType())) {
                markShown(message2);
            }
        }
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends a cycle unless three things hold: the record's index is 500, its description is
     * non-empty, and the slot for that description is not active. In that case the slot is locked
     * and the flags stay set, so no final report is sent, and while both flags remain set
     * ensureLoaded starts no new load.
     */
    private void processAdResult(AdLoadManager2 adPosition) {
        long elapsedTimeMillis = System.currentTimeMillis();
        boolean shouldFinish = true;
        if (this.record.getIndex() == 500) {
            String description = this.record.getDescription();
            if (!TextUtils.isEmpty(description)) {
                ItemState orCreateSlot = adPosition.getOrCreateSlot(description);
                if (!orCreateSlot.isActive()) {
                    orCreateSlot.setLocked(true);
                    shouldFinish = false;
                }
            }
        }
        // The batch size is recorded in both cases, taken from the chain walk in findLoadResult.
        this.record.setBatchSize(findLoadResult(adPosition.getChainHead()));
        if (shouldFinish) {
            // Clearing both flags before sending lets the next trackRequest generate a new id and
            // load again.
            this.adLoading.set(false);
            this.configLoaded.set(false);
            finishWithNode(adPosition.getChainHead());
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies position and strategy descriptors onto the record. message2 becomes the description
     * that processAdResult later uses to pick a slot.
     */
    public void applyPositionConfig(PositionConfigBean adPositionConfigBean, String message2) {
        PositionConfigBean.PositionConfigItem item;
        long elapsedTimeMillis = System.currentTimeMillis();
        this.record.setOrigin(this.positionKey);
        this.record.setHost(adPositionConfigBean.getAdPosName());
        this.record.setRetryCount(adPositionConfigBean.getAdPositionType());
        this.record.setLabel(adPositionConfigBean.getAdPositionTypeName());
        this.record.setSummary(adPositionConfigBean.getVAdPosId());
        this.record.setPath(adPositionConfigBean.getVadPosName());
        this.record.setCookie(adPositionConfigBean.getStgId());
        this.record.setMessage(adPositionConfigBean.getStgName());
        this.record.setQuery(adPositionConfigBean.getCrowdId());
        this.record.setDescription(message2);
        int i = 0;
        // Attempts come from the last entry of the ad config list; for three entries that is index
        // 2. A null or empty list leaves attempts at 0.
        if (adPositionConfigBean.getAdConfig() != null && adPositionConfigBean.getAdConfig().size() > 0) {
            item = (PositionConfigBean.PositionConfigItem) adPositionConfigBean.getAdConfig().get(adPositionConfigBean.getAdConfig().size() - 1);
        } else {
            item = null;
        }
        if (item != null) {
            i = item.getPriorityS();
        }
        this.record.setAttempts(i);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Port 1 also makes loadAd write weight -1 and an empty endpoint and body when the slot
     * payload has no fallback name.
     */
    public void markAutoStrategyOn() {
        long elapsedTimeMillis = System.currentTimeMillis();
        this.record.setPort(1);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400057L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null region or an empty code leaves the header as it is. Otherwise both branches below
     * store the code, so the header ends up equal to any non-empty code given.
     */
    public void updateKey(RegionLookup.Region entry) {
        long elapsedTimeMillis = System.currentTimeMillis();
        String code = entry != null ? entry.code : null;
        if (TextUtils.isEmpty(code)) {
            long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis > 1712140400058L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String header = this.record.getHeader();
        if (TextUtils.isEmpty(header)) {
            this.record.setHeader(code);
        } else if (!code.equals(header)) {
            this.record.setHeader(code);
        }
        long elapsedMillis2 = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis2 > 1712140400058L) {
            System.out.println(elapsedMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onAdResponse(AdLoadManager2 adPosition, AdLoader adDispatcher, AdInfo3 tempCallback) {
        long elapsedTimeMillis = System.currentTimeMillis();
        // A response whose code is 701 is ignored entirely: no fields change and the cycle stays
        // open.
        if (tempCallback != null && tempCallback.getCode() == 701) {
            long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis > 1712140400058L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reports only after an id exists and showSkip is on. Otherwise it only logs, and the
        // flags stay as they were.
        if (this.record.getContentType() != null && AppCore.getConfig().isShowSkip()) {
            if (adDispatcher != null) {
                this.record.setScore(adDispatcher.getStatBean().getScore());
                this.record.setRate(adDispatcher.getStatBean().getRatio2());
            }
            this.record.setCached(false);
            // The response code and message go into priority and address. A null response leaves
            // those fields as earlier calls set them.
            if (tempCallback != null) {
                this.record.setPriority(tempCallback.getCode());
                this.record.setAddress(tempCallback.getMessage());
            }
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            processAdResult(adPosition);
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsedMillis2 = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis2 > 1712140400058L) {
            System.out.println(elapsedMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live record, not a copy, so later changes made by this class show through the
     * returned reference.
     */
    public RequestState getRecord() {
        long elapsedTimeMillis = System.currentTimeMillis();
        RequestState requestState2 = this.record;
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestState2;
    }

    /**
     * Stored as the record timestamp; reset sets it back to 0.
     */
    public void setTimeoutMillis(long timeoutMillis) {
        long elapsedTimeMillis = System.currentTimeMillis();
        this.record.setTimestamp(timeoutMillis);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Port 2 marks a strategy without ad config. loadAd may later replace the port with 3 or 4.
     */
    public void setStatusComplete() {
        long elapsedTimeMillis = System.currentTimeMillis();
        this.record.setPort(2);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same steps as applyStrategyConfig except that it sets the error code to 1
     * instead of 0; reset uses 2.
     */
    public void applyAutoStrategy(PositionConfigBean adPositionConfigBean) {
        long elapsedTimeMillis = System.currentTimeMillis();
        this.record.setErrorCode(1);
        this.record.setHeader(adPositionConfigBean.getAutoStrategyId());
        this.record.setLength(adPositionConfigBean.getAutoStrategyType());
        // A non-empty ad config list sets port 1, and a null or empty one sets port 2.
        boolean hasAdConfig = adPositionConfigBean.getAdConfig() != null && adPositionConfigBean.getAdConfig().size() > 0;
        if (hasAdConfig) {
            markAutoStrategyOn();
        } else {
            setStatusComplete();
        }
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The success path sets cached, error code 0, code 200 and an empty address, then ends the
     * cycle through processAdResult. Stats from the loader are copied only when one is given.
     */
    public void onAdLoaded(AdLoadManager2 adPosition, AdLoader iloader) {
        long elapsedTimeMillis = System.currentTimeMillis();
        if (this.record.getContentType() != null && AppCore.getConfig().isShowSkip()) {
            if (iloader != null) {
                this.record.setScore(iloader.getStatBean().getScore());
                this.record.setRate(iloader.getStatBean().getRatio2());
            }
            this.record.setCached(true);
            this.record.setErrorCode(0);
            this.record.setCode(200);
            this.record.setAddress("");
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            processAdResult(adPosition);
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the request report. It first runs notifyTracker, which can create the id through
     * markShown. It then returns early, with no flag set, when there is still no id or when the
     * chain head has no ad unit id.
     */
    public void loadAd(AdLoadManager2 adPosition) {
        long elapsedTimeMillis = System.currentTimeMillis();
        AdLoader activeLoader = adPosition.getActiveLoader();
        AdData2 callback = adPosition.getCallback();
        // A null chain head gives an empty unit id, which the check below treats like a missing
        // one.
        String adUnitId = adPosition.getChainHead() != null ? adPosition.getChainHead().getAdUnitId() : "";
        notifyTracker(1, describeNode(callback));
        if (this.record.getContentType() == null) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis > 1712140400058L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(adUnitId)) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMillis2 = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis2 > 1712140400058L) {
                System.out.println(elapsedMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Marked as loading before reporting, so ensureLoaded will not start a second load while
        // both flags hold.
        this.adLoading.set(true);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The end time is refreshed on each call, while the deadline keeps the uptime of the first
        // load since the last reset. Example: a start time of 10000 from markShown and an uptime
        // of 10350 log an elapsed value of 350.
        this.record.setEndTime(uptimeMillis);
        if (this.record.getDeadline() == null) {
            this.record.setDeadline(uptimeMillis);
        }
        long endTime = this.record.getEndTime() - this.record.getStartTime();
        long remainingTime = this.record.remainingTime();
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + endTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + remainingTime);
        // A payload with a fallback name supplies score, rate, weight, endpoint and body. Without
        // one, port 1 gives weight -1 and empty strings, and any other port gives weight 0 and
        // leaves endpoint and body unchanged.
        AdPositionConfig payload = adPosition.getOrCreateSlot(adUnitId).getPayload();
        if (payload != null && !TextUtils.isEmpty(payload.getFallbackName())) {
            this.record.setScore(payload.getScore());
            this.record.setRate(payload.getRatio2());
            this.record.setWeight(payload.getWeight());
            this.record.setEndpoint(payload.getFallbackName());
            this.record.setBody(payload.getNickname());
        } else if (this.record.getPort() == 1) {
            this.record.setWeight(-1.0d);
            this.record.setEndpoint("");
            this.record.setBody("");
        } else {
            this.record.setWeight(0.0d);
        }
        // Active is cleared on each call and set again only when the position is still loading
        // with an active loader.
        this.record.setActive(false);
        // While the position is loading, the port becomes 4 with an active loader or 3 without
        // one, and the timeout is fixed at -2. Otherwise the timeout takes the findLoadResult
        // code, and the walk's duration is logged.
        if (new AdLoadManager2.AdPositionFacade(adPosition).isLoadingAd()) {
            if (activeLoader != null) {
                this.record.setActive(true);
                this.record.setPort(4);
            } else {
                this.record.setPort(3);
            }
            this.record.setTimeout(-2);
        } else {
            long elapsedTimeMillis2 = System.currentTimeMillis();
            this.record.setTimeout(findLoadResult(adPosition.getChainHead()));
            long elapsedMillis22 = System.currentTimeMillis() - elapsedTimeMillis2;
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.record.getTimeout() + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedMillis22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Connected is written once per cycle from the first active value. reset sets it back to
        // null so that the next call writes it again.
        if (this.record.getConnected() == null) {
            this.record.setConnected(this.record.isActive());
        }
        // compareAndSet lets only one caller take the id-generation path while the flag is still
        // false, and markConfigLoaded then sets it true again.
        if (this.configLoaded.compareAndSet(false, true)) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markConfigLoaded();
        }
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter2.reportRequest(this.record);
        long elapsedMillis3 = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis3 > 1712140400058L) {
            System.out.println(elapsedMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * notifyTracker with reason 0 only turns on showSkip; the text is not stored.
     */
    public void logEvent(String str) {
        long elapsedTimeMillis = System.currentTimeMillis();
        notifyTracker(0, str);
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads without storing anything. While trackRequest has not recorded a start, each call
     * returns the current uptime, so two calls can differ. The argument appears only in the log.
     */
    public long getStartTime(String str) {
        long startTime;
        long elapsedTimeMillis = System.currentTimeMillis();
        Long startUptime = this.startUptimeMillis;
        if (startUptime != null) {
            startTime = startUptime;
        } else {
            startTime = SystemClock.uptimeMillis();
        }
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400057L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Restores the per-request fields to their defaults. It leaves the flags, the id, the header,
     * the title and the record's start time untouched.
     */
    public void reset() {
        long elapsedTimeMillis = System.currentTimeMillis();
        this.record.setTimestamp(0L);
        this.startUptimeMillis = null;
        this.record.setErrorCode(2);
        this.record.setConnected(null);
        this.record.setDeadline(null);
        this.record.setBatchSize(-1);
        this.record.setScore(0.0d);
        this.record.setRate(0.0d);
        this.record.setWeight(-1.0d);
        this.record.setBody("");
        this.record.setEndpoint("");
        this.record.setPort(0);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400057L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the final report at once with the chain index as the code, without clearing the flags
     * the way processAdResult does.
     */
    public void startWithNode(AdLoaderChain adPosition) {
        long elapsedTimeMillis = System.currentTimeMillis();
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishWithNode(adPosition);
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns -1 for a null node or an AdChainLoader and -2 when unwrapNode gives null; otherwise
     * it climbs toward the root.
     */
    public int resolveChainIndex(AdLoaderChain adLoader) {
        long elapsedTimeMillis = System.currentTimeMillis();
        Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int adLoaderTemp = -1;
        if (adLoader == null) {
            Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis > 1712140400058L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        AdLoaderChain unwrapNode = unwrapNode(adLoader);
        if (unwrapNode == null) {
            Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMillis2 = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis2 > 1712140400058L) {
                System.out.println(elapsedMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -2;
        }
        if (unwrapNode instanceof AdChainLoader) {
            Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMillis3 = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis3 > 1712140400058L) {
                System.out.println(elapsedMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        // Climbs until a closed or switched node supplies its own priority. A root that is
        // requested but not closed returns -1, and running off a root that matches none of these
        // also returns -1. Example: a node with priority 2 that is neither closed nor switched,
        // under a closed root with priority 1, gives 1.
        do {
            Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + unwrapNode.getPriority());
            if (unwrapNode.isClosed()) {
                adLoaderTemp = unwrapNode.getPriority();
                Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderTemp);
                break;
            } else {
                // switchedFlag here is true when the node has no parent; it does not reflect the
                // node's switched state.
                boolean switchedFlag = unwrapNode.getParent() == null;
                boolean requested = unwrapNode.isRequested();
                if (switchedFlag && requested) {
                    Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsedMillis4 = System.currentTimeMillis() - elapsedTimeMillis;
                    if (elapsedMillis4 > 1712140400058L) {
                        System.out.println(elapsedMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                } else if (unwrapNode.isSwitchedFlag()) {
                    adLoaderTemp = unwrapNode.getPriority();
                    Logger2.logVerbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderTemp);
                    break;
                } else {
                    unwrapNode = unwrapNode.getParent();
                }
            }
        } while (unwrapNode != null);
        long elapsedMillis5 = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis5 > 1712140400058L) {
            System.out.println(elapsedMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderTemp;
    }

    /**
     * A non-empty message becomes the title even when showSkip is off. Only with showSkip on does
     * the method stamp the start time, make a new id and send the summary report.
     */
    public void markShown(String message2) {
        long elapsedTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(message2)) {
            this.record.setTitle(message2);
        }
        if (!AppCore.getConfig().isShowSkip()) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis > 1712140400058L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // loadAd subtracts this start time from its end time to get the elapsed value it logs.
        this.record.setStartTime(SystemClock.uptimeMillis());
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markConfigLoaded();
        EventReporter2.reportSummary(this.record);
        long elapsedMillis2 = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis2 > 1712140400058L) {
            System.out.println(elapsedMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records error code 0, then sets the header, length and port exactly as applyAutoStrategy
     * does.
     */
    public void applyStrategyConfig(PositionConfigBean adPositionConfigBean) {
        long elapsedTimeMillis = System.currentTimeMillis();
        this.record.setErrorCode(0);
        this.record.setHeader(adPositionConfigBean.getAutoStrategyId());
        this.record.setLength(adPositionConfigBean.getAutoStrategyType());
        boolean hasAdConfig = adPositionConfigBean.getAdConfig() != null && adPositionConfigBean.getAdConfig().size() > 0;
        if (hasAdConfig) {
            markAutoStrategyOn();
        } else {
            setStatusComplete();
        }
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless showSkip is on. Otherwise it may start a load through ensureLoaded
     * before recording the start uptime, so that load runs before startUptimeMillis is filled in.
     */
    public void trackRequest(AdLoadManager2 adPosition, String origin, String describeNode) {
        long elapsedTimeMillis = System.currentTimeMillis();
        if (!AppCore.getConfig().isShowSkip()) {
            long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
            if (elapsedMillis > 1712140400057L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ensureLoaded(adPosition);
        // The first call after reset fixes the start. Later calls only log the stored start beside
        // the current uptime.
        if (this.startUptimeMillis == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + origin + StringDecoder.decode(new byte[]{}, new byte[]{}) + describeNode + StringDecoder.decode(new byte[]{}, new byte[]{}) + uptimeMillis);
            this.startUptimeMillis = uptimeMillis;
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + origin + StringDecoder.decode(new byte[]{}, new byte[]{}) + describeNode + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.startUptimeMillis);
        }
        long elapsedMillis2 = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis2 > 1712140400057L) {
            System.out.println(elapsedMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the id made by markConfigLoaded, or null before one has been generated.
     */
    public String getAdId() {
        long elapsedTimeMillis = System.currentTimeMillis();
        String contentType = this.record.getContentType();
        long elapsedMillis = System.currentTimeMillis() - elapsedTimeMillis;
        if (elapsedMillis > 1712140400058L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contentType;
    }
}
