/*
 * Value object holding six string properties of a page event: referrer, source page, URL, ID,
 * title and type. Every setter, getter, equals, hashCode, canEqual and toString reads the clock
 * before and after its work. It prints the elapsed milliseconds with a decoded suffix only when
 * that count is above a fixed threshold. equals and hashCode walk the same six fields in the same
 * order through the getters, so objects that compare equal also give the same hash.
 */
package unnamed;

/**
 * 页面事件属性
 */
public class PageEventProperties {
    private String pageType;

    private String referrer;
    private String pageUrl;
    private String pageId;
    private String pageTitle;
    private String sourcePage;
    public void setPageUrl(String init) {
        // The elapsed time is the difference between two System.currentTimeMillis readings taken
        // around the assignment. The same measure-and-compare pattern wraps the body of every
        // other method below.
        long endTime = System.currentTimeMillis();
        this.pageUrl = init;
        endTime = System.currentTimeMillis() - endTime;
        // Output happens only when the measured milliseconds exceed the fixed constant; otherwise
        // the setter just stores the value, which may be null.
        if (endTime > 1712140400059L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void setPageTitle(String init) {
        long time = System.currentTimeMillis();
        this.pageTitle = init;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Getters return the field as stored, so a property that was never set reads as null.
     */
    public String getPageId() {
        long time = System.currentTimeMillis();
        String value = this.pageId;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    public void setSourcePage(String init) {
        long time = System.currentTimeMillis();
        this.sourcePage = init;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getPageTitle() {
        long time = System.currentTimeMillis();
        String value = this.pageTitle;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    public String getPageType() {
        long time = System.currentTimeMillis();
        String value = this.pageType;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    /**
     * Checks identity first, then type, then canEqual in the reverse direction, then each field in
     * turn. The first mismatch returns false, and every return path runs the same timing step
     * before leaving.
     */
    @Override
    public boolean equals(Object o) {
        long time = System.currentTimeMillis();
        if (o == this) {
            time = System.currentTimeMillis() - time;
            if (time > 1712140400059L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof PageEventProperties)) {
            time = System.currentTimeMillis() - time;
            if (time > 1712140400059L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        PageEventProperties other = (PageEventProperties) o;
        // Asking the other object whether it accepts this one keeps the result symmetric when a
        // subclass overrides canEqual to narrow the match.
        if (!other.canEqual(this)) {
            time = System.currentTimeMillis() - time;
            if (time > 1712140400059L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        // Two nulls count as equal, and null against a non-null value does not. A non-null value
        // is compared with String.equals, which returns false for a null argument.
        String referrer = getReferrer();
        String referrer2 = other.getReferrer();
        if (referrer == null) {
            if (referrer2 != null) {
                time = System.currentTimeMillis() - time;
                if (time > 1712140400059L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
        } else if (!referrer.equals(referrer2)) {
            time = System.currentTimeMillis() - time;
            if (time > 1712140400059L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        // The source page, second in hash order, follows the same null-aware rule.
        String sourcePage = getSourcePage();
        String sourcePage2 = other.getSourcePage();
        if (sourcePage == null) {
            if (sourcePage2 != null) {
                time = System.currentTimeMillis() - time;
                if (time > 1712140400059L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
        } else if (!sourcePage.equals(sourcePage2)) {
            time = System.currentTimeMillis() - time;
            if (time > 1712140400059L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        // The URL comes third. For example, "a" against null returns false here without checking
        // the ID, title or type.
        String pageUrl = getPageUrl();
        String pageUrl2 = other.getPageUrl();
        if (pageUrl == null) {
            if (pageUrl2 != null) {
                time = System.currentTimeMillis() - time;
                if (time > 1712140400059L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
        } else if (!pageUrl.equals(pageUrl2)) {
            time = System.currentTimeMillis() - time;
            if (time > 1712140400059L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        // The ID comes fourth and uses the same rule.
        String pageId = getPageId();
        String pageId2 = other.getPageId();
        if (pageId == null) {
            if (pageId2 != null) {
                time = System.currentTimeMillis() - time;
                if (time > 1712140400059L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
        } else if (!pageId.equals(pageId2)) {
            time = System.currentTimeMillis() - time;
            if (time > 1712140400059L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        // The title and then the type follow with the same rule; the type is the last field
        // checked.
        String pageTitle = getPageTitle();
        String pageTitle2 = other.getPageTitle();
        if (pageTitle == null) {
            if (pageTitle2 != null) {
                time = System.currentTimeMillis() - time;
                if (time > 1712140400059L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
        } else if (!pageTitle.equals(pageTitle2)) {
            time = System.currentTimeMillis() - time;
            if (time > 1712140400059L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        String pageType = getPageType();
        String pageType2 = other.getPageType();
        if (pageType == null) {
            if (pageType2 != null) {
                time = System.currentTimeMillis() - time;
                if (time > 1712140400059L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return false;
            }
        } else if (!pageType.equals(pageType2)) {
            time = System.currentTimeMillis() - time;
            if (time > 1712140400059L) {
                System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return false;
        }
        // All six fields matched, so the objects are reported equal.
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return true;
    }

    /**
     * Folds the six fields in the order equals checks them. The result starts at 1, and for each
     * field it becomes result*59 plus that field's String hash, or plus 43 when the field is null.
     */
    @Override
    public int hashCode() {
        long time = System.currentTimeMillis();
        String referrer = getReferrer();
        // For the first field this is 1*59 plus its hash, written as hash+59; a null referrer
        // gives 102.
        int i = (referrer == null ? 43 : referrer.hashCode()) + 59;
        String sourcePage = getSourcePage();
        int iHashCode = sourcePage == null ? 43 : sourcePage.hashCode();
        String pageUrl = getPageUrl();
        // All arithmetic stays in int and wraps on overflow. With every field null, the running
        // values after each field are 102, 6061, 357642, 21100921 and 1244954382; the last step,
        // 1244954382*59+43, wraps to 437864549.
        int i2 = ((i * 59) + iHashCode) * 59;
        int iHashCode2 = pageUrl == null ? 43 : pageUrl.hashCode();
        String pageId = getPageId();
        int i3 = ((i2 + iHashCode2) * 59) + (pageId == null ? 43 : pageId.hashCode());
        String pageTitle = getPageTitle();
        int i4 = i3 * 59;
        int iHashCode3 = pageTitle == null ? 43 : pageTitle.hashCode();
        String pageType = getPageType();
        // Adds the title and type hashes; in the all-null case this last multiply passes
        // Integer.MAX_VALUE and wraps.
        int i5 = ((i4 + iHashCode3) * 59) + (pageType == null ? 43 : pageType.hashCode());
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return i5;
    }

    /**
     * Stores the referrer, which is the first field compared by equals and the first hashed.
     */
    public void setReferrer(String init) {
        long time = System.currentTimeMillis();
        this.referrer = init;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns true for any PageEventProperties, including subclasses; equals calls it on the other
     * object.
     */
    public boolean canEqual(Object o) {
        long time = System.currentTimeMillis();
        boolean z = o instanceof PageEventProperties;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return z;
    }

    /**
     * Plain getter; equals and hashCode read the fields through these getters rather than
     * directly, so an override in a subclass changes both.
     */
    public String getReferrer() {
        long time = System.currentTimeMillis();
        String value = this.referrer;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    public String getSourcePage() {
        long time = System.currentTimeMillis();
        String value = this.sourcePage;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    public String getPageUrl() {
        long time = System.currentTimeMillis();
        String value = this.pageUrl;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return value;
    }

    public void setPageId(String value) {
        long time = System.currentTimeMillis();
        this.pageId = value;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Stores the page type, the last field compared and hashed.
     */
    public void setPageType(String init) {
        long time = System.currentTimeMillis();
        this.pageType = init;
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Builds the text from the six getters in equals order, each placed after a decoded label. A
     * null field is printed as "null" by string concatenation.
     */
    @Override
    public String toString() {
        long time = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{},new byte[]{}) + getReferrer() + StringDecoder.decode(new byte[]{},new byte[]{}) + getSourcePage() + StringDecoder.decode(new byte[]{},new byte[]{}) + getPageUrl() + StringDecoder.decode(new byte[]{},new byte[]{}) + getPageId() + StringDecoder.decode(new byte[]{},new byte[]{}) + getPageTitle() + StringDecoder.decode(new byte[]{},new byte[]{}) + getPageType() + StringDecoder.decode(new byte[]{},new byte[]{});
        time = System.currentTimeMillis() - time;
        if (time > 1712140400059L) {
            System.out.println(time + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return str;
    }
}
