package unnamed;

/** The main module's privacy settings (the service offers none). */
public class PrivacyConfig {
}
