package unnamed;

/**
 * A bid answer for one scene (AdLoadManager2.applyBidResult).
 */
public class BidResponse {

    public static class Result {
        public String requestId;
        public double price;
        public String source;
        public String token;
        public String extra;
        public BidDetail.Info detail;
    }
}
