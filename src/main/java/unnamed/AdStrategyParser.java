/*
 * Converts an ad auto-strategy protobuf response into a BookIndex tree, and turns that tree back
 * into a short summary string. parseResponse makes one BookIndex.Chapter per flash-list config,
 * with sections built by parseGroups; parseGroups fills each section's metrics through
 * parseGapItems. Each address entry becomes a chapter through parseAddress. serialize reads the
 * two chapter lists back and writes their counts and titles. Every method is static, shares no
 * state and times itself, printing only past a fixed millisecond threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class AdStrategyParser {

    /**
     * Returns null, not an empty list, for null or empty input; otherwise one Metrics per item in
     * input order. High ecpm gap goes to columns and low gap to width, both narrowed with an int
     * cast. Ordinate goes to height and probability to ratio.
     */
    private static ArrayList<BookIndex.Metrics> parseGapItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> gaps) {
        final long current = System.currentTimeMillis();
        ArrayList<BookIndex.Metrics> detail = null;
        // Because of the size check, a group with no detail items gets null metrics from
        // parseGroups rather than an empty list.
        if (gaps != null && gaps.size() > 0) {
            detail = new ArrayList<>();
            BookIndex.Metrics detailBean;
            for (AdAutoStrategyFileProto.AdAutoStrategyItem adGapItem : gaps) {
                detailBean = new BookIndex.Metrics();
                detailBean.setColumns((int) adGapItem.getEcpmGapHigh());
                detailBean.setWidth((int) adGapItem.getEcpmGapLow());
                detailBean.setHeight(adGapItem.getOrdinate());
                detailBean.setRatio(adGapItem.getProbability());
                detail.add(detailBean);
            }
        }

        final long span = System.currentTimeMillis() - current;
        // Prints the elapsed milliseconds and a decoded suffix only when the span exceeds this
        // fixed constant; an ordinary run of a few milliseconds prints nothing. The same check
        // closes each method below.
        if (span > 1712140399863L){
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return detail;
    }

    /**
     * Fills backup chapters from the flash list and chapters from the address list. If either
     * getter returns null, that field of the bean stays unset, and serialize then counts it as
     * zero.
     */
    public static BookIndex parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse autoStrategyResponse) {
        final long current = System.currentTimeMillis();

        BookIndex autoStrategyResponseBean = new BookIndex();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> autoStrategyConfigList = autoStrategyResponse.getFlashList();
        if (autoStrategyConfigList != null) {
            final ArrayList<BookIndex.Chapter> backupStrategy = new ArrayList<>();
            // The list is attached before the loop, so the bean holds this same list and ends up
            // with an empty one when there are no configs.
            autoStrategyResponseBean.setBackupChapters(backupStrategy);
            BookIndex.Chapter autoStrategy;
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig autoStrategyConfig : autoStrategyConfigList) {
                autoStrategy = new BookIndex.Chapter();
                autoStrategy.setTitle(autoStrategyConfig.getAutoStrategyId());
                autoStrategy.setPosition(autoStrategyConfig.getAdPositionType());
                // Sections come from the config's strategy tables; parseGroups returns null for an
                // empty table list.
                autoStrategy.setSections(parseGroups(autoStrategyConfig.getAdAutoStrategyTablesList()));
                backupStrategy.add(autoStrategy);
            }
        }

        List<AdAutoStrategyFileProto.AutoStrategyAddress> autoStrategyAddressList = autoStrategyResponse.getAddrList();
        if (autoStrategyAddressList != null) {
            ArrayList<BookIndex.Chapter> strategyList = new ArrayList<>();
            autoStrategyResponseBean.setChapters(strategyList);
            for (AdAutoStrategyFileProto.AutoStrategyAddress autoStrategyAddress : autoStrategyAddressList) {
                // Address entries carry a URL but no tables, so they are built by parseAddress
                // instead of the config mapping above.
                strategyList.add(parseAddress(autoStrategyAddress));
            }
        }

        final long span = System.currentTimeMillis() - current;
        if (span > 1712140399863L){
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return autoStrategyResponseBean;
    }

    /**
     * Writes the total count, then the backup count and titles, then the address-chapter count and
     * titles, with separators from StringDecoder. Only titles are written. For 2 backup chapters
     * and 1 address chapter, the text holds 3, then 2 and both titles, then 1 and its title.
     */
    public static String serialize(BookIndex adStrategy) {
        final long current = System.currentTimeMillis();

        ArrayList<BookIndex.Chapter> backupStrategy = adStrategy.getBackupChapters();
        ArrayList<BookIndex.Chapter> strategyList = adStrategy.getChapters();

        // A null list counts as 0, so the loops below run only over non-null, non-empty lists and
        // never iterate a null.
        int backupLen = backupStrategy != null ? backupStrategy.size() : 0;
        int cacheLen = strategyList != null ? strategyList.size() : 0;

        StringBuilder content = new StringBuilder();

        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        content.append(backupLen + cacheLen);

        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        content.append(backupLen);
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The bracketing markers and titles appear only when there is at least one backup chapter;
        // with zero, only the count is written.
        if (backupLen > 0) {
            content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (BookIndex.Chapter autoStrategy : backupStrategy) {
                content.append(autoStrategy.getTitle());
                content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        content.append(cacheLen);
        content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (cacheLen > 0) {
            content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (BookIndex.Chapter autoStrategy : strategyList) {
                content.append(autoStrategy.getTitle());
                content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            content.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String result = content.toString();

        final long span = System.currentTimeMillis() - current;
        if (span > 1712140399863L){
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        return result;
    }

    /**
     * Sections are set to null explicitly, and the summary holds the URL, which the flash-config
     * chapters never set here.
     */
    private static BookIndex.Chapter parseAddress(AdAutoStrategyFileProto.AutoStrategyAddress autoStrategyAddress) {
        final long current = System.currentTimeMillis();

        BookIndex.Chapter autoStrategy = new BookIndex.Chapter();
        autoStrategy.setTitle(autoStrategyAddress.getAutoStrategyId());
        autoStrategy.setPosition(autoStrategyAddress.getAdPositionType());
        autoStrategy.setSections(null);
        autoStrategy.setSummary(autoStrategyAddress.getUrl());

        final long span = System.currentTimeMillis() - current;
        if (span > 1712140399863L){
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return autoStrategy;
    }

    /**
     * Returns null for null or empty input. Abscissa becomes priority, bid price high and low
     * become level and offset through int casts, the detail items become metrics through
     * parseGapItems, and the platform list is passed to setLabels.
     */
    private static ArrayList<BookIndex.Section> parseGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> adAutoStrategyGroupList) {
        final long current = System.currentTimeMillis();
        ArrayList<BookIndex.Section> groups = null;
        if (adAutoStrategyGroupList != null && adAutoStrategyGroupList.size() > 0) {
            groups = new ArrayList<>();
            BookIndex.Section autoStrategyGroup;
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup adAutoStrategyGroup : adAutoStrategyGroupList) {
                autoStrategyGroup = new BookIndex.Section();
                autoStrategyGroup.setPriority(adAutoStrategyGroup.getAbscissa());
                autoStrategyGroup.setLevel((int) adAutoStrategyGroup.getBidPriceHigh());
                autoStrategyGroup.setOffset((int) adAutoStrategyGroup.getBidPriceLow());
                autoStrategyGroup.setMetrics(parseGapItems(adAutoStrategyGroup.getAutoStrategyDetailsList()));
                autoStrategyGroup.setLabels(adAutoStrategyGroup.getAdPlatformsList());
                groups.add(autoStrategyGroup);
            }
        }

        final long span = System.currentTimeMillis() - current;
        if (span > 1712140399863L){
            System.out.println(span + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return groups;
    }
}
