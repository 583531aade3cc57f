/*
 * Tests AdStrategyParser.parseResponse, which turns an AdAutoStrategyFileResponse protobuf into a
 * BookIndex. Strategies sent in full under flash become backup chapters, with one section per
 * table. Address entries become chapters that carry only their URL, in the summary, and no
 * sections.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import org.junit.Test;

/** A strategy-file answer becomes the cached strategy tables (sent tables and file addresses). */
public class AdStrategyParserTest {

    @Test
    public void parseResponse_mapsSentTablesAndFileAddresses() {
        // One flash strategy with one table and one detail row, plus one address entry, keeps
        // every output list to a single element.
        AdAutoStrategyFileProto.AdAutoStrategyFileResponse response = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addFlash(AdAutoStrategyFileProto.AdAutoStrategyConfig.newBuilder()
                        .setAutoStrategyId("s1").setAdPositionType(3)
                        .addAdAutoStrategyTables(AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                                .setAbscissa(2).setBidPriceHigh(80.5).setBidPriceLow(20.2).addAdPlatforms("gdt")
                                .addAutoStrategyDetails(AdAutoStrategyFileProto.AdAutoStrategyItem.newBuilder()
                                        .setEcpmGapHigh(10.9).setEcpmGapLow(5.1).setOrdinate(0.5).setProbability(0.25))))
                .addAddr(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder()
                        .setAutoStrategyId("s2").setAdPositionType(4).setUrl("https://strategy.invalid/s2.pb"))
                .build();

        BookIndex index = AdStrategyParser.parseResponse(response);

        BookIndex.Chapter sent = index.getBackupChapters().get(0);
        assertEquals("s1", sent.getTitle());
        assertEquals(3, sent.getPosition());
        BookIndex.Section table = sent.getSections().get(0);
        // Abscissa 2 becomes the section's priority, 2.0.
        assertEquals(2.0, table.getPriority(), 0);
        // Prices and gaps land in int fields and lose their fractions toward zero rather than
        // rounding: 80.5 reads back as 80, 20.2 as 20, 10.9 as 10 and 5.1 as 5.
        assertEquals(80, table.getLevel());
        assertEquals(20, table.getOffset());
        assertEquals("gdt", table.getLabels().get(0));
        BookIndex.Metrics row = table.getMetrics().get(0);
        assertEquals(10, row.getColumns());
        assertEquals(5, row.getWidth());
        // Probability 0.25 is kept exactly as the row's ratio. Ordinate 0.5 is not checked.
        assertEquals(0.25, row.getRatio(), 0);

        BookIndex.Chapter file = index.getChapters().get(0);
        assertEquals("s2", file.getTitle());
        assertEquals("https://strategy.invalid/s2.pb", file.getSummary());
        // An address entry has no tables, so its sections are null rather than an empty list.
        assertNull(file.getSections());
    }
}
