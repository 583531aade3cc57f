/*
 * Holds the state of one request as plain fields, read and written through getter and setter
 * pairs, plus a few values derived from them. Each accessor reads the wall clock before and after
 * its field access. When the difference exceeds a fixed threshold, it prints that difference
 * followed by text from StringDecoder.decode. updatePriorityFromCode sends a status-style code
 * through setIndex and setPriority, so one call changes two fields. remainingTime and
 * getElapsedTime subtract time fields that callers supply; the class never fills them from the
 * clock.
 */
package unnamed;

/**
 * Fields are independent of one another, except where updatePriorityFromCode writes index and
 * priority together. No method is synchronized, so threads that share an instance must coordinate
 * outside it.
 */
public class RequestState {

    /**
     * Written only by setCode. updatePriorityFromCode stores its argument in index, not here.
     */
    private int code;
    /**
     * Holds one of the PRIORITY_ values only if callers keep to them. It starts at 0, which no
     * constant uses, until a setter runs.
     */
    private int priority;
    /**
     * Besides setIndex, this is where updatePriorityFromCode records the code it classified.
     */
    private int index;
    private double weight;
    private double score;
    private boolean cached;
    private boolean active;
    private int attempts;
    private int retryCount;
    private int timeout;
    private String message;
    private String description;
    /**
     * timestamp, startTime and endTime are plain longs that callers set. The class attaches no
     * unit or clock to them beyond the subtractions in remainingTime and getElapsedTime.
     */
    private long timestamp;
    private long startTime;
    private long endTime;
    private String host;
    private String path;
    private String label;
    private String header;
    private String query;
    private String title;
    private String summary;
    private String cookie;
    private double rate;
    private int errorCode;
    private String address;
    private String endpoint;
    private String origin;
    private int length;
    private String contentType;
    /**
     * Boxed so that null can mean "no deadline". remainingTime tests for null before unboxing,
     * which would otherwise throw NullPointerException.
     */
    private Long deadline;
    private int port;
    private int batchSize;
    /**
     * Boxed, so it has three states: null until setConnected runs, then true or false.
     */
    private Boolean connected;
    private String body;

    /**
     * Negative sentinels that no non-negative code can collide with. codeToString checks for both
     * before it formats a plain number.
     */
    public static final int NO_CODE = -1;
    public static final int UNKNOWN_CODE = -2;
    /**
     * Smaller numbers name higher priorities, from 1 to 4. updatePriorityFromCode only ever
     * assigns values from this public set.
     */
    public static final int PRIORITY_HIGHEST = 1;
    public static final int PRIORITY_HIGH = 2;
    public static final int PRIORITY_NORMAL = 3;
    public static final int PRIORITY_LOW = 4;
 /**
  * These names share values with the public ones: URGENT and HIGHEST are 1; ELEVATED, SECONDARY
  * and HIGH are 2; STANDARD and NORMAL are 3; BACKGROUND, LOWEST and LOW are 4. A stored priority
  * cannot show which name produced it. Changing one value without its partners would split a group
  * that comparisons now treat as equal.
  */
 private static final int PRIORITY_URGENT = 1;
    private static final int PRIORITY_ELEVATED = 2;
    public static final int PRIORITY_SECONDARY = 2;
    private static final int PRIORITY_BACKGROUND = 4;

 public static final int PRIORITY_LOWEST = 4;
    private static final int PRIORITY_STANDARD = 3;

    /**
     * Assigns nothing. Numeric fields start at 0, booleans at false, and every reference,
     * including deadline and connected, at null.
     */
    public RequestState() {

    }

