/*
 * Resolves ad strategy sections for chapters by matching their titles against an AdConfigCache
 * snapshot, in both the primary and the backup chapter lists. It reports the whole list to the
 * listener at once, then asks the AdStrategyManager callback to load data for chapters that are
 * still empty. When a load succeeds, applyDownloadedStrategy reads a protobuf file from a folder
 * under the app's external files directory. It maps the file with AdAutoStrategyMapper and adds
 * the result to AdConfigCache, or, if the file is missing or empty, hands the name and summary to
 * callback.storeData. A CountDownLatch counts one per pending chapter, and a task given to
 * ThreadDispatcher.cancelPending waits on it and logs the outcome.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class AdStrategyCache {
    /**
     * Name of the subfolder, under the external files directory, that holds strategy files;
     * getStrategyFile resolves every name against it.
     */
    private static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Passing a null type to getExternalFilesDir gives the root of the app's external files
     * directory, so the strategy folder sits directly under it.
     */
    private static final String externalDirType = null;

    /**
     * Created on the first getInstance call and reused after that; it holds the application
     * context from AppCore.
     */
    private static AdStrategyCache instance;
    private final Context appContext;
    /**
     * Set only through setCallback; loadData and storeData are called on it, so it must be set
     * before any resolve call finds a chapter without sections.
     */
    private AdStrategyManager callback;

    /**
     * Returns the sections of the first chapter whose title equals strategyKey, or null when there
     * is no index or no title matches. A matching chapter with no sections yields its own null or
     * empty list, which callers treat as not found. strategyKey must be non-null whenever the
     * index has chapters, because equals is called on it.
     */
    private ArrayList<BookIndex.Section> findStrategyItems(BookIndex bookIndex, String strategyKey) {
        final long entryTimestamp = System.currentTimeMillis();

        if (bookIndex == null) {
            long elapsed = System.currentTimeMillis() - entryTimestamp;
            if (elapsed > 1712140399847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Primary chapters are checked first, so a title present in both lists, such as "A",
        // returns the primary chapter's sections.
        if (bookIndex.getChapters() != null && bookIndex.getChapters().size() > 0) {
            for (BookIndex.Chapter chapter : bookIndex.getChapters()) {
                if (strategyKey.equals(chapter.getTitle())) {
                    ArrayList<BookIndex.Section> result = chapter.getSections();
                    long elapsed = System.currentTimeMillis() - entryTimestamp;
                    if (elapsed > 1712140399847L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }

        // The backup list is consulted only when no primary chapter matched the key.
        if (bookIndex.getBackupChapters() != null && bookIndex.getBackupChapters().size() > 0) {
            for (BookIndex.Chapter chapter : bookIndex.getBackupChapters()) {
                if (strategyKey.equals(chapter.getTitle())) {
                    ArrayList<BookIndex.Section> result = chapter.getSections();
                    long elapsed = System.currentTimeMillis() - entryTimestamp;
                    if (elapsed > 1712140399847L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }

        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    /**
     * Lazily builds the single instance with the application context from AppCore on first use and
     * returns the same object on later calls.
     */
    public static AdStrategyCache getInstance() {
        final long entryTimestamp = System.currentTimeMillis();

        if (instance == null) {
            instance = new AdStrategyCache(AppCore.getApp());
        }
        AdStrategyCache instance1 = instance;
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance1;
    }


    /**
     * Private so instances come only from getInstance.
     */
    private AdStrategyCache(Context context) {
        appContext = context;
    }

    /**
     * Each pending chapter counts the latch down exactly once. A chapter that already has sections
     * counts down at once; any other counts down on the success or error callback of its load.
     * Example: three pending chapters, one already holding sections, start the latch at 3, drop it
     * to 2 immediately, and issue two loadData calls.
     */
    private void fetchPendingStrategies(List<BookIndex.Chapter> allChaptersToUpdate, List<BookIndex.Chapter> pendingChapters) {
        final long entryTimestamp = System.currentTimeMillis();

        if(pendingChapters.size() == 0){
            long elapsed = System.currentTimeMillis() - entryTimestamp;
            if (elapsed > 1712140399847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Sized to the pending list so the count reaches zero only after every chapter has counted
        // down.
        final CountDownLatch countDownLatch = new CountDownLatch(pendingChapters.size());
        long latchStartTime = System.currentTimeMillis();
        for (BookIndex.Chapter chapter : pendingChapters) {
            String chapterSummary = chapter.getSummary();
            String chapterTitle = chapter.getTitle();

            // Chapters that already have sections skip loading but must still count down;
            // otherwise the wait below would always run out its full 30 seconds.
            if (chapter.getSections() != null && chapter.getSections().size() > 0) {
                countDownLatch.countDown();
                continue;
            }

            // The title and summary are captured so the success path can apply the strategy stored
            // under this chapter's title.
            callback.loadData(chapterTitle, chapterSummary, new BidCallback() {
                public void handleSuccess(String strategyNameOrId) {
                    final long cbEntryTimestamp = System.currentTimeMillis();
                    // The count drops before the strategy is applied, so the waiting task can
                    // finish while the file is still being read and mapped.
                    countDownLatch.countDown();
                    applyDownloadedStrategy(chapterTitle, chapterSummary);
                    long cbElapsed = System.currentTimeMillis() - cbEntryTimestamp;
                    if (cbElapsed > 1712140399846L) {
                        System.out.println(cbElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                     final long cbEntryTimestamp = System.currentTimeMillis();
                    // loadData must deliver a String or null here; any other type throws
                    // ClassCastException before the latch is counted down.
                    handleSuccess((String) obj);
                    long cbElapsed = System.currentTimeMillis() - cbEntryTimestamp;
                    if (cbElapsed > 1712140399846L) {
                        System.out.println(cbElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String error) {
                    final long cbEntryTimestamp = System.currentTimeMillis();
                    // On error the chapter only counts down; nothing is applied, and it stays
                    // without sections in the list already given to the listener.
                    countDownLatch.countDown();
                    long cbElapsed = System.currentTimeMillis() - cbEntryTimestamp;
                    if (cbElapsed > 1712140399846L) {
                        System.out.println(cbElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // Waits in the background for all pending loads (up to 30 s) and logs the outcome
        ThreadDispatcher.cancelPending(() -> {
            final long taskEntryTimestamp = System.currentTimeMillis();
            String result;
            try {
                 // await returns true once the count hits zero and false after 30 seconds; in the
                 // false case getCount in the log shows how many loads are still outstanding.
                 boolean awaitFinished = countDownLatch.await(30L, TimeUnit.SECONDS);
                 if(awaitFinished){
                     result = StringDecoder.decode(new byte[]{}, new byte[]{});
                 }
                 else{
                     result = StringDecoder.decode(new byte[]{}, new byte[]{});
                 }
                // Measured from latchStartTime, so the logged time includes issuing the loadData
                // calls as well as the wait.
                long taskElapsed = System.currentTimeMillis() - latchStartTime;
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                   StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + countDownLatch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskEntryTimestamp;
            if (taskElapsed > 1712140399847L) {
                System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
         long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Parses the whole file as one AdAutoStrategy protobuf message. try-with-resources closes the
     * stream even when parsing throws, and any read or parse exception goes to the caller.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        final long entryTimestamp = System.currentTimeMillis();

        AdAutoStrategyProto.AdAutoStrategy autoStrategy;
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            autoStrategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(fileInputStream);
        }
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategy;
    }

     /**
      * Removes the chapter from AdConfigCache by delegating to removeConfigItem; this method
      * stores nothing itself.
      */
     public void saveItem(BookIndex.Chapter chapter) {
        final long entryTimestamp = System.currentTimeMillis();
        AdConfigCache.removeConfigItem(chapter);
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
     }

    /**
     * Called after a successful load for a chapter. Any exception while reading the file is
     * printed and handled the same way as a missing file.
     */
    public void applyDownloadedStrategy(String strategyName, String strategySummary) {
        final long entryTimestamp = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy autoStrategy = null;
        try {
            autoStrategy = this.readStrategyFile(strategyName);
        } catch (Exception e) {
             e.printStackTrace();
        }

        // A missing or unreadable file, a parse failure, or a strategy with no tables all fall
        // back to callback.storeData with the same name and summary.
        if (autoStrategy == null || autoStrategy.getAdAutoStrategyTablesList() == null || autoStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyName);
             callback.storeData(strategyName, strategySummary);
        } else {
            // The mapped chapter takes the summary from the original load request, replacing
            // whatever the mapper set.
            BookIndex.Chapter chapter = AdAutoStrategyMapper.parseStrategy(autoStrategy);
            chapter.setSummary(strategySummary);
            AdConfigCache.addConfigItem(chapter);
        }
         long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Must run off the main thread, since it reads the config snapshot and may start loads. Null
     * or empty input reports an empty list, and the listener may be null only on that path.
     */
    @WorkerThread
    public void resolveStrategies(ArrayList<BookIndex.Chapter> items, ResultCallback3<List<BookIndex.Chapter>> listener) {
        final long entryTimestamp = System.currentTimeMillis();

        if (items == null || items.size() == 0) {
            if (listener != null) {
                listener.onResult(new ArrayList<>());
            }
             long elapsed = System.currentTimeMillis() - entryTimestamp;
            if (elapsed > 1712140399847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        List<BookIndex.Chapter> tempListToDownload = new ArrayList<>();
        List<BookIndex.Chapter> resolvedItems = new ArrayList<>();
        // The snapshot is loaded once per call, so every item is matched against the same index.
        BookIndex bookIndex = AdConfigCache.loadConfigSnapshot();

        for(int i = 0;i < items.size(); i++){
            BookIndex.Chapter chapter = items.get(i);
            String title = chapter.getTitle();
            ArrayList<BookIndex.Section> strategyItems = findStrategyItems(bookIndex, title);
            if (strategyItems != null && strategyItems.size() > 0) {
                // Sections are attached in place, so the caller's own chapter objects are changed.
                chapter.setSections(strategyItems);
                resolvedItems.add(chapter);
            } else {
                String pendingMsg;
                 // A null result means no chapter had this title; otherwise the title matched but
                 // had no sections. The log message differs between the two cases.
                 if(strategyItems == null){
                    pendingMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + (chapter.getTitle()) + StringDecoder.decode(new byte[]{}, new byte[]{});
                 }
                 else{
                    pendingMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + (chapter.getTitle()) + StringDecoder.decode(new byte[]{}, new byte[]{});
                 }
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingMsg);
                tempListToDownload.add(chapter);
                resolvedItems.add(chapter); // Add to resolvedItems as well
            }
        }
        // The listener gets every item in input order before any loading starts, and pending
        // chapters have no sections yet. Example: for [A, B] with only A found, the listener gets
        // [A with sections, B], and then only B is fetched. A non-null listener is required here.
        listener.onResult(resolvedItems);
        if (tempListToDownload.size() > 0) {
            fetchPendingStrategies(resolvedItems,tempListToDownload);
        }
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the file is absent or unreadable. Parse errors from parseStrategyFile are
     * thrown to the caller instead of becoming null.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategyFile(String strategyName) throws Exception {
        final long entryTimestamp = System.currentTimeMillis();
        File strategyFile = getStrategyFile(strategyName);
        if (strategyFile.exists() && strategyFile.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy data = parseStrategyFile(strategyFile);
            long elapsed = System.currentTimeMillis() - entryTimestamp;
            if (elapsed > 1712140399847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return data;
        }
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns false for a null or missing file. Otherwise it returns the result of File.delete; an
     * exception it throws is logged with the absolute path and also gives false.
     */
    public boolean deleteFile(File file) {
        final long entryTimestamp = System.currentTimeMillis();
        if (file == null || !file.exists()) {
            long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
            return false;
        } else {
            try {
                boolean result = file.delete();
                long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
                return result;
            } catch (Exception e) {
                 Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
                 long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
                return false;
            }
        }
    }



    /**
     * Creates the strategy folder if it is missing, but not the file itself; the returned File may
     * point to nothing yet. The mkdirs result is not checked.
     */
    public File getStrategyFile(String name) {
        final long entryTimestamp = System.currentTimeMillis();

        File externalFilesDir = appContext.getExternalFilesDir(externalDirType);
        File configDir = new File(externalFilesDir, cacheDirName);
        if (!configDir.exists()) {
            configDir.mkdirs();
        }
        File resultFile = new File(configDir, name);
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultFile;
    }

    /**
     * Same path as getStrategyFile, but returns null unless the file both exists and can be read.
     */
    public File getExistingFile(String name) {
        final long entryTimestamp = System.currentTimeMillis();
        File strategyFile = getStrategyFile(name);
        if (strategyFile.exists() && strategyFile.canRead()) {
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
            return strategyFile;
        }
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Stores the manager that loadData and storeData are routed to; later calls replace it.
     */
    public void setCallback(AdStrategyManager callbackManager) {
        final long entryTimestamp = System.currentTimeMillis();

        this.callback = callbackManager;
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Same flow as resolveStrategies, but each chapter is built from a JSON array element with
     * fastjson. Every element must be a JSON object, because optJSONObject gives null for anything
     * else. The listener therefore receives new Chapter objects rather than the caller's.
     */
    @WorkerThread
    public void resolveStrategiesJson(JSONArray jsonArray, ResultCallback3<List<BookIndex.Chapter>> listener) {
        final long entryTimestamp = System.currentTimeMillis();

        if (jsonArray == null || jsonArray.length() == 0) {
            if(listener != null) {
                listener.onResult(new ArrayList<>());
            }
            long elapsed = System.currentTimeMillis() - entryTimestamp;
            if (elapsed > 1712140399847L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<BookIndex.Chapter> items = new ArrayList<>();
        List<BookIndex.Chapter> allSource = new ArrayList<>();

        BookIndex bookIndex = AdConfigCache.loadConfigSnapshot();

         for(int i = 0; i < jsonArray.length(); i++){
            BookIndex.Chapter orgItem = JSON.parseObject(jsonArray.optJSONObject(i).toString(), BookIndex.Chapter.class);
            String title = orgItem.getTitle();
            ArrayList<BookIndex.Section> strategyItems = findStrategyItems(bookIndex, title);
            if (strategyItems != null && strategyItems.size() > 0) {
                orgItem.setSections(strategyItems);
                allSource.add(orgItem);
            } else {
                String pendingMsg;
                 if(strategyItems == null){
                    pendingMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + (orgItem.getTitle()) + StringDecoder.decode(new byte[]{}, new byte[]{});
                 }
                 else{
                    pendingMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + (orgItem.getTitle()) + StringDecoder.decode(new byte[]{}, new byte[]{});
                 }
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingMsg);
                items.add(orgItem);
                allSource.add(orgItem); // Add to allSource as well
            }
        }
        listener.onResult(allSource);
        if (items.size() > 0) {
            // Only chapters with no sections found are passed on for loading; the full list is
            // passed as well.
            fetchPendingStrategies(allSource, items);
        }
        long elapsed = System.currentTimeMillis() - entryTimestamp;
        if (elapsed > 1712140399847L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
