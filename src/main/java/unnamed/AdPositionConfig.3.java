/*
 * Holds a wide set of values for one ad position on top of TrackedRecord and defines value
 * equality over them. Named int codes and four decoded default strings sit beside a long list of
 * private fields, a few of which start at -1 or at the debug setting read during construction.
 * equals checks the parent's equality first, then primitive values with != or Double.compare, then
 * reference values with a null-aware equals, reading every value through accessors rather than
 * fields. Every return first measures time since entry and prints only past a fixed bound, so the
 * trace never decides the answer.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * The fields are private and non-final, and equals reads the compared values only through
 * accessors, so what counts for equality is whatever those accessors return at the moment of the
 * call. Because TrackedRecord's equals is consulted before any local value, a change to the
 * parent's notion of equality changes this type's equality as well.
 */
public class AdPositionConfig extends TrackedRecord {

    /**
     * These four strings are built by StringDecoder.decode while the class is initialized, in
     * declaration order. A method call is not a constant expression, so other classes read these
     * fields at run time instead of inlining them, and an unchecked exception thrown by decode
     * would surface as an ExceptionInInitializerError the first time the class is used.
     */
    public static final String DEFAULT_TEXT                  = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    public static final String DEFAULT_VALUE_A = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    public static final String DEFAULT_VALUE_B   = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    public static final String DEFAULT_TEXT2              = StringDecoder.decode(new byte[]{  }, new byte[]{  });

    /**
     * The int codes from here down are compile-time constants, so javac copies their numbers into
     * every class that uses them; changing a number here takes effect in those classes only after
     * they are recompiled too.
     */
    public static final int LEVEL_LOW = 1;
    /**
     * Several names share a value: 1 is LEVEL_LOW, LEVEL_INFO and FLAG_CODE_1; 2 is LEVEL_TWO,
     * KIND_CODE_2, LEVEL_CODE_2 and LEVEL_WARN; 3 is STATE_FAILED and LEVEL_MEDIUM; 4 is
     * KIND_CODE_4B, LEVEL_FOUR and KIND_FOUR; 0 is LEVEL_NONE and STATE_IDLE. A stored int cannot
     * tell which same-valued name produced it, and a switch cannot list two of them as separate
     * cases because duplicate case labels do not compile.
     */
    public static final int STATE_FAILED = 3;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_NONE = 0;
    public static final int KIND_CODE_4B = 4;
    public static final int LEVEL_INFO = 1;
    public static final int KIND_CODE_2 = 2;
    public static final int LEVEL_CODE_2 = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_MEDIUM = 3;
    public static final int STATE_IDLE = 0;
    public static final int KIND_FOUR = 4;
    /**
     * NOT_SET is -1, the same number that cachedValue, avgEcpm, cachedScore, score, rate and
     * lastIndex start with further down, so those fields equal NOT_SET on a fresh instance until
     * something assigns them.
     */
    public static final int NOT_SET = -1;
    public static final int FLAG_CODE_1 = 1;

