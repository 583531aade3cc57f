package unnamed;

/** A config error record reported through EventReporter2.reportBean: its type and the two values sent. */
public class ConfigRecord {
    public String type;
    public String firstValue;
    public String secondValue;
}
