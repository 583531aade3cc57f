/*
 * Decides whether an interstitial placement has a showable ad, and shows it by walking a chain of
 * ad loaders. isSupported polls the head loader. When a screened head was already shown or has
 * expired, it swaps in a replacement and re-runs itself; with no head, it defers to the parent
 * manager. showAd hands off to the static performShow, which replaces unusable heads, may switch
 * to a better alternative, and then either shows a duplicate of the chosen loader or reports an
 * error code to the listener. Both paths change the manager's shared head, chain, loaderList, log
 * and isSwitched, so each call leaves the state that the next call polls.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;

/**
 * Declares no fields of its own: slot, priority, chain, pool and listener all come from
 * AbstractAdLoaderManager, and the constructor only builds logTag.
 */
public class InterstitialAdShower extends AbstractAdLoaderManager {
    /**
     * Returns true when the current head can be shown, and false when it cannot and nothing
     * replaces it. When there is no head at all, it returns the parent manager's answer.
     */
    @Override
    public boolean isSupported() {
        // Each return path below subtracts this start time and prints the elapsed milliseconds
        // only when they exceed the fixed threshold, so the measurement never changes the returned
        // value.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader currentLoader = this.pollLoader(true);
        if (currentLoader != null) {
            // 检查缓存是否有效
            boolean isBiddingFailedNoFallback =
                    ((currentLoader.isCached() || currentLoader.isThirdType()) || currentLoader.isSecondType())
                            && (currentLoader.isShown() || LoadedAd.isExpired(currentLoader));
            // Only cached, second-type or third-type heads are screened, and for those, being
            // shown or expired makes them unusable. Example: a cached head that is unshown and
            // unexpired gives false here, so the method returns true; a second-type head already
            // shown gives true and triggers replacement. A head of none of the three kinds is
            // never screened and is reported as showable.
            if (isBiddingFailedNoFallback) {
                // The old head's second-type flag is passed to fetchNextLoader; a null result
                // means nothing can replace the head, and the method falls through to false.
                AdLoader nextRequestLoader = this.fetchNextLoader(currentLoader.isSecondType());
                if (nextRequestLoader != null) {
                    Logger2.logInfoWithFile(this.logPrefix,
                            this.logTag + StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                                    + nextRequestLoader.getSourceId(), this.isSorted);
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The old head is retired into the chain before the replacement is moved to
                    // head, and only then is the check re-run.
                    this.appendLoaderToChain(currentLoader);
                    this.moveToHead(nextRequestLoader);
                    // The recursive call screens the new head the same way, so a run of shown or
                    // expired replacements is handled one step per call.
                    boolean result = this.isSupported();

                    long totalTime =
                            System.currentTimeMillis() - currentTimeMillis;
                    if (totalTime > 1712140400003L) {
                        System.out.println(totalTime +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }

                long totalTime =
                        System.currentTimeMillis() - currentTimeMillis;
                if (totalTime > 1712140400003L) {
                    System.out.println(totalTime +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // 没有可替换的广告，返回false。
                return false;
            }

            long totalTime =
                    System.currentTimeMillis() - currentTimeMillis;
            if (totalTime > 1712140400003L) {
                System.out.println(totalTime +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 缓存未过期，可展示，返回true。
            return true;
        } else if (parent != null) {
            boolean result = parent.isSupported();

            long totalTime =
                    System.currentTimeMillis() - currentTimeMillis;
            if (totalTime > 1712140400003L) {
                System.out.println(totalTime +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        long totalTime =
                System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1712140400003L) {
            System.out.println(totalTime +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 无缓存广告，返回false。
        return false;
    }

    /**
     * Shows through the shared static routine, passing this manager as the request so that the
     * chain it changes is this one.
     */
    @Override
    public void showAd(Activity activity, int focusView) {
        long currentTimeMillis = System.currentTimeMillis();
        performShow(this, activity, focusView);

        long totalTime =
                System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1712140400003L) {
            System.out.println(totalTime +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * slotId and priority are read after super(adProvider) has run, so the tag carries whatever
     * that constructor assigned; the provider name comes straight from the argument.
     */
    public InterstitialAdShower(Settings2 adProvider) {
        super(adProvider);
        this.logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + this.slotId +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adProvider.getName() +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.priority +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the highest-eCPM loader, breaking eCPM ties by higher priority and then by higher
     * weight. A later loader must be strictly better to replace the current pick, so on a full tie
     * the earlier one stays. Example: A(eCPM 10, priority 2), B(10, 3), C(12, 1) picks B over A on
     * priority, then C over B on eCPM. An empty list gives null.
     */
    private static AdLoader findBestLoader(List<AdLoader> loaderList) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader bestLoader = null;
        Iterator<AdLoader> it = loaderList.iterator();
        while (it.hasNext()) {
            AdLoader loader = it.next();
            if (bestLoader == null) {
                bestLoader = loader;
            } else if (bestLoader.getEcpm() != loader.getEcpm()) {
                if (bestLoader.getEcpm() < loader.getEcpm()) {
                    bestLoader = loader;
                }
            } else if (bestLoader.getPriority() != loader.getPriority()) {
                if (bestLoader.getPriority() < loader.getPriority()) {
                    bestLoader = loader;
                }
            } else if (bestLoader.getWeight() < loader.getWeight()) {
                bestLoader = loader;
            }
        }

        long totalTime =
                System.currentTimeMillis() - currentTimeMillis;
        if (totalTime > 1712140400003L) {
            System.out.println(totalTime +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    /**
     * Shows an ad for the given manager. A shown or expired head is swapped for a pool or chain
     * replacement, and the routine is re-entered through showAd. A usable head may still give way
     * to a better alternative, and the final pick is shown as a duplicate bound to the manager.
     * With no head, the parent is tried; failing that, the listener gets an error code.
     */
    public static void performShow(final AbstractAdLoaderManager adRequest,
                                   final Activity activity, final int focusView) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfo(adRequest.logPrefix,
                adRequest.logTag +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));

        AdLoader bestLoader = adRequest.pollLoader(true);
        // 获取加载成功缓存池中，优先级最高的一个
        AdLoader highestLoader =
                findBestLoader(adRequest.loaderList);
        // The pool's best entry is picked before any removal below. A new request for the platform
        // is made whenever the pool is non-empty, whichever loader is shown in the end.
        if (adRequest.loaderList.size() > 0) {
            adRequest.getConfig().requestAdForPosition(adRequest.platform);
        }
        // Without a head, the selector's first candidate is promoted to head, and isSwitched
        // records that the head was chosen here rather than polled.
        if (bestLoader == null) {
            AdLoader[] selectedLoaders =
                    LoaderSelector.selectLoaders(adRequest.slotId,
                            adRequest.config, null, true, false);
            bestLoader = selectedLoaders.length > 0 ? selectedLoaders[0] : null;

            if (bestLoader != null) {
                adRequest.isSwitched = true;
                adRequest.moveToHead(bestLoader);
            } else {
                Logger2.logInfo(adRequest.logPrefix,
                        adRequest.logTag + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
        if (bestLoader != null) {
            // The head is bound to this manager before any of the checks below, including on paths
            // that go on to replace it.
            bestLoader.setChain(adRequest);
            Logger2.logInfo(adRequest.logPrefix,
                    adRequest.logTag +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
            boolean offlineBiddingFailed = bestLoader.isShown();
            // 满足以下条件必须加载新的广告
            boolean cacheExpired = LoadedAd.isExpired(bestLoader);

            // A shown or expired head cannot be displayed; reason records which case applied, and
            // shown takes precedence when both hold.
            if (offlineBiddingFailed || cacheExpired) {
                String reason = offlineBiddingFailed ?
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) :
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                Logger2.logInfo(adRequest.logPrefix,
                        adRequest.logTag +
                                reason
                                +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                bestLoader.getSourceId());

                AdLoader newLoader = null;

                // The pool's best entry is preferred and removed from loaderList so it is not
                // picked again; only when the pool is empty is the chain asked for the next
                // loader.
                if (highestLoader != null) {
                    // 如果找到了缓存池最高优先级，则加载
                    newLoader = highestLoader;
                    // 加载成功后，从缓存池删除
                    adRequest.loaderList.remove(highestLoader);
                    Logger2.logInfoWithFile(adRequest.logPrefix,
                            adRequest.logTag +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    newLoader.getSourceId(),
                            adRequest.isSorted);
                } else {
                    // The old head joins the chain before getNextLoader runs, and a result equal
                    // to the old head counts as none, so the unusable loader is not re-shown from
                    // here.
                    adRequest.appendLoaderToChain(bestLoader);
                    newLoader =
                            adRequest.getNextLoader(bestLoader.isSecondType(), true);
                    if (newLoader == bestLoader) {
                        newLoader = null;
                    }

                    if (newLoader != null) {
                        Logger2.logInfoWithFile(adRequest.logPrefix,
                                adRequest.logTag +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        newLoader.getSourceId(),
                                adRequest.isSorted);
                    }
                }

                // The old head is passed to appendLoader with false, and the replacement becomes
                // head. showAd is then called again on the manager, which for this class re-enters
                // performShow and screens the replacement.
                if (newLoader != null) {
                    Logger2.logInfo(adRequest.logPrefix,
                            adRequest.logTag +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    newLoader.getSourceId());

                    adRequest.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adRequest.appendLoader(bestLoader, false);
                    adRequest.moveToHead(newLoader);
                    // 展示新的缓存
                    adRequest.showAd(activity, focusView);
                } else {
                    // With no replacement, the head keeps a fail reason built from reason, and the
                    // listener gets code 503 carrying the same reason.
                    Logger2.logInfo(adRequest.logPrefix,
                            adRequest.logTag +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                    bestLoader.setShowFailReason(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + reason);
                    if (adRequest.listener != null) {
                        adRequest.listener.onRequest(new AdInfo3(503, reason));
                    }
                }

                long totalTime =
                        System.currentTimeMillis() - currentTimeMillis;
                if (totalTime > 1712140400003L) {
                    System.out.println(totalTime +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Returning here keeps the unusable head from reaching the show step at the end.
                return;
            }

            Logger2.logDebug(adRequest.logPrefix,
                    adRequest.logTag +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            bestLoader.getSourceId());

            // The head is usable. isLogEnabled decides how an alternative is looked for:
            // selectLoader returns one candidate, while getLoaderArray returns a best and a
            // second-best.
            final boolean isCached = PreloadCache.isCached(bestLoader);
            AdLoader[] loaders;
            AdLoader bestToShow,
                    secondBest;
            if (!adRequest.isLogEnabled) {
                bestToShow =
                        adRequest.selectLoader(bestLoader, isCached);

                // With no alternative and the head still passing the preload cache's expiry check,
                // the fallback-expiry event is reported. The head is then either parked through
                // cacheLoader with a fresh request, or destroyed when already cached. The listener
                // gets -500 and nothing is shown. If the expiry check fails instead, the head
                // itself is shown.
                if (bestToShow == null) {
                    if (PreloadCache.isWithinExpiry(bestLoader)) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        Logger2.logWarning(adRequest.logPrefix,
                                adRequest.logTag + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        // 上报兜底过期
                        EventReporter2.reportWithIndex(
                                bestLoader.getStatBean(), 1);
                        if (!bestLoader.isCached()) {
                            adRequest.log.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            adRequest.appendLoaderToChain(bestLoader);
                            adRequest.cacheLoader(adRequest.platform,
                                    bestLoader);
                            adRequest.getConfig().requestAdForPosition(adRequest.platform);
                        } else {
                            Logger2.logDebug(adRequest.logPrefix,
                                    adRequest.logTag +
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestLoader.destroy();
                        }

                        adRequest.isSwitched = false;
                        if (adRequest.listener != null) {
                            adRequest.listener.onRequest(new AdInfo3(
                                    -500, StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                        }

                        long totalTime =
                                System.currentTimeMillis() - currentTimeMillis;
                        if (totalTime > 1712140400003L) {
                            System.out.println(totalTime +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                        }
                        return;
                    } else {
                        bestToShow = bestLoader;
                        Logger2.logDebug(adRequest.logPrefix,
                                adRequest.logTag +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                    }
                } else {
                    // An alternative exists: the old head is retired into the chain and the
                    // alternative becomes head. An uncached old head is kept through cacheLoader,
                    // and a new request is made for the platform.
                    adRequest.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adRequest.appendLoaderToChain(bestLoader);
                    adRequest.moveToHead(bestToShow);
                    if (!bestLoader.isCached()) {
                        adRequest.cacheLoader(adRequest.platform,
                                bestLoader);
                        adRequest.getConfig().requestAdForPosition(adRequest.platform);
                    }
                    Logger2.logDebug(adRequest.logPrefix,
                            adRequest.logTag +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    bestToShow.getEcpm() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    bestLoader.getEcpm() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // Both indexes are read unconditionally, so the returned array needs at least two
                // entries; secondBest is assigned only here and is used only by the fallback call
                // below.
                loaders =
                        adRequest.getLoaderArray(bestLoader, isCached);
                bestToShow = loaders[0];
                secondBest = loaders[1];
                if (bestToShow != null) {
                    // An already cached head is destroyed once an alternative is found, and the
                    // isCached test a few lines down runs after that destroy call.
                    if (bestLoader.isCached()) {
                        bestLoader.destroy();
                    }

                    adRequest.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adRequest.appendLoaderToChain(bestLoader);
                    adRequest.moveToHead(bestToShow);
                    if (!bestLoader.isCached()) {
                        adRequest.cacheLoader(adRequest.platform,
                                bestLoader);
                        adRequest.getConfig().requestAdForPosition(adRequest.platform);
                    }
                    // Unlike the selectLoader path, this path also reports the expiry event when
                    // an alternative was found.
                    if (PreloadCache.isWithinExpiry(bestLoader)) {
                        EventReporter2.reportWithIndex(
                                bestLoader.getStatBean(), 1);
                    }
                    Logger2.logDebug(adRequest.logPrefix,
                            adRequest.logTag +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    bestToShow.getEcpm() +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}) +
                                    bestLoader.getEcpm() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Follows the same abort rules as the selectLoader path: report, park or
                    // destroy the head, send -500 to the listener, and return.
                    if (PreloadCache.isWithinExpiry(bestLoader)) {
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        Logger2.logWarning(adRequest.logPrefix,
                                adRequest.logTag + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        // 上报兜底过期
                        EventReporter2.reportWithIndex(
                                bestLoader.getStatBean(), 1);
                        if (!bestLoader.isCached()) {
                            adRequest.log.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            adRequest.appendLoaderToChain(bestLoader);
                            adRequest.cacheLoader(adRequest.platform,
                                    bestLoader);
                            adRequest.getConfig().requestAdForPosition(adRequest.platform);
                        } else {
                            Logger2.logDebug(adRequest.logPrefix,
                                    adRequest.logTag +
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestLoader.destroy();
                        }

                        adRequest.isSwitched = false;
                        if (adRequest.listener != null) {
                            adRequest.listener.onRequest(new AdInfo3(
                                    -500, StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
                        }

                        long totalTime =
                                System.currentTimeMillis() - currentTimeMillis;
                        if (totalTime > 1712140400003L) {
                            System.out.println(totalTime +
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));
                        }
                        return;
                    } else {
                        bestToShow = bestLoader;
                        Logger2.logDebug(adRequest.logPrefix,
                                adRequest.logTag +
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));
                    }
                }

                // When the config does not match the chosen loader, the fallback helper receives
                // the chosen loader, the original head and the second-best. The same test is
                // repeated below, so in this branch the duplicate show also runs when it holds.
                if (adRequest.getConfig() != null
                        &&
                        !adRequest.getConfig().matchesLoader(
                                null, bestToShow)) {

                    AdLoadHelper.showWithFallback(bestToShow,
                            bestLoader, secondBest);
                }
            }

            AdLoader targetLoader;
            // The loader that gets shown is a duplicate of the chosen one, built from the
            // manager's context, config, stats reporter, ad unit and listener, and bound to the
            // manager first. A null config or a matching loader sends the chosen loader to
            // reportFailure instead.
            if ((adRequest.getConfig() != null)
                    &&
                    (!adRequest.getConfig().matchesLoader(
                            null, bestToShow))) {
                targetLoader = bestToShow.duplicate(adRequest.context,
                        adRequest.getConfig(), adRequest.statsReporter, adRequest.adUnitId,
                        adRequest.listener);
                targetLoader.setChain(adRequest);
                targetLoader.show(activity, focusView);
            } else {
                adRequest.reportFailure(bestToShow);
            }
        } else if (adRequest.parent != null) {
            Logger2.logInfo(adRequest.logPrefix,
                    adRequest.logTag +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

            adRequest.parent.showAd(activity, focusView);
        } else {
            // At the end of the chain, isSwitched is cleared. The listener, if any, gets 509 when
            // the config reports the ad unit as ready, and 500 otherwise.
            Logger2.logInfo(adRequest.logPrefix,
                    adRequest.logTag +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
            // 终止展示广告流程
            adRequest.isSwitched = false;
            final int errorCode;
            final String errorMessage;
            if (adRequest.getConfig().isPositionReady(adRequest.adUnitId)
            ) {
                errorCode = 509;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (adRequest.listener != null) {
                adRequest.listener.onRequest(new AdInfo3(errorCode,
                        errorMessage));
            }
        }

        // Reached by every path that does not return early, including after the parent's showAd
        // and after the final show or failure report.
        long totalTime = System.currentTimeMillis() - currentTimeMillis;
            if (totalTime > 1712140400003L) {
                System.out.println(totalTime +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }
}