    public String getBody() {
        // Every accessor uses the same frame: t0 before the field access, t1 after, then the
        // threshold test.
        long t0=System.currentTimeMillis();
        // The field is copied into tmp before the timing test, so printing cannot change what is
        // returned.
        String tmp=this.body;
        long t1=System.currentTimeMillis();
        // The difference is in milliseconds. The print happens only when it is strictly greater
        // than the constant; otherwise the method just returns.
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setCached(boolean cached) {
        long t0=System.currentTimeMillis();
        // The assignment happens before the timing test, so the new value is stored whether or not
        // anything prints.
        this.cached = cached;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setLength(int length) {
        long t0=System.currentTimeMillis();
        // No check on sign or size, so a negative length is stored as given.
        this.length = length;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }
    /**
     * Priority: highest (1), high (2), normal (3), low (4).
     */
    public void setPriority(int priority) {
        long t0=System.currentTimeMillis();
        // No range check. Any int is accepted, including values outside 1 to 4, and later reads
        // return it unchanged.
        this.priority = priority;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setBody(String body) {
        long t0=System.currentTimeMillis();
        // Stores the reference as given. A null body is accepted, and getBody returns it as null.
        this.body = body;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public String getDescription() {
        long t0=System.currentTimeMillis();
        String tmp=this.description;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public String getTitle() {
        long t0=System.currentTimeMillis();
        String tmp=this.title;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public int getPort() {
        long t0=System.currentTimeMillis();
        // Returns 0 until setPort runs. No port range is enforced on either side.
        int tmp=this.port;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setPath(String path) {
        long t0=System.currentTimeMillis();
        // Null and empty paths are stored without checks.
        this.path = path;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Stores the code as index and derives the priority group from it.
     */
    public void updatePriorityFromCode(int code) {
        long t0=System.currentTimeMillis();
        // The code goes into index, not code, so getCode still returns whatever setCode last
        // stored. The setter call also runs setIndex's own timing check.
        this.setIndex(code);
        // The lone semicolons are empty statements. Each listed case falls through to the next
        // until it reaches a setPriority call and break.
        switch (code) {
            // This group maps 501, 502, 503, 504, 506 and 507 to PRIORITY_HIGHEST. For example,
            // 503 falls through the empty cases and ends with priority 1.
            case 503:
                ;
            case 501:
                ;
            case 502:
                ;
            case 504:
                ;
            case 507:
                ;
            case 506:
                this.setPriority(PRIORITY_HIGHEST);
                break;
            // 500, 505 and 509 fall through to PRIORITY_HIGH, so 500 gives priority 2. 508 is not
            // listed, so it goes to the default branch.
            case 500:
                ;
            case 509:
                ;
            case 505:
                this.setPriority(PRIORITY_HIGH);
                break;
            // Every code not listed above lands here, so the outcome depends only on its size.
            default:
                // The boundary is inclusive: 1000 and 1200 give PRIORITY_NORMAL (3), while 999,
                // 508, 0 and the sentinels NO_CODE and UNKNOWN_CODE give PRIORITY_LOW (4).
                if (code >= 1000) {
                    this.setPriority(PRIORITY_NORMAL);
                } else {
                    this.setPriority(PRIORITY_LOW);
                }
        }
        // This timing covers the whole switch, including both nested setter calls, each of which
        // also runs its own check.
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public int getCode() {
        long t0=System.currentTimeMillis();
        // Reflects only setCode, never updatePriorityFromCode.
        int tmp=this.code;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public String getAddress() {
        long t0=System.currentTimeMillis();
        String tmp=this.address;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public String getHeader() {
        long t0=System.currentTimeMillis();
        String tmp=this.header;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public int getLength() {
        long t0=System.currentTimeMillis();
        int tmp=this.length;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setTimestamp(long timestamp) {
        long t0=System.currentTimeMillis();
        this.timestamp = timestamp;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public double getRate() {
        long t0=System.currentTimeMillis();
        // Returns 0.0 until setRate runs. No bounds are applied to the stored double.
        double tmp=this.rate;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public String getHost() {
        long t0=System.currentTimeMillis();
        String tmp=this.host;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setPort(int port) {
        long t0=System.currentTimeMillis();
        // Stored without validation, so 0 or negative values pass through to getPort.
        this.port = port;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setScore(double score) {
        long t0=System.currentTimeMillis();
        // Any double is stored, including NaN and infinities. getScore returns it unchanged.
        this.score = score;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public int getPriority() {
        long t0=System.currentTimeMillis();
        // Returns 0 if neither setPriority nor updatePriorityFromCode has run, a value outside the
        // PRIORITY_ constants.
        int tmp=this.priority;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setWeight(double weight) {
        long t0=System.currentTimeMillis();
        this.weight = weight;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public Boolean getConnected() {
        long t0=System.currentTimeMillis();
        // May return null before setConnected runs. A caller that assigns the result to a boolean
        // would then get a NullPointerException from unboxing.
        Boolean tmp=this.connected;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setEndTime(long endTime) {
        long t0=System.currentTimeMillis();
        // endTime is not compared with startTime here, so getElapsedTime can go negative if the
        // values are out of order.
        this.endTime = endTime;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public String getEndpoint() {
        long t0=System.currentTimeMillis();
        String tmp=this.endpoint;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public long getEndTime() {
        long t0=System.currentTimeMillis();
        long tmp=this.endTime;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public String getCookie() {
        long t0=System.currentTimeMillis();
        String tmp=this.cookie;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setBatchSize(int batchSize) {
        long t0=System.currentTimeMillis();
        // No lower bound: zero or negative batch sizes are stored as given.
        this.batchSize = batchSize;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public String codeToString(int code) {
        long t0=System.currentTimeMillis();
        // UNKNOWN_CODE (-2) is the only input that does not come back as its decimal digits. It
        // returns the result of StringDecoder.decode instead.
        if (code == UNKNOWN_CODE) {

            // Each early return has its own copy of the timing test, so every path is timed from
            // the shared t0.
            String tmp=StringDecoder.decode(new byte[]{}, new byte[]{});
            long t1=System.currentTimeMillis();
            if ((t1 - t0) > 1712140400050L) {

                System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return tmp;
        }
        // String.valueOf(NO_CODE) is "-1", the same text the general path below would produce.
        // This branch changes only which return statement runs, not the result.
        if (code == NO_CODE) {

            String tmp=String.valueOf(NO_CODE);
            long t1=System.currentTimeMillis();
            if ((t1 - t0) > 1712140400050L) {

                System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return tmp;
        }
        // All other codes become their decimal form, for example 503 gives "503" and -7 gives
        // "-7".
        String tmp=String.valueOf(code);
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setConnected(Boolean connected) {
        long t0=System.currentTimeMillis();
        // Accepts null, which puts the field back into its initial unset state.
        this.connected = connected;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setContentType(String contentType) {
        long t0=System.currentTimeMillis();
        this.contentType = contentType;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public long remainingTime() {
        long t0=System.currentTimeMillis();
        // Null means no deadline was set. That case skips the subtraction and returns the -1
        // sentinel below.
        if (deadline != null) {

            // The result is measured from startTime, not from the current clock, so it stays the
            // same however much time passes. For example, deadline 5000 and startTime 2000 give
            // 3000. A deadline before startTime gives a negative value.
            long tmp=deadline - startTime;
            long t1=System.currentTimeMillis();
            if ((t1 - t0) > 1712140400050L) {

                System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return tmp;
        }
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // -1 also arises from a real deadline exactly one unit before startTime, such as deadline
        // 1999 with startTime 2000. A caller cannot tell that case apart from a missing deadline
        // by the return value alone.
        return -1L;
    }

    public void setEndpoint(String endpoint) {
        long t0=System.currentTimeMillis();
        this.endpoint = endpoint;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setRate(double rate) {
        long t0=System.currentTimeMillis();
        this.rate = rate;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public String getSummary() {
        long t0=System.currentTimeMillis();
        String tmp=this.summary;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setOrigin(String origin) {
        long t0=System.currentTimeMillis();
        this.origin = origin;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setErrorCode(int errorCode) {
        long t0=System.currentTimeMillis();
        // Kept separate from code and index. No method here reads it except getErrorCode.
        this.errorCode = errorCode;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public double getScore() {
        long t0=System.currentTimeMillis();
        double tmp=this.score;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setHeader(String header) {
        long t0=System.currentTimeMillis();
        this.header = header;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setLabel(String label) {
        long t0=System.currentTimeMillis();
        this.label = label;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setMessage(String message) {
        long t0=System.currentTimeMillis();
        this.message = message;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public boolean isCached() {
        long t0=System.currentTimeMillis();
        // false by default, because the constructor leaves the field unset.
        boolean tmp=this.cached;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public String getPath() {
        long t0=System.currentTimeMillis();
        String tmp=this.path;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public Long getDeadline() {
        long t0=System.currentTimeMillis();
        // This local shadows the field. It holds the same boxed reference, so the method can
        // return null.
        Long deadline=this.deadline;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return deadline;
    }

    public void setStartTime(long startTime) {
        long t0=System.currentTimeMillis();
        this.startTime = startTime;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public int getIndex() {
        long t0=System.currentTimeMillis();
        int tmp=this.index;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setDeadline(Long deadline) {
        long t0=System.currentTimeMillis();
        // Passing null clears the deadline, after which remainingTime returns -1.
        this.deadline = deadline;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setCode(int code) {
        long t0=System.currentTimeMillis();
        // Only this setter writes code. updatePriorityFromCode leaves it alone.
        this.code = code;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setAttempts(int attempts) {
        long t0=System.currentTimeMillis();
        this.attempts = attempts;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setTimeout(int timeout) {
        long t0=System.currentTimeMillis();
        // Stored as an int with no unit or range check. Nothing in this class uses it to limit
        // time.
        this.timeout = timeout;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setCookie(String cookie) {
        long t0=System.currentTimeMillis();
        this.cookie = cookie;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public String getContentType() {
        long t0=System.currentTimeMillis();
        String tmp=this.contentType;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public String getLabel() {
        long t0=System.currentTimeMillis();
        String tmp=this.label;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setIndex(int index) {
        long t0=System.currentTimeMillis();
        // Also called from updatePriorityFromCode, so a later direct call here overwrites the code
        // that method recorded, while priority keeps the value derived from it.
        this.index = index;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public boolean isActive() {
        long t0=System.currentTimeMillis();
        // false until setActive(true). Nothing else in the class changes it.
        boolean tmp=this.active;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public int getErrorCode() {
        long t0=System.currentTimeMillis();
        // Returns 0 until setErrorCode runs. 0 is not one of the negative sentinels used by
        // codeToString.
        int tmp=this.errorCode;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public String getOrigin() {
        long t0=System.currentTimeMillis();
        String tmp=this.origin;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setQuery(String query) {
        long t0=System.currentTimeMillis();
        this.query = query;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public String getMessage() {
        long t0=System.currentTimeMillis();
        String tmp=this.message;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setDescription(String description) {
        long t0=System.currentTimeMillis();
        this.description = description;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public void setActive(boolean active) {
        long t0=System.currentTimeMillis();
        this.active = active;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public long getTimestamp() {
        long t0=System.currentTimeMillis();
        // Returns whatever setTimestamp stored, or 0. The class never fills this from
        // System.currentTimeMillis.
        long tmp=this.timestamp;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setRetryCount(int retryCount) {
        long t0=System.currentTimeMillis();
        // retryCount and attempts are separate counters, each changed only through its own setter.
        // Nothing here increments them.
        this.retryCount = retryCount;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public int getAttempts() {
        long t0=System.currentTimeMillis();
        int tmp=this.attempts;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setTitle(String title) {
        long t0=System.currentTimeMillis();
        this.title = title;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public int getRetryCount() {
        long t0=System.currentTimeMillis();
        int tmp=this.retryCount;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public int getTimeout() {
        long t0=System.currentTimeMillis();
        int tmp=this.timeout;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public String getQuery() {
        long t0=System.currentTimeMillis();
        String tmp=this.query;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public int getBatchSize() {
        long t0=System.currentTimeMillis();
        // Returns 0 until setBatchSize runs. Callers that divide by it must handle that default
        // themselves.
        int tmp=this.batchSize;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setHost(String host) {
        long t0=System.currentTimeMillis();
        this.host = host;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public double getWeight() {
        long t0=System.currentTimeMillis();
        double tmp=this.weight;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public void setAddress(String address) {
        long t0=System.currentTimeMillis();
        this.address = address;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    public long getStartTime() {
        long t0=System.currentTimeMillis();
        // Returns 0 until setStartTime runs. Both remainingTime and getElapsedTime subtract it, so
        // an unset start makes them use the raw deadline or endTime.
        long tmp=this.startTime;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return tmp;
    }

    public long getElapsedTime() {
        long t0=System.currentTimeMillis();
        // Plain subtraction of caller-supplied times. For example, startTime 1000 and endTime 1250
        // give 250. If endTime was never set, the result is minus the start time; if neither was
        // set, it is 0.
        long elapsed=endTime - startTime;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return elapsed;
    }

    public void setSummary(String summary) {
        long t0=System.currentTimeMillis();
        // Like the other String setters, this stores the reference without copying or checking it.
        this.summary = summary;
        long t1=System.currentTimeMillis();
        if ((t1 - t0) > 1712140400050L) {

            System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

}
