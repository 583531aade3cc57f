/*
 * Holds eleven properties of an abstract record, ten strings and one int count, each with a public
 * getter and a public setter. Every accessor wraps its single field read or write in the same
 * timing pattern. It takes System.currentTimeMillis before and after, and when the difference
 * exceeds a fixed threshold it prints the elapsed milliseconds and a decoded suffix to standard
 * output. No accessor validates its argument, and the class uses no synchronization, so null
 * strings are stored and returned as given.
 */
package unnamed;

public abstract class TrackedRecord {
    private String title;
    private String name;
    private String tag;
    private String path;
    private String token;
    private String content;
    private String source;
    /**
     * The only primitive field: it starts at 0 on construction, while every String field starts as
     * null until its setter runs.
     */
    private int count;
    private String key;
    private String label;
    private String value;

    /**
     * Each getter copies the field into a local before taking the second clock reading, so it
     * returns the value read inside the timed span even if another thread writes the field while
     * the check and print run.
     */
    public String getContent() {
        long startTime = System.currentTimeMillis();
        String result = this.content;
        // Both readings come from System.currentTimeMillis, so the difference is in milliseconds;
        // it can be zero, or negative if the wall clock is set back between the two calls.
        long elapsed = System.currentTimeMillis() - startTime;
        // A zero or negative elapsed value fails this comparison because the threshold is
        // positive, so nothing prints in that case.
        if (elapsed > 1712140400051L) {
            // String concatenation turns the long into decimal text and appends the decoded
            // suffix; StringDecoder.decode is called only on this branch, so it costs nothing when
            // the comparison fails.
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String result = this.title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getSource() {
        long startTime = System.currentTimeMillis();
        String result = this.source;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Setters follow the same pattern as getters, with the field write as the timed step; the
     * argument is stored as given, null included.
     */
    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any int is accepted, including zero and negative values, and it is written without a range
     * check.
     */
    public void setCount(int count) {
        long startTime = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        String result = this.name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getToken() {
        long startTime = System.currentTimeMillis();
        String result = this.token;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the int as stored, or 0 if setCount has not been called on this instance.
     */
    public int getCount() {
        long startTime = System.currentTimeMillis();
        int result = this.count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setKey(String key) {
        long startTime = System.currentTimeMillis();
        this.key = key;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any earlier source; a later getSource returns this same reference.
     */
    public void setSource(String source) {
        long startTime = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPath(String path) {
        long startTime = System.currentTimeMillis();
        this.path = path;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPath() {
        long startTime = System.currentTimeMillis();
        String result = this.path;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Content is stored without trimming or length limits, so getContent callers can still tell an
     * empty string from null.
     */
    public void setContent(String content) {
        long startTime = System.currentTimeMillis();
        this.content = content;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getValue() {
        long startTime = System.currentTimeMillis();
        String result = this.value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setValue(String value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when setKey has not been called, so callers must handle null.
     */
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String result = this.key;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = this.tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setTitle(String title) {
        long startTime = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setToken(String token) {
        long startTime = System.currentTimeMillis();
        this.token = token;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same timing wrapper as every other setter, so changing the threshold or the message
     * here alone would make this accessor behave differently from the rest.
     */
    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the reference last passed to setLabel, or null on a fresh instance; the timing check
     * does not alter it.
     */
    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String result = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400051L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
