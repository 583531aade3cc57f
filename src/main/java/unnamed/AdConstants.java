/*
 * Groups the program's integer codes into three nested interfaces (event codes, action codes and
 * layout styles) plus three top-level codes. Interface fields are implicitly public static final,
 * so each code is a compile-time constant that callers can use in switch labels. Every constant
 * name ends in its own value, and no value repeats across the groups. The values run from 0 to 57
 * with gaps, for example 12 and 27 to 32.
 */
package unnamed;

public interface AdConstants {

    /**
     * Unordered on purpose: lookups go by name, so adding a code only needs a value not already
     * used in any group.
     */
    interface EventCodes {
        int EVENT_1 = 1;
        int EVENT_2 = 2;
        int EVENT_3 = 3;
        int EVENT_4 = 4;
        int EVENT_10 = 10;
        int EVENT_11 = 11;
        int EVENT_13 = 13;
        int EVENT_14 = 14;
        int EVENT_15 = 15;
        int EVENT_22 = 22;
        int EVENT_21 = 21;
        int EVENT_24 = 24;
        int EVENT_23 = 23;
        int EVENT_37 = 37;
        int EVENT_35 = 35;
        int EVENT_34 = 34;
        int EVENT_45 = 45;
        int EVENT_44 = 44;
        int EVENT_38 = 38;
        int EVENT_42 = 42;
        int EVENT_43 = 43;
        int EVENT_40 = 40;
        int EVENT_41 = 41;
        int EVENT_47 = 47;
        int EVENT_46 = 46;
        int EVENT_49 = 49;
        int EVENT_48 = 48;
        int EVENT_39 = 39;
        int EVENT_57 = 57;
        int EVENT_56 = 56;
        int EVENT_36 = 36;
    }

    interface ActionCodes {
        int ACTION_7 = 7;
        int ACTION_6 = 6;
        int ACTION_5 = 5;
        int ACTION_9 = 9;
        int ACTION_8 = 8;
        int ACTION_19 = 19;
        int ACTION_16 = 16;
        int ACTION_17 = 17;
        int ACTION_20 = 20;
        int ACTION_18 = 18;
        int ACTION_25 = 25;
        int ACTION_26 = 26;
        int ACTION_33 = 33;
        int ACTION_50 = 50;
    }

    interface LayoutStyles {
        int STYLE_52 = 52;
        int STYLE_54 = 54;
        int STYLE_53 = 53;
    }

    int CODE_0 = 0;
    int CODE_55 = 55;
    int CODE_51 = 51;
}