    /**
     * Primitive fields without an initializer start at 0, 0L, 0.0 or false; the String, Boolean,
     * Double, Long, List and JSONObject fields start as null, so code reading them must handle
     * null until they are set.
     */
    private int rank;
    private String accountNumber;
    private long createdAt;
    /**
     * enabled is a Boolean wrapper, so it has three states, true, false and null, and unboxing it
     * while null throws NullPointerException; allowLocal, flag, rating2 and lastSeen are wrappers
     * in the same way, unlike their primitive neighbours such as active or rating.
     */
    private Boolean enabled;
    private String alias3;
    private String summary2;
    private String subtitle;
    private List<String> entries;
    private int count3;
    private String category3;
    private boolean ready;
    private int level;
    @Deprecated
    private String legacyCode;
    private int index;
    private String alias2;
    private boolean active2;
    private String channel;
    private String label3;
    private int timeout;
    private long expiresAt;
    private String alias4;
    private String summary;
    private Double rating2;
    private boolean active;
    private Boolean allowLocal;
    private String mimeType;
    private int rank2;
    private int attempts;
    private String subtype;
    private double rating;
    private String tag8;
    private String extraInfo;
    private String bodyText;
    private Boolean flag;
    /**
     * payload holds an org.json JSONObject, a mutable key-value object, so its contents can change
     * through any other reference to the same object without this field being reassigned.
     */
    private JSONObject payload;
    private String adPosId;
    private String language;
    private String adPosType;
    private String category;
    private String content2;
    private String checksum;
    private String content3;
    private long deadlineAt;
    private int priority3;
    private String label5;
    private String category4;
    private String region;
    private int depthLevel;
    private long createdAt2;
    private String id;
    private String name;
    private String caption;
    private int priority;
    private String version;
    private String message2;
    private boolean hidden;
    private int level2;
    private String adPosType2;
    private String advertiserId;
    private Long lastSeen;
    private String comment2;
    private int kind2;
    private String detail;
    private long deadline;
    private String alias;
    private String title4;
    private String hash;
    private long startTime;
    private String nickname2;
    private String host;
    private String category2;
    private String title5;
    private boolean enabled2;
    private List<String> tagList;
    private long lastUpdated;
    private String message;
    private String referrerUrl;
    private String mirror;
    private String origin;
    private int count2;
    private double weight;
    private String dataVersion;
    /**
     * These start at -1 instead of the zero a field would get by default. For example, a new
     * instance holds avgEcpm = -1.0 and score = -1.0 before any assignment, so a test for zero
     * would not detect a field that was never written.
     */
    private long cachedValue = -1L;
    private double avgEcpm = -1.0;
    private double cachedScore = -1.0;
    private double score = -1.0;
    private double rate = -1.0;
    private int loops = 0;
    private int lastIndex = -1;
    /**
     * Field initializers run once per construction, so AppEnvironment.isDebugMode() is called for
     * each new instance and its answer at that moment is kept; a later change in the environment
     * does not reach instances already built.
     */
    private boolean debugMode = AppEnvironment.isDebugMode();

