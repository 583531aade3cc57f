/*
 * Keeps two static in-memory tables and uses them to decide whether an ad loaded earlier is still
 * fresh. One table holds expiry rules grouped by ad position type and then by platform. The other
 * holds the time each position id was last loaded. loadConfig rebuilds the rule table,
 * recordLoadTime stamps a loader, and isWithinExpiry compares the time elapsed since that stamp
 * with the limit that getCacheExpiry picks. loadConfig must run before any rule can be found, and
 * recordLoadTime must run for a position id before isWithinExpiry can return true for it.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PreloadCache {
   private static final String logTag;
   /**
    * Maps a loader's position id to the SystemClock.elapsedRealtime value from its latest
    * recordLoadTime call; a later call for the same id overwrites the earlier stamp.
    */
   private static final Map<String, Long> loadTimes;
   // ad position type -> (platform -> rule)
   private static final Map<String, Map<String, AdConfig3.PlatformRule>> configCache;

   /**
    * Returns the matching rule's limitedTime, which isWithinExpiry treats as seconds. It returns
    * null when the table is empty, when the ad type has no platform map or only an empty one, when
    * the platform has no rule, or when the loader bids and the rule's limitedBidding is false.
    * isLog only controls the debug output.
    */
   public static Integer getCacheExpiry(AdLoader loader, boolean isLog) {
      long methodEntry = System.currentTimeMillis();
      Integer result;
      if (isCacheEmpty()) {
         if (isLog) {
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
         }

         result = null;
         long executionTime = System.currentTimeMillis() - methodEntry;
         if (executionTime > 1712140400007L) {
            PrintStream out = System.out;
            out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      } else {
         // The ad type is turned into a string so it matches the string keys stored by loadConfig;
         // a configured adPositionType only matches if it equals String.valueOf of the type
         // exactly.
         String adPositionType = String.valueOf(loader.getAdType());
         String platform = loader.getSourceName();
         // Client bidding and server bidding are treated alike, so either flag gives 1.
         int isBidding = !loader.isBidding() && !loader.isServerBidding() ? 0 : 1;
         Map<String, AdConfig3.PlatformRule> platformMap = configCache.get(adPositionType);
         if (platformMap != null && platformMap.size() != 0) {
            AdConfig3.PlatformRule rule = platformMap.get(platform);
            if (rule == null) {
               if (isLog) {
                  Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
               }

               result = null;
               long executionTime = System.currentTimeMillis() - methodEntry;
               if (executionTime > 1712140400008L) {
                  PrintStream out = System.out;
                  out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return result;
            } else if (!rule.limitedBidding && isBidding != 0) {
               if (isLog) {
                  Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
               }

               result = null;
               long executionTime = System.currentTimeMillis() - methodEntry;
               if (executionTime > 1712140400008L) {
                  PrintStream out = System.out;
                  out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return result;
            } else {
               if (isLog) {
                  Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + rule.limitedTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName());
               }

               result = rule.limitedTime;
               long executionTime = System.currentTimeMillis() - methodEntry;
               if (executionTime > 1712140400008L) {
                  PrintStream out = System.out;
                  out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
               }

               return result;
            }
         } else {
            if (isLog) {
               Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            }

            result = null;
            long executionTime = System.currentTimeMillis() - methodEntry;
            if (executionTime > 1712140400008L) {
               PrintStream out = System.out;
               out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
         }
      }
   }

   /**
    * Clears the table before refilling it, so a null config or a null impressionLimits list leaves
    * it empty, and getCacheExpiry then returns null for every loader. A null platformLimits list
    * on any entry throws NullPointerException partway through, leaving only the entries added
    * before it.
    */
   public static void loadConfig(AdConfig3 config) {
      long methodEntry = System.currentTimeMillis();
      Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
      configCache.clear();
      List<AdConfig3.ImpressionLimit> impressionLimits;
      if (config != null && (impressionLimits = config.impressionLimits) != null) {
         Iterator<AdConfig3.ImpressionLimit> limitIterator = impressionLimits.iterator();

         while(limitIterator.hasNext()) {
            AdConfig3.ImpressionLimit impressionLimitEntity = limitIterator.next();
            Map<String, AdConfig3.PlatformRule> platformMap = new HashMap<>();
            Iterator<AdConfig3.PlatformRule> ruleIterator = impressionLimitEntity.platformLimits.iterator();

            while(ruleIterator.hasNext()) {
               AdConfig3.PlatformRule platformLimit = ruleIterator.next();
               // When two rules name the same limitedPlatform, the later one replaces the earlier
               // one.
               platformMap.put(platformLimit.limitedPlatform, platformLimit);
            }

            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + impressionLimitEntity.adPositionType);
            // A repeated adPositionType replaces the whole platform map stored by an earlier entry
            // rather than merging with it.
            configCache.put(impressionLimitEntity.adPositionType, platformMap);
         }

         long executionTime = System.currentTimeMillis() - methodEntry;
         if (executionTime > 1712140400007L) {
            PrintStream out = System.out;
            out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         long executionTime = System.currentTimeMillis() - methodEntry;
         if (executionTime > 1712140400007L) {
            PrintStream out = System.out;
            out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }

   private static boolean isCacheEmpty() {
      long methodEntry = System.currentTimeMillis();
      boolean result = configCache.size() == 0;
      long executionTime = System.currentTimeMillis() - methodEntry;
      if (executionTime > 1712140400008L) {
         PrintStream out = System.out;
         out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Uses the elapsed time since boot rather than wall-clock time, so changes to the device clock
    * don't shift the freshness check.
    */
   public static void recordLoadTime(AdLoader loader) {
      long methodEntry = System.currentTimeMillis();
      String loaderTag = loader.getPositionId();
      loadTimes.put(loaderTag, SystemClock.elapsedRealtime());
      long executionTime = System.currentTimeMillis() - methodEntry;
      if (executionTime > 1712140400007L) {
         PrintStream out = System.out;
         out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * True only when a rule applies to this loader. It ignores the load time and passes false so
    * nothing is logged.
    */
   public static boolean isCached(AdLoader loader) {
      long methodEntry = System.currentTimeMillis();
      boolean result = getCacheExpiry(loader, false) != null;
      long executionTime = System.currentTimeMillis() - methodEntry;
      if (executionTime > 1712140400008L) {
         PrintStream out = System.out;
         out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   /**
    * Returns false at once if this position id was never stamped. Otherwise it returns whether the
    * time since the stamp is at most the rule's limit in milliseconds.
    */
   public static boolean isWithinExpiry(AdLoader loader) {
      long methodEntry = System.currentTimeMillis();
      String loaderTag = loader.getPositionId();
      Long loadTime = loadTimes.get(loaderTag);
      if (loadTime == null) {
         Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
         long executionTime = System.currentTimeMillis() - methodEntry;
         if (executionTime > 1712140400007L) {
            PrintStream out = System.out;
            out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return false;
      } else {
         // Passes true, so the rule lookup also logs which branch it took.
         Integer expiry = getCacheExpiry(loader, true);
         // With no applicable rule the limit is 0 ms, so the result is true only if the check runs
         // in the same millisecond as the stamp. Example: limitedTime 30 gives 30000 ms; a load
         // 12000 ms ago gives true, and one 30001 ms ago gives false.
         long expiryMs = expiry != null ? expiry.intValue() * 1000L : 0L;
         long loadElapsed = SystemClock.elapsedRealtime() - loadTime;
         // The boundary is inclusive, so an elapsed time exactly equal to the limit still counts
         // as within expiry.
         boolean result = loadElapsed <= expiryMs;
         Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}) + expiryMs + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
         long executionTime = System.currentTimeMillis() - methodEntry;
         if (executionTime > 1712140400007L) {
            PrintStream out = System.out;
            out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      }
   }

   static {
      // Both maps start empty, so every lookup fails until loadConfig and recordLoadTime have been
      // called.
      logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
      loadTimes = new HashMap<>();
      configCache = new HashMap<>();
   }
}
