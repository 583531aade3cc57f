package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks a bid up in the cached auto-bidding strategy tables (ConfigCache): the strategy (chapter) of a
 * position, the price table (section) that holds the bid for a platform, and the eCPM-gap row (metrics) of a price.
 */
public final class RegionLookup {

    private RegionLookup() {
    }

    /** the price table a bid fell into, with the round's highest (lower) and average (upper) bids */
    public static class Region {
        public double lower;
        public double upper;
        public double offset;
        public String source;
        public String tag;
        public String code;
        public BookIndex.Section section;

        public static Region create(String code, double lower, double upper, String source) {
            Region region = new Region();
            region.code = code;
            region.lower = lower;
            region.upper = upper;
            region.source = source;
            return region;
        }

        public String describe() {
            return code + "/" + offset + "[" + lower + "," + upper + "]" + source + (tag != null ? "/" + tag : "");
        }
    }

    private static BookIndex.Chapter findChapter(int positionType, String strategyId) {
        BookIndex index = ConfigCache.getItems();
        if (index == null || strategyId == null) {
            return null;
        }
        List<BookIndex.Chapter> all = new ArrayList<>();
        if (index.getChapters() != null) {
            all.addAll(index.getChapters());
        }
        if (index.getBackupChapters() != null) {
            all.addAll(index.getBackupChapters());
        }
        for (BookIndex.Chapter chapter : all) {
            if (strategyId.equals(chapter.getTitle()) && chapter.getPosition() == positionType
                    && chapter.getSections() != null && !chapter.getSections().isEmpty()) {
                return chapter;
            }
        }
        return null;
    }

    public static boolean hasRegion(int positionType, String strategyId, int sizeLimit) {
        return findChapter(positionType, strategyId) != null;
    }

    /** the table of the position's strategy whose bid range [offset, level] holds the bid and that names the platform */
    public static Region lookupRegion(int positionType, String strategyId, int sizeLimit, double bid, String source) {
        BookIndex.Chapter chapter = findChapter(positionType, strategyId);
        if (chapter == null) {
            return null;
        }
        for (BookIndex.Section section : chapter.getSections()) {
            boolean platformMatches = section.getLabels() == null || section.getLabels().isEmpty()
                    || section.getLabels().contains(source);
            if (platformMatches && bid >= section.getOffset() && bid <= section.getLevel()) {
                Region region = Region.create(strategyId, bid, bid, source);
                region.offset = section.getPriority();
                region.section = section;
                return region;
            }
        }
        return null;
    }

    /** the row of the region's table whose eCPM-gap range [width, columns) holds price - lower */
    public static BookIndex.Metrics findEntryAt(double price, Region region) {
        if (region == null || region.section == null || region.section.getMetrics() == null) {
            return null;
        }
        double gap = price - region.lower;
        for (BookIndex.Metrics metrics : region.section.getMetrics()) {
            if (gap >= metrics.getWidth() && gap < metrics.getColumns()) {
                return metrics;
            }
        }
        return null;
    }
}