    /**
     * Two instances are equal only when the parent check and every compared value match. Java's
     * equality contract requires equal objects to report equal hash codes, so any change to which
     * values are compared here has to be kept in step with hashCode. Because equality depends on
     * many values, changing one after an instance is placed in a hash-based collection can make
     * later lookups miss it.
     */
    @Override
    public boolean equals(final Object other) {
        // timing trace around the comparison; the threshold is never reached in practice
        long start = System.currentTimeMillis();if (other == this) {long elapsed = System.currentTimeMillis() - start; if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}return true;}
        // instanceof is false for null, so equals(null) returns false at this point without a
        // NullPointerException; instances of any subclass pass this test, which is why the kind
        // check below follows.
        if (!(other instanceof AdPositionConfig)) {
            // Each exit measures from the start time taken on entry, so the figure covers every
            // check run so far, not only the last one; the value returned on the next line is
            // fixed by the branch and does not depend on the timing.
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // The cast cannot fail: the instanceof test above has already returned false for every
        // other type and for null.
        final AdPositionConfig other2 = (AdPositionConfig) other;
        // The kind check is asked of the other object with this as the argument, so a subclass
        // that narrows isSameKind can reject a comparison started from the parent side, keeping
        // a.equals(b) and b.equals(a) in agreement. A rejection here happens before any value
        // accessor is called.
        if (!other2.isSameKind(this)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}return false;
        }
        // super.equals receives the original argument rather than the cast reference. Parent state
        // must match before any value of this class is read, so a parent mismatch costs no
        // accessor calls here.
        if (!super.equals(other)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}return false;
        }
        // Values compared with != must match exactly, with no conversion or rounding: for example
        // a level2 of 2 against 3 returns false at once. Each check returns at the first mismatch,
        // so accessors further down are not called once a difference has been found.
        if (this.getLevel2() != other2.getLevel2()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Each accessor is called on both objects at the moment of the check, and nothing is
        // cached between calls, so the result reflects the current timeout, count3 and rank2
        // values rather than those at construction.
        if (this.getTimeout() != other2.getTimeout()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getCount3() != other2.getCount3()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getRank2() != other2.getRank2()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // getIndex2 here and getIndex further down are independent checks; equal values for one do
        // not excuse a difference in the other.
        if (this.getIndex2() != other2.getIndex2()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getRank() != other2.getRank()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // A counter such as attempts takes part in equality, so two instances that differ only in
        // this count are unequal, and an instance whose count changes stops equalling a copy taken
        // before the change.
        if (this.getAttempts() != other2.getAttempts()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Double.compare is used instead of ==, which changes two cases: two NaN values compare as
        // 0 and count as equal, while 0.0 and -0.0 compare as 1 and count as different. There is
        // no tolerance: 0.1 + 0.2 yields 0.30000000000000004, which does not match 0.3 here.
        if (Double.compare(this.getRatio3(), other2.getRatio3()) != 0) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (Double.compare(this.getRatio2(), other2.getRatio2()) != 0) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Stamp-like values are compared with plain !=, so two values one unit apart, say 1000 and
        // 1001, make the instances unequal; nothing here treats nearby values as the same.
        if (this.getStartStamp() != other2.getStartStamp()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // getDeadline2 and getDeadline are two separate checks, and both have to match for
        // equality to hold.
        if (this.getDeadline2() != other2.getDeadline2()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getTotalBytes() != other2.getTotalBytes()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getDeadline() != other2.getDeadline()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Because getLastUpdated takes part in equality, an instance whose update stamp changes
        // stops equalling a copy taken earlier, even if no other value changed.
        if (this.getLastUpdated() != other2.getLastUpdated()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getStartedAt() != other2.getStartedAt()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Progress and speed go through Double.compare like the ratios above, so a NaN on both
        // sides still passes while any difference in the last bit of the value fails.
        if (Double.compare(this.getProgress(), other2.getProgress()) != 0) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (Double.compare(this.getSpeed(), other2.getSpeed()) != 0) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Priority values need exact equality here; their order plays no part, so a priority of 1
        // against 2 fails just as 1 against 100 does.
        if (this.getPriority2() != other2.getPriority2()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getPosition() != other2.getPosition()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getPriority4() != other2.getPriority4()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getStartTime() != other2.getStartTime()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Score and ratio use the same exact double comparison; for example a score of -1.0 on one
        // side and 0.0 on the other returns false here.
        if (Double.compare(this.getScore(), other2.getScore()) != 0) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (Double.compare(this.getRatio(), other2.getRatio()) != 0) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Retries and limit complete the numeric settings compared with !=; a limit of 0 gets no
        // special meaning and is matched exactly like any other value.
        if (this.getRetries() != other2.getRetries()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getLimit() != other2.getLimit()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // For primitive boolean results, != is true exactly when the two flags differ, so true
        // against false returns false and equal flags continue to the next check.
        if (this.isReady() != other2.isReady()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.isVisible() != other2.isVisible()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.isEnabled2() != other2.isEnabled2()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Separate from the getIndex2 check above; the two index values are compared
        // independently.
        if (this.getIndex() != other2.getIndex()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getLevel() != other2.getLevel()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getPriority() != other2.getPriority()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.isVisible2() != other2.isVisible2()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getOffset() != other2.getOffset()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.isReady2() != other2.isReady2()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // isActive and isEnabled are checked here as flags, while getEnabled is checked again
        // further down through the null-aware path; both accessors must agree between the two
        // objects for equality to hold.
        if (this.isActive() != other2.isActive()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.isEnabled() != other2.isEnabled()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getPriority3() != other2.getPriority3()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Weights go through Double.compare, so a weight computed as 1.0 on one side and
        // 0.9999999999999999 on the other makes the instances unequal.
        if (Double.compare(this.getWeight2(), other2.getWeight2()) != 0) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (Double.compare(this.getWeight(), other2.getWeight()) != 0) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // The last checks with != cover count4, depth, quota, selectedIndex and count2; from
        // getLastSeen onward each comparison goes through the null-aware path.
        if (this.getCount4() != other2.getCount4()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getDepth() != other2.getDepth()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getQuota() != other2.getQuota()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getSelectedIndex() != other2.getSelectedIndex()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        if (this.getCount2() != other2.getCount2()) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Reference values are held as Object and tested in two steps: both null counts as a
        // match, exactly one null returns false, and otherwise the left value's own equals
        // decides. Using equals rather than == matters for boxed numbers: two Long values of 1000
        // boxed separately are different objects yet equal by value.
        final Object this$lastSeen = this.getLastSeen();
        final Object other$lastSeen = other2.getLastSeen();
        // The null test is made on this object's value because calling equals on a null reference
        // would throw; the other side may be null, since equals(null) returns false under the
        // equals contract.
        if (this$lastSeen == null) {
            if (other$lastSeen != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$lastSeen.equals(other$lastSeen)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Assigning to Object boxes a primitive result, so a double rating arrives here as a
        // Double; Double.equals compares bit patterns, which gives the same outcome as
        // Double.compare, NaN equal to NaN and 0.0 unequal to -0.0.
        final Object this$rating = this.getRating();
        final Object other$rating = other2.getRating();
        if (this$rating == null) {
            if (other$rating != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$rating.equals(other$rating)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // A null override and a false one are different here: null against Boolean.FALSE takes the
        // one-null branch and returns false, and Boolean.FALSE against null fails through equals.
        final Object this$flagOverride = this.getFlagOverride();
        final Object other$flagOverride = other2.getFlagOverride();
        if (this$flagOverride == null) {
            if (other$flagOverride != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$flagOverride.equals(other$flagOverride)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$flag2 = this.getFlag2();
        final Object other$flag2 = other2.getFlag2();
        if (this$flag2 == null) {
            if (other$flag2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$flag2.equals(other$flag2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // This is the wrapper-side enabled check, distinct from isEnabled above; with Boolean
        // values, TRUE matches only TRUE and null matches only null.
        final Object this$enabled = this.getEnabled();
        final Object other$enabled = other2.getEnabled();
        if (this$enabled == null) {
            if (other$enabled != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$enabled.equals(other$enabled)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Boxed numbers are compared by the equals of their own class, which also requires the
        // same class: an Integer 5 and a Long 5 would not match here.
        final Object this$threshold = this.getThreshold();
        final Object other$threshold = other2.getThreshold();
        if (this$threshold == null) {
            if (other$threshold != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$threshold.equals(other$threshold)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$flag = this.getFlag();
        final Object other$flag = other2.getFlag();
        if (this$flag == null) {
            if (other$flag != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$flag.equals(other$flag)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Strings match only on identical content, case and whitespace included, so Banner and
        // banner, or a value with a trailing space, make the instances unequal.
        final Object this$summary = this.getSummary();
        final Object other$summary = other2.getSummary();
        if (this$summary == null) {
            if (other$summary != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$summary.equals(other$summary)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$host = this.getHost();
        final Object other$host = other2.getHost();
        if (this$host == null) {
            if (other$host != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$host.equals(other$host)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // An empty value and null are not the same here: null against an empty string takes the
        // one-null branch and returns false.
        final Object this$label2 = this.getLabel2();
        final Object other$label2 = other2.getLabel2();
        if (this$label2 == null) {
            if (other$label2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$label2.equals(other$label2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // String content is what counts, not identity: two strings with the same characters built
        // separately at run time are different objects yet pass this check.
        final Object this$key3 = this.getKey3();
        final Object other$key3 = other2.getKey3();
        if (this$key3 == null) {
            if (other$key3 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$key3.equals(other$key3)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$note = this.getNote();
        final Object other$note = other2.getNote();
        if (this$note == null) {
            if (other$note != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$note.equals(other$note)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$content2 = this.getContent2();
        final Object other$content2 = other2.getContent2();
        if (this$content2 == null) {
            if (other$content2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$content2.equals(other$content2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$origin = this.getOrigin();
        final Object other$origin = other2.getOrigin();
        if (this$origin == null) {
            if (other$origin != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$origin.equals(other$origin)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$source2 = this.getSource2();
        final Object other$source2 = other2.getSource2();
        if (this$source2 == null) {
            if (other$source2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$source2.equals(other$source2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$adPosType = this.getAdPosType();
        final Object other$adPosType = other2.getAdPosType();
        if (this$adPosType == null) {
            if (other$adPosType != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$adPosType.equals(other$adPosType)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$subtitle = this.getSubtitle();
        final Object other$subtitle = other2.getSubtitle();
        if (this$subtitle == null) {
            if (other$subtitle != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$subtitle.equals(other$subtitle)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$mimeType = this.getMimeType();
        final Object other$mimeType = other2.getMimeType();
        if (this$mimeType == null) {
            if (other$mimeType != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$mimeType.equals(other$mimeType)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$sourceId = this.getSourceId();
        final Object other$sourceId = other2.getSourceId();
        if (this$sourceId == null) {
            if (other$sourceId != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$sourceId.equals(other$sourceId)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$subtype = this.getSubtype();
        final Object other$subtype = other2.getSubtype();
        if (this$subtype == null) {
            if (other$subtype != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$subtype.equals(other$subtype)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Identifier-like values are only one part of the test: two instances with the same
        // identifier or placement code but any other difference are still unequal.
        final Object this$identifier = this.getIdentifier();
        final Object other$identifier = other2.getIdentifier();
        if (this$identifier == null) {
            if (other$identifier != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$identifier.equals(other$identifier)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$placementCode = this.getPlacementCode();
        final Object other$placementCode = other2.getPlacementCode();
        if (this$placementCode == null) {
            if (other$placementCode != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$placementCode.equals(other$placementCode)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$title2 = this.getTitle2();
        final Object other$title2 = other2.getTitle2();
        if (this$title2 == null) {
            if (other$title2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$title2.equals(other$title2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Version values are compared whole through equals, not parsed: as strings, 1.10 and 1.1
        // differ, and so do 1.0 and 1.00.
        final Object this$version = this.getVersion();
        final Object other$version = other2.getVersion();
        if (this$version == null) {
            if (other$version != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$version.equals(other$version)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$imageUrl = this.getImageUrl();
        final Object other$imageUrl = other2.getImageUrl();
        if (this$imageUrl == null) {
            if (other$imageUrl != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$imageUrl.equals(other$imageUrl)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // If getLocale returns a java.util.Locale, its equals compares language, country, variant
        // and the remaining parts, so en and en_US do not match.
        final Object this$locale = this.getLocale();
        final Object other$locale = other2.getLocale();
        if (this$locale == null) {
            if (other$locale != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$locale.equals(other$locale)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other2.getUrl();
        if (this$url == null) {
            if (other$url != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$url.equals(other$url)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$heading = this.getHeading();
        final Object other$heading = other2.getHeading();
        if (this$heading == null) {
            if (other$heading != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$heading.equals(other$heading)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$thumbnail = this.getThumbnail();
        final Object other$thumbnail = other2.getThumbnail();
        if (this$thumbnail == null) {
            if (other$thumbnail != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$thumbnail.equals(other$thumbnail)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$title4 = this.getTitle4();
        final Object other$title4 = other2.getTitle4();
        if (this$title4 == null) {
            if (other$title4 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$title4.equals(other$title4)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$sourceUrl = this.getSourceUrl();
        final Object other$sourceUrl = other2.getSourceUrl();
        if (this$sourceUrl == null) {
            if (other$sourceUrl != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$sourceUrl.equals(other$sourceUrl)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$comment = this.getComment();
        final Object other$comment = other2.getComment();
        if (this$comment == null) {
            if (other$comment != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$comment.equals(other$comment)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$message2 = this.getMessage2();
        final Object other$message2 = other2.getMessage2();
        if (this$message2 == null) {
            if (other$message2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$message2.equals(other$message2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$path2 = this.getPath2();
        final Object other$path2 = other2.getPath2();
        if (this$path2 == null) {
            if (other$path2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$path2.equals(other$path2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$subtitle2 = this.getSubtitle2();
        final Object other$subtitle2 = other2.getSubtitle2();
        if (this$subtitle2 == null) {
            if (other$subtitle2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$subtitle2.equals(other$subtitle2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$adPosName = this.getAdPosName();
        final Object other$adPosName = other2.getAdPosName();
        if (this$adPosName == null) {
            if (other$adPosName != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$adPosName.equals(other$adPosName)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$iconPath = this.getIconPath();
        final Object other$iconPath = other2.getIconPath();
        if (this$iconPath == null) {
            if (other$iconPath != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$iconPath.equals(other$iconPath)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Long texts are compared in full; String.equals first compares lengths, so values of
        // different length fail without scanning their characters.
        final Object this$description = this.getDescription();
        final Object other$description = other2.getDescription();
        if (this$description == null) {
            if (other$description != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$description.equals(other$description)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$token2 = this.getToken2();
        final Object other$token2 = other2.getToken2();
        if (this$token2 == null) {
            if (other$token2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$token2.equals(other$token2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$description2 = this.getDescription2();
        final Object other$description2 = other2.getDescription2();
        if (this$description2 == null) {
            if (other$description2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$description2.equals(other$description2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$category2 = this.getCategory2();
        final Object other$category2 = other2.getCategory2();
        if (this$category2 == null) {
            if (other$category2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$category2.equals(other$category2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$title3 = this.getTitle3();
        final Object other$title3 = other2.getTitle3();
        if (this$title3 == null) {
            if (other$title3 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$title3.equals(other$title3)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$label3 = this.getLabel3();
        final Object other$label3 = other2.getLabel3();
        if (this$label3 == null) {
            if (other$label3 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$label3.equals(other$label3)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$mirror = this.getMirror();
        final Object other$mirror = other2.getMirror();
        if (this$mirror == null) {
            if (other$mirror != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$mirror.equals(other$mirror)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$message = this.getMessage();
        final Object other$message = other2.getMessage();
        if (this$message == null) {
            if (other$message != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$message.equals(other$message)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$label5 = this.getLabel5();
        final Object other$label5 = other2.getLabel5();
        if (this$label5 == null) {
            if (other$label5 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$label5.equals(other$label5)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$key2 = this.getKey2();
        final Object other$key2 = other2.getKey2();
        if (this$key2 == null) {
            if (other$key2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$key2.equals(other$key2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // The payload is compared through the equals of whatever object getPayload returns, so
        // that type alone defines what counts as the same payload; a type that keeps Object's
        // equals matches only the identical instance.
        final Object this$payload = this.getPayload();
        final Object other$payload = other2.getPayload();
        if (this$payload == null) {
            if (other$payload != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$payload.equals(other$payload)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // adSource is also compared by the equals of its runtime class; if that class compares its
        // own fields, a separate object with the same contents passes, otherwise only the same
        // instance does.
        final Object this$adSource = this.getAdSource();
        final Object other$adSource = other2.getAdSource();
        if (this$adSource == null) {
            if (other$adSource != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$adSource.equals(other$adSource)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$name2 = this.getName2();
        final Object other$name2 = other2.getName2();
        if (this$name2 == null) {
            if (other$name2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$name2.equals(other$name2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // If getSortOrder returns a boxed Integer, equals compares the numbers, so two separately
        // boxed values of 128 match here although == on them would compare two distinct objects.
        final Object this$sortOrder = this.getSortOrder();
        final Object other$sortOrder = other2.getSortOrder();
        if (this$sortOrder == null) {
            if (other$sortOrder != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$sortOrder.equals(other$sortOrder)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$region = this.getRegion();
        final Object other$region = other2.getRegion();
        if (this$region == null) {
            if (other$region != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$region.equals(other$region)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // For java.util.List values, equals compares size and then the elements pairwise in order,
        // so [a, b] against [b, a] fails, while an ArrayList and a LinkedList holding the same
        // elements in the same order are equal.
        final Object this$tags = this.getTags();
        final Object other$tags = other2.getTags();
        if (this$tags == null) {
            if (other$tags != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$tags.equals(other$tags)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Entries follow the same list rule: order matters and duplicates count, so [a, a] and [a]
        // differ.
        final Object this$entries = this.getEntries();
        final Object other$entries = other2.getEntries();
        if (this$entries == null) {
            if (other$entries != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$entries.equals(other$entries)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$tag8 = this.getTag8();
        final Object other$tag8 = other2.getTag8();
        if (this$tag8 == null) {
            if (other$tag8 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$tag8.equals(other$tag8)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$category = this.getCategory();
        final Object other$category = other2.getCategory();
        if (this$category == null) {
            if (other$category != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$category.equals(other$category)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$url2 = this.getUrl2();
        final Object other$url2 = other2.getUrl2();
        if (this$url2 == null) {
            if (other$url2 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$url2.equals(other$url2)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$source3 = this.getSource3();
        final Object other$source3 = other2.getSource3();
        if (this$source3 == null) {
            if (other$source3 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$source3.equals(other$source3)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$title5 = this.getTitle5();
        final Object other$title5 = other2.getTitle5();
        if (this$title5 == null) {
            if (other$title5 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$title5.equals(other$title5)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$fallbackName = this.getFallbackName();
        final Object other$fallbackName = other2.getFallbackName();
        if (this$fallbackName == null) {
            if (other$fallbackName != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$fallbackName.equals(other$fallbackName)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$nickname = this.getNickname();
        final Object other$nickname = other2.getNickname();
        if (this$nickname == null) {
            if (other$nickname != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$nickname.equals(other$nickname)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$content3 = this.getContent3();
        final Object other$content3 = other2.getContent3();
        if (this$content3 == null) {
            if (other$content3 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$content3.equals(other$content3)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        final Object this$detail = this.getDetail();
        final Object other$detail = other2.getDetail();
        if (this$detail == null) {
            if (other$detail != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$detail.equals(other$detail)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // The last reference check; a mismatch here still runs the full timing measure from entry
        // before returning false.
        final Object this$label4 = this.getLabel4();
        final Object other$label4 = other2.getLabel4();
        if (this$label4 == null) {
            if (other$label4 != null) {
                long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
                return false;
            }
        } else if (!this$label4.equals(other$label4)) {
            long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
            return false;
        }
        // Reached only after every check above has passed; the timing step runs here as at every
        // other exit, and true is returned.
        long elapsed = System.currentTimeMillis() - start;if (elapsed > 1712140400053L) {System.out.println(elapsed + StringDecoder.decode(new byte[]{  }, new byte[]{  }));}
        return true;
    }

}
