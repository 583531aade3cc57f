package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A bidder's load asks its network's bid server first when its item bids, else loads
 * through its network; a loser works out the winner's price for its loss report, a winner its second price.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAdLoaderTest {
    private final AdSources sources = new AdSources();

    /** The item as one of its position's bid configs, as AdLoaderFactory4 hands it the position config. */
    private static void bidItem(AdLoader loader) {
        PositionConfigBean position = new PositionConfigBean();
        position.setBidConfigs(new ArrayList<>());
        position.getBidConfigs().add(loader.getConfigItem());
        loader.setPositionConfig(position);
    }

    /**
     * The load goes to the bid client, whose request URL starts with the host that the server mode picks: outside a
     * debug build the mode is a hidden default that doesn't parse, so the request stops there (README).
     */
    private static void assertAsksTheBidServer(AdLoader loader, Class<?> client) {
        NumberFormatException stop = assertThrows(NumberFormatException.class, loader::load);
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(client.getName())));
        assertFalse(loader.isLoaded());
    }

    @Test
    public void csjBidItemAsksTheServerBidBeforeLoading() throws Exception {
        AdLoader loader = sources.csj(6);
        bidItem(loader);
        assertAsksTheBidServer(loader, CsjBiddingClient.class);
    }

    @Test
    public void ksBidItemAsksTheServerBidBeforeLoading() throws Exception {
        AdLoader loader = sources.ks(AdSources.item(3));
        bidItem(loader);
        assertAsksTheBidServer(loader, KuaiShouBiddingClient.class);
    }

    @Test
    public void gdtBidSourceAsksTheServerBidBeforeLoading() throws Exception {
        PositionConfigBean.PositionConfigItem item = AdSources.item(3);
        item.setAdStyle(5);
        assertAsksTheBidServer(sources.gdt(item), GdtS2SBidder.class);
    }

    @Test
    public void itemsOutsideTheBidConfigsLoadAtOnce() throws Exception {
        AdLoader csj = sources.csj(6);
        csj.setPositionConfig(new PositionConfigBean());
        csj.load();
        assertTrue(csj.isLoaded());

        AdLoader gdt = sources.gdt(3);
        gdt.load();
        assertTrue(gdt.isLoaded());
    }

    @Test
    public void loserReportsAgainstTheWinnersPriceAndWinnerAgainstTheRunnerUp() throws Exception {
        PositionConfigBean.PositionConfigItem other = AdSources.item(3);
        other.setEcpmPrice(12.5);
        AdLoader runnerUp = sources.gdt(other);
        PositionConfigBean.PositionConfigItem item = AdSources.item(3);
        item.setAdStyle(5);
        item.setEcpmPrice(20);

        BaseAdLoader loser = (BaseAdLoader) sources.gdt(item);
        loser.onWin(runnerUp);
        assertSame(runnerUp, loser.winnerLoader);
        assertEquals(1350, loser.winPrice);

        BaseAdLoader winner = (BaseAdLoader) sources.gdt(item);
        winner.onLoss(runnerUp);
        assertEquals(1350, winner.reducedPrice);

        BaseAdLoader waterfall = (BaseAdLoader) sources.gdt(AdSources.item(3));
        waterfall.onWin(runnerUp);
        assertEquals(0, waterfall.winPrice);
    }

    @Test
    public void bidModeKeepsOnlyLoadersThatCanBidInIt() throws Exception {
        assertTrue(sources.csj(6).supportsV2());
        assertFalse(sources.baidu(3).supportsV2());
    }
}
