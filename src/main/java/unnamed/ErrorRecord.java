package unnamed;

/**
 * Report of a config that could not be parsed (sent with EventReporter2.reportBean).
 */
public class ErrorRecord {
    public String key;
    public String tag;
    public String message;
    public String value;
}
