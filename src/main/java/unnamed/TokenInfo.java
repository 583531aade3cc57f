package unnamed;

/** A sign-in token and the time it is valid until. */
public class TokenInfo {
    private final String token;
    private final long validUntil;

    public TokenInfo(String token, long validUntil) {
        this.token = token;
        this.validUntil = validUntil;
    }

    public String getToken() {
        return token;
    }
}
