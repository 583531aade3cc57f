/*
 * Converts an ad auto-strategy protobuf response into a BookIndex tree and writes a text summary
 * of that tree. parseResponse turns each strategy in the response's two strategy lists into a
 * Chapter. parseTables turns each strategy table into a Section, and buildDetails turns each table
 * detail into a Metrics, so data flows from response to strategy to table to detail. serialize
 * reads the resulting chapter lists back and writes a chapter count and the chapter titles. All
 * methods are static and keep no shared state.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AdAutoStrategyMapper {

    /**
     * Maps each detail to a Metrics, copying ecpmGapHigh into columns, ecpmGapLow into width,
     * ordinate into height and probability into ratio. Returns null rather than an empty list when
     * details is null or empty, so anything reading the metrics must expect null.
     */
    private static ArrayList<BookIndex.Metrics> buildDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> details) {
        long startTime = System.currentTimeMillis();
        ArrayList<BookIndex.Metrics> metricsList = null;
        if(details != null && details.size() > 0) {
            metricsList = new ArrayList<>();
            for(AdAutoStrategyProto.AdAutoStrategyDetail src : details) {
                BookIndex.Metrics target = new BookIndex.Metrics();
                // The int cast keeps a value unchanged only when it is whole and within int range;
                // the same holds for the width below.
                target.setColumns((int) src.getEcpmGapHigh());
                target.setWidth((int) src.getEcpmGapLow());
                target.setHeight(src.getOrdinate());
                target.setRatio(src.getProbability());
                metricsList.add(target);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140399864L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return metricsList;
    }

    public static BookIndex parseResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        BookIndex bookIndex = new BookIndex();
        // The getAutoStrategiesList entries become the backup chapters. The list is attached to
        // bookIndex before it is filled, and a null list leaves the backup field unset.
        List<AdAutoStrategyProto.AdAutoStrategy> backupStrategies = response.getAutoStrategiesList();
        if(backupStrategies != null) {
            ArrayList<BookIndex.Chapter> backupChapters = new ArrayList<>();
            bookIndex.setBackupChapters(backupChapters);
            for(AdAutoStrategyProto.AdAutoStrategy strategy : backupStrategies) {
                // This loop repeats the field mapping of parseStrategy inline, so a change to
                // parseStrategy must be copied here to keep backup and main chapters built the
                // same way.
                BookIndex.Chapter chapter = new BookIndex.Chapter();
                chapter.setTitle(strategy.getAutoStrategyId());
                chapter.setPosition(strategy.getAdPositionType());
                chapter.setSections(parseTables(strategy.getAdAutoStrategyTablesList()));
                backupChapters.add(chapter);
            }
        }
        // The V2 list becomes the main chapters, each built through parseStrategy; a null list
        // leaves the chapters field unset.
        List<AdAutoStrategyProto.AdAutoStrategy> mainStrategies = response.getAutoV2StrategiesList();
        if(mainStrategies != null) {
            ArrayList<BookIndex.Chapter> chapters = new ArrayList<>();
            bookIndex.setChapters(chapters);
            for(AdAutoStrategyProto.AdAutoStrategy strategy : mainStrategies) {
                chapters.add(parseStrategy(strategy));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140399864L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bookIndex;
    }

    /**
     * Expects a non-null bookIndex. Writes the prefix, a separator, the total chapter count and
     * another separator. When that count is above zero, it then writes an opening piece, each
     * collected chapter title followed by a separator, and a closing piece.
     */
    public static String serialize(BookIndex bookIndex) {
        long startTime = System.currentTimeMillis();
        ArrayList<BookIndex.Chapter> backupChapters = bookIndex.getBackupChapters();
        ArrayList<BookIndex.Chapter> chapters = bookIndex.getChapters();
        StringBuilder sb = new StringBuilder();
        List<BookIndex.Chapter> collected = new ArrayList<>();
        int backupSize = backupChapters != null ? backupChapters.size() : 0;
        String prefix = "";
        if(backupSize > 0) {
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            collected.addAll(backupChapters);
        }
        // The count covers both lists whatever titles end up collected: with 2 backup and 3 main
        // chapters it is 5.
        int totalSize = backupSize + (chapters != null ? chapters.size() : 0);
        // Fall back to the second list when the first one is empty
        if(TextUtils.isEmpty(prefix) && chapters != null) {
            // When backupSize is 0, prefix still holds its initial empty value, so this branch
            // runs and the main chapters are the ones collected.
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            collected.addAll(chapters);
        }
        sb.append(prefix);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(totalSize);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(totalSize > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for(BookIndex.Chapter chapter : collected) {
                sb.append(chapter.getTitle());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140399864L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds one Chapter from a strategy. autoStrategyId becomes the title, adPositionType the
     * position, and the strategy's tables, mapped through parseTables, become the sections; the
     * sections are null when the strategy has no tables.
     */
    public static BookIndex.Chapter parseStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        BookIndex.Chapter chapter = new BookIndex.Chapter();
        chapter.setTitle(strategy.getAutoStrategyId());
        chapter.setPosition(strategy.getAdPositionType());
        chapter.setSections(parseTables(strategy.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140399864L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return chapter;
    }

    /**
     * Maps each table to a Section: abscissa to priority, bidPriceHigh to level, bidPriceLow to
     * offset, the table's details through buildDetails to metrics, and the adPlatforms list to
     * labels. Like buildDetails, it returns null for a null or empty list.
     */
    private static ArrayList<BookIndex.Section> parseTables(List<AdAutoStrategyProto.AdAutoStrategyTable> src) {
        long startTime = System.currentTimeMillis();
        ArrayList<BookIndex.Section> targetList = null;
        if(src != null && src.size() > 0) {
            targetList = new ArrayList<>();
            for(AdAutoStrategyProto.AdAutoStrategyTable part : src) {
                BookIndex.Section target = new BookIndex.Section();
                target.setPriority(part.getAbscissa());
                target.setLevel((int) part.getBidPriceHigh());
                target.setOffset((int) part.getBidPriceLow());
                target.setMetrics(buildDetails(part.getAutoStrategyDetailsList()));
                target.setLabels(part.getAdPlatformsList());
                targetList.add(target);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140399864L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return targetList;
    }
}
