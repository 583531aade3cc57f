package unnamed;

/**
 * Notice URLs of a bid answer (win / loss).
 */
public class BidDetail {

    public static class Info {
        private String id;
        private String winUrl;
        private String lossUrl;

        public String getId() {
            return id;
        }

        public String getWinUrl() {
            return winUrl;
        }

        public String getLossUrl() {
            return lossUrl;
        }
    }
}
