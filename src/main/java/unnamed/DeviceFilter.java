/*
 * DeviceFilter classifies the running build by comparing its channel string and the SDK brand from
 * Constants2.sdkBrand (and Build.MANUFACTURER) against decoded constant strings. Channel checks
 * all start from ChannelHelper.getChannel: there are three single-constant package tests, an
 * ordered list of known packages filled once at class initialisation, five group tests of eight
 * constants each, and a one-constant special test. isRestrictedApp ORs the known list with all
 * five groups, and isFullyCompatible ANDs brand, manufacturer, the stored opt-in flag and group
 * three. getChannelName and getChannelId map the brand to a string through ordered if-else chains
 * that end in a default.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceFilter {

    /**
     * Compared with the channel by isPrimaryPackage and always placed second in the list returned
     * by getPackageCandidates.
     */
    public static final String primaryPackage = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    /**
     * Only read by isSecondaryPackage.
     */
    public static final String secondaryPackage = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    /**
     * Only read by isTertiaryPackage.
     */
    public static final String tertiaryPackage = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * Private and filled only by the static block below, so its twelve entries and their order are
     * fixed once the class is loaded.
     */
    private static final List<String> knownPackages = new ArrayList<>();

    static {
        // Insertion order sets the indexes getSourceIndex reports: this first entry is index 0 and
        // the last one added is index 11.
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Index of the app's channel among the known packages, -1 when it is none of them.
    public static int getSourceIndex(Context context) {
        // indexOf matches with equals, so if two entries were equal the lower index would be
        // returned.
        return knownPackages.indexOf(ChannelHelper.getChannel(context));
    }

    public static boolean isTertiaryPackage(Context context) {
        // equals is called on the constant, so a null channel gives false instead of throwing.
        return tertiaryPackage.equals(ChannelHelper.getChannel(context));
    }

    /**
     * Exact, case-sensitive comparison, so a manufacturer string that differs only in letter case
     * does not match.
     */
    public static boolean isManufacturerMatch() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(Build.MANUFACTURER);
    }

    /**
     * Compares sdkBrand with four decoded constants in turn and returns true at the first match; a
     * null brand simply gives false because equals is called on each constant.
     */
    public static boolean isBrandMatch() {
        String sdkBrand = Constants2.sdkBrand;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return true;
        }
        return false;
    }

    /**
     * True when the channel exactly equals any of eight decoded constants. equals is called on the
     * channel here, so this relies on getChannel returning a non-null value.
     */
    public static boolean isGroupOneDevice(Context context) {
        String channel = ChannelHelper.getChannel(context);

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
        ) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String m = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;

            return true;
        }
        return false;
    }

    /**
     * Same exact eight-way channel match as isGroupOneDevice, against this group's own constants.
     */
    public static boolean isGroupTwoDevice(Context context) {
        String channel = ChannelHelper.getChannel(context);

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
        ) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String m = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;

            return true;
        }
        return false;

    }

    /**
     * Same eight-way channel match as the other groups; its result also feeds isFullyCompatible.
     */
    public static boolean isGroupThreeDevice(Context context) {
        String channel = ChannelHelper.getChannel(context);

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
        ) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String m = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;

            return true;
        }
        return false;

    }

    /**
     * Seven ordered brand comparisons, first match wins. For example, if sdkBrand equals only the
     * third constant, the first two tests fail and the third branch's string is returned; any
     * unmatched brand, including null, falls through to the final default.
     */
    public static String getChannelName(Context context) {
        String sdkBrand = Constants2.sdkBrand;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static boolean isSecondaryPackage(Context context) {
        // Null-tolerant like isTertiaryPackage, since equals is called on the constant.
        return secondaryPackage.equals(ChannelHelper.getChannel(context));
    }

    public static boolean isFullyCompatible(Context context) {
        // The opt-in flag is read once from the SettingsStore singleton and reused below.
        boolean isOptedIn = SettingsStore.getInstance().isOptedIn();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String m = StringDecoder.decode(new byte[]{}, new byte[]{})
                + isBrandMatch()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isOptedIn
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isGroupThreeDevice(context)
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isManufacturerMatch();

        // && short-circuits left to right: when the brand does not match, the group-three and
        // manufacturer checks are skipped and false is returned.
        return isBrandMatch() && isOptedIn && isGroupThreeDevice(context) && isManufacturerMatch();
    }


    /**
     * Unlike isSecondaryPackage, equals is called on the channel here, so a null channel raises
     * NullPointerException rather than returning false.
     */
    public static boolean isPrimaryPackage(Context context) {
        String channel = ChannelHelper.getChannel(context);
        return channel.equals(primaryPackage);
    }


    /**
     * Builds a fresh two-element list on each call, so callers may change it without touching this
     * class.
     */
    public static List<String> getPackageCandidates() {
        List<String> candidates = new ArrayList<>();

        // Uses the application from AppCommonUtils rather than a caller-supplied context; the
        // brand-derived name always comes first, at index 0.
        candidates.add(getChannelName(AppCommonUtils.getApplication()));
        candidates.add(primaryPackage);
        return candidates;
    }

    // True when the channel is a known one or belongs to any of the channel groups.
    public static boolean isRestrictedApp(Context context) {
        // Tried before the groups; the first test that hits returns true, so the order only
        // decides how many checks run, not the result.
        if (knownPackages.contains(ChannelHelper.getChannel(context))) {
            return true;
        }
        if (isGroupFiveDevice(context)) {
            return true;
        }
        if (isGroupThreeDevice(context)) {
            return true;
        }
        if (isGroupTwoDevice(context)) {
            return true;
        }
        if (isGroupOneDevice(context)) {
            return true;
        }
        if (isGroupFourDevice(context)) {
            return true;
        }
        return false;
    }

    /**
     * Same eight-way exact channel match as the other group checks, with its own constants.
     */
    public static boolean isGroupFourDevice(Context context) {
        String channel = ChannelHelper.getChannel(context);

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
        ) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String m = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;

            return true;
        }
        return false;
    }

    /**
     * Same brand-to-string chain as getChannelName, with its own return values; it needs no
     * Context because it reads only sdkBrand.
     */
    public static String getChannelId() {
        String sdkBrand = Constants2.sdkBrand;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sdkBrand)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Same eight-way exact channel match, checked first among the groups by isRestrictedApp.
     */
    public static boolean isGroupFiveDevice(Context context) {
        String channel = ChannelHelper.getChannel(context);

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
        ) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String m = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;

            return true;
        }
        return false;
    }

    public static boolean isComponentEnabled() {
        // Depends only on the provider held by the ComponentManager singleton, not on channel or
        // brand.
        return ComponentManager.Companion.getInstance().getProvider().isEnabled();
    }

    /**
     * Exact match against a single decoded constant, calling equals on the channel, so a non-null
     * channel is expected.
     */
    public static boolean isSpecialDevice(Context context) {
        String channel = ChannelHelper.getChannel(context);

        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String m = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

}
