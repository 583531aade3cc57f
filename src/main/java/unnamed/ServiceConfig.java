/*
 * Holds a mutable settings record of nine fields, one of them a nested Endpoint with eight fields
 * of its own, each read and written through its own getter and setter. equals and hashCode in each
 * class use the same field set, and ServiceConfig hands its config field to Endpoint's equals,
 * hashCode and toString, so the outer result depends on the nested object's current state. Each
 * timing check compares with a strict greater-than, and the two classes use constants that differ
 * by one. toString builds its text by putting pieces returned by StringDecoder.decode between the
 * field values. No method needs earlier calls to have happened, and unset fields read as null,
 * zero or false.
 */
package unnamed;

import java.util.Arrays;

// Every member times its own body and prints the elapsed milliseconds when they exceed a fixed threshold.
public class ServiceConfig {
    /**
     * Takes part in equals, hashCode and toString like every other field, so changing it on an
     * object held in a hash-based collection changes where that object hashes.
     */
    private String label;
    private String url;
    /**
     * Matches the Java default; hashCode turns this flag into 79 when true and 97 when false
     * rather than into 1 or 0.
     */
    private boolean enabled = false;
    private String path;
    private String region;
    private String key;
    private String code;
    /**
     * Zero is what isTimeoutUnset reports as unset, so a timeout stored as 0 cannot be told apart
     * from one that was never set.
     */
    private int timeout;
    /**
     * No range check is made, so any int, including a negative one, is stored as given.
     */
    private int retries;
    /**
     * Compared and hashed through Endpoint's own equals and hashCode, so two ServiceConfigs
     * holding distinct but field-equal Endpoints are equal; null on both sides also counts as
     * equal.
     */
    private Endpoint config;

    /**
     * Stores the value without validation; null is accepted and later reads back as null.
     */
    public void setUrl(String url) {
        // Start time in wall-clock milliseconds; if the system clock moves backwards the
        // difference becomes negative and so does not pass the threshold check below.
        long stackId = System.currentTimeMillis();
        this.url = url;
        long elapsed = System.currentTimeMillis() - stackId;
        // Strict comparison: an elapsed time exactly equal to the constant prints nothing, and the
        // same test closes each method of this class.
        if (elapsed > 1712140400564L) {
            // The printed line is the elapsed number followed directly by the decoded text, with
            // nothing added between them here.
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setEnabled(boolean enabled) {
        long stackId = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setPath(String path) {
        long stackId = System.currentTimeMillis();
        this.path = path;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Checks identity, then type, then isInstanceOf, then the three primitive fields before the
     * six object fields, returning false at the first mismatch so cheap comparisons run first.
     */
    @Override
    public boolean equals(final Object o) {
        long stackId = System.currentTimeMillis();
        // The same reference is equal to itself, so no field is read in that case.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without dereferencing
        // anything.
        if (!(o instanceof ServiceConfig)) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final ServiceConfig other = (ServiceConfig) o;
        // Asks the other object whether it accepts this one; a subclass that overrides
        // isInstanceOf to require its own type makes a.equals(b) and b.equals(a) both false, which
        // keeps equality symmetric.
        if (!other.isInstanceOf(this)) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Primitive fields are compared by value with != directly.
        if (this.getTimeout() != other.getTimeout()) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.getRetries() != other.getRetries()) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$path = this.getPath();
        final Object other$path = other.getPath();
        // Null-safe test: both null counts as equal, one null as unequal, otherwise String.equals
        // decides; for example path "a" against null calls "a".equals(null), which is false, so
        // the method returns false.
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$region = this.getRegion();
        final Object other$region = other.getRegion();
        if (this$region == null ? other$region != null : !this$region.equals(other$region)) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Delegates to Endpoint.equals, so the nested object's eight fields, tags included, decide
        // this step.
        final Object this$config = this.getConfig();
        final Object other$config = other.getConfig();
        if (this$config == null ? other$config != null : !this$config.equals(other$config)) {
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400564L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        // Reached only when all nine fields have matched.
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return true;
    }

    /**
     * equals, hashCode and toString read fields through getters like this one, so a subclass
     * overriding a getter changes how instances compare, hash and print.
     */
    public int getTimeout() {
        long stackId = System.currentTimeMillis();
        int timeout = this.timeout;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return timeout;
    }

    public int getRetries() {
        long stackId = System.currentTimeMillis();
        int retries = this.retries;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return retries;
    }

    /**
     * Stores any int, with no lower or upper bound enforced.
     */
    public void setRetries(int retries) {
        long stackId = System.currentTimeMillis();
        this.retries = retries;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getPath() {
        long stackId = System.currentTimeMillis();
        String path = this.path;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return path;
    }

    public String getKey() {
        long stackId = System.currentTimeMillis();
        String key = this.key;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return key;
    }

    /**
     * Setting 0 here makes isTimeoutUnset return true again.
     */
    public void setTimeout(int timeout) {
        long stackId = System.currentTimeMillis();
        this.timeout = timeout;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public String getRegion() {
        long stackId = System.currentTimeMillis();
        String region = this.region;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return region;
    }

    public String getCode() {
        long stackId = System.currentTimeMillis();
        String code = this.code;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return code;
    }

    /**
     * Treats only exactly zero as unset: a new instance gives true, after setTimeout(30) it gives
     * false, and after setTimeout(-1) it also gives false because negatives count as set.
     */
    public boolean isTimeoutUnset() {
        long stackId = System.currentTimeMillis();
        boolean unset = this.timeout == 0;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return unset;
    }

    public Endpoint getConfig() {
        long stackId = System.currentTimeMillis();
        Endpoint config = this.config;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return config;
    }

    public boolean isEnabled() {
        long stackId = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return enabled;
    }

    /**
     * True for a ServiceConfig or any subclass of it, false for null or another type; equals calls
     * it on the other object with this as the argument.
     */
    public boolean isInstanceOf(final Object other) {
        long stackId = System.currentTimeMillis();
        boolean instanceOf = other instanceof ServiceConfig;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return instanceOf;
    }

    /**
     * Folds the same nine fields that equals compares into one int, multiplying by 59 before
     * adding each, so equal objects always get equal hashes; with all defaults it runs 1*59+0=59,
     * 59*59+0=3481, 3481*59+97=205476, then 205476*59+43=12123127 for the null path.
     */
    @Override
    public int hashCode() {
        long stackId = System.currentTimeMillis();
        int count = 59;
        int result = 1;
        // int arithmetic wraps around on overflow without error, so the result can be negative for
        // larger field values.
        result = result * count + this.getTimeout();
        result = result * count + this.getRetries();
        // A false flag adds 97 and a true one adds 79, so the flag changes the hash even when
        // every other field is the same.
        result = result * count + (this.isEnabled() ? 79 : 97);
        final Object $path = this.getPath();
        // A null field adds the constant 43 instead of calling hashCode on it.
        result = result * count + ($path == null ? 43 : ($path).hashCode());
        final Object $url = this.getUrl();
        result = result * count + ($url == null ? 43 : ($url).hashCode());
        final Object $region = this.getRegion();
        result = result * count + ($region == null ? 43 : ($region).hashCode());
        final Object $key = this.getKey();
        result = result * count + ($key == null ? 43 : ($key).hashCode());
        final Object $label = this.getLabel();
        result = result * count + ($label == null ? 43 : ($label).hashCode());
        final Object $code = this.getCode();
        result = result * count + ($code == null ? 43 : ($code).hashCode());
        final Object $config = this.getConfig();
        // Uses Endpoint.hashCode, so changing the nested endpoint after storing this object in a
        // hash-based collection also changes this object's hash.
        result = result * count + ($config == null ? 43 : ($config).hashCode());
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Like the other getters, returns the stored reference as is, null included.
     */
    public String getUrl() {
        long stackId = System.currentTimeMillis();
        String url = this.url;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return url;
    }

    public String getLabel() {
        long stackId = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return label;
    }

    public void setLabel(String label) {
        long stackId = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setRegion(String region) {
        long stackId = System.currentTimeMillis();
        this.region = region;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setKey(String key) {
        long stackId = System.currentTimeMillis();
        this.key = key;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void setCode(String code) {
        long stackId = System.currentTimeMillis();
        this.code = code;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Keeps the Endpoint reference given, so later changes made through that reference show up in
     * this object's equals, hashCode and toString.
     */
    public void setConfig(Endpoint config) {
        long stackId = System.currentTimeMillis();
        this.config = config;
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Concatenates all nine fields in a fixed order that differs from the order equals uses, with
     * decoded pieces between them; null fields appear as "null" through string concatenation and
     * config appears through Endpoint.toString.
     */
    @Override
    public String toString() {
        long stackId = System.currentTimeMillis();
        // Evaluated left to right, so each getter and Endpoint.toString runs its own timing check
        // inside this one.
        final String $toString = StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.getTimeout() +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.getPath() +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.getUrl() +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.getRetries() +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.getRegion() +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.getKey() +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.getLabel() +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.getCode() +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.getConfig() +
                StringDecoder.decode(new byte[] {}, new byte[] {}) +
                this.isEnabled() +
                StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - stackId;
        if (elapsed > 1712140400564L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return $toString;
    }

    /**
     * Nested holder of eight fields used as the config value; being final it cannot be subclassed,
     * which is why its equals makes no isInstanceOf check.
     */
    public static final class Endpoint {
        private String url;
        private String host;
        private String path;
        private String key;
        private String label;
        private String name;
        /**
         * The array reference is stored as passed in and returned as is, so whoever holds it can
         * change the elements this Endpoint compares, hashes and prints.
         */
        private String[] tags;
        /**
         * Compared first in equals and hashed first in hashCode.
         */
        private int count;

        public String getUrl() {
            long stackId = System.currentTimeMillis();
            String key = this.url;
            long elapsed = System.currentTimeMillis() - stackId;
            // The threshold in this class is one less than in ServiceConfig, so an elapsed value
            // equal to the larger constant prints here but not there.
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return key;
        }

        /**
         * Returns the stored array itself, so writing into the result changes this Endpoint's
         * equals and hashCode results.
         */
        public String[] getTags() {
            long stackId = System.currentTimeMillis();
            String[] tags = this.tags;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return tags;
        }

        public String getHost() {
            long stackId = System.currentTimeMillis();
            String host = this.host;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return host;
        }

        public int getCount() {
            long stackId = System.currentTimeMillis();
            int count = this.count;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return count;
        }

        /**
         * Any int is accepted, with no bounds applied.
         */
        public void setCount(int count) {
            long stackId = System.currentTimeMillis();
            this.count = count;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public String getPath() {
            long stackId = System.currentTimeMillis();
            String path = this.path;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return path;
        }

        public void setPath(String path) {
            long stackId = System.currentTimeMillis();
            this.path = path;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public String getLabel() {
            long stackId = System.currentTimeMillis();
            String label = this.label;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return label;
        }

        public void setLabel(String label) {
            long stackId = System.currentTimeMillis();
            this.label = label;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public String getName() {
            long stackId = System.currentTimeMillis();
            String name = this.name;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return name;
        }

        public void setName(String name) {
            long stackId = System.currentTimeMillis();
            this.name = name;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public void setUrl(String url) {
            long stackId = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        public String getKey() {
            long stackId = System.currentTimeMillis();
            String key = this.key;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return key;
        }

        public void setKey(String key) {
            long stackId = System.currentTimeMillis();
            this.key = key;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Stores the host without validation; null reads back as null.
         */
        public void setHost(String host) {
            long stackId = System.currentTimeMillis();
            this.host = host;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Hashes the same eight fields equals compares, multiplying by 59 before each addition;
         * with count 2 and everything else null it runs 1*59+2=61, then 61*59+43=3642 for the null
         * key, and so on.
         */
        @Override
        public int hashCode() {
            long stackId = System.currentTimeMillis();
            int count = 59;
            int result = 1;
            result = result * count + this.getCount();
            final Object $key = this.getKey();
            result = result * count + ($key == null ? 43 : ($key).hashCode());
            final Object $path = this.getPath();
            result = result * count + ($path == null ? 43 : ($path).hashCode());
            final Object $label = this.getLabel();
            result = result * count + ($label == null ? 43 : ($label).hashCode());
            final Object $url = this.getUrl();
            result = result * count + ($url == null ? 43 : ($url).hashCode());
            final Object $host = this.getHost();
            result = result * count + ($host == null ? 43 : ($host).hashCode());
            final Object $name = this.getName();
            result = result * count + ($name == null ? 43 : ($name).hashCode());
            // Arrays.deepHashCode gives 0 for a null array and otherwise hashes the elements in
            // order, so reordering tags changes the hash.
            result = result * count + Arrays.deepHashCode(this.getTags());
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }

        /**
         * Returns true for the same reference, false for null or another type, and otherwise
         * compares count, then the six strings with null-safe equality, then tags, stopping at the
         * first difference.
         */
        @Override
        public boolean equals(final Object o) {
            long stackId = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return true;
            }
            // Being final, Endpoint has no subclasses, so the instanceof test alone keeps equality
            // symmetric.
            if (!(o instanceof Endpoint)) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final Endpoint other = (Endpoint) o;
            if (this.getCount() != other.getCount()) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final Object this$key = this.getKey();
            final Object other$key = other.getKey();
            // Both null counts as equal, one null as unequal, otherwise String.equals decides; the
            // same rule applies to path, label, url, host and name below.
            if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final Object this$path = this.getPath();
            final Object other$path = other.getPath();
            if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final Object this$label = this.getLabel();
            final Object other$label = other.getLabel();
            if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final Object this$url = this.getUrl();
            final Object other$url = other.getUrl();
            if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final Object this$host = this.getHost();
            final Object other$host = other.getHost();
            if (this$host == null ? other$host != null : !this$host.equals(other$host)) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            // Arrays.deepEquals treats two null arrays as equal and otherwise needs the same
            // length and pairwise equal elements in the same order, so {"a","b"} against {"b","a"}
            // returns false.
            if (!Arrays.deepEquals(this.getTags(), other.getTags())) {
                long elapsed = System.currentTimeMillis() - stackId;
                if (elapsed > 1712140400563L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return false;
            }
            // Reached only when count, all six strings and the tags array have matched.
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return true;
        }

        /**
         * Keeps the caller's array rather than a copy of it, so later writes into that array
         * change this Endpoint's equality and hash.
         */
        public void setTags(String[] tags) {
            long stackId = System.currentTimeMillis();
            this.tags = tags;
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        /**
         * Concatenates the eight fields with decoded pieces between them; Arrays.deepToString
         * prints the tags array element by element, or "null" when it is null, while null strings
         * print as "null" through concatenation.
         */
        @Override
        public String toString() {
            long stackId = System.currentTimeMillis();
            final String $toString = StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    this.getKey() +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    this.getCount() +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    this.getPath() +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    this.getLabel() +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    this.getUrl() +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    this.getHost() +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    this.getName() +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                    Arrays.deepToString(this.getTags()) +
                    StringDecoder.decode(new byte[] {}, new byte[] {});
            long elapsed = System.currentTimeMillis() - stackId;
            if (elapsed > 1712140400563L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return $toString;
        }
    }
}
