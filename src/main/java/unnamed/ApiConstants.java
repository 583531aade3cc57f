package unnamed;

public interface ApiConstants {
    interface EventKeys {
        String EVENT_01 = llllI.iIll(new byte[]{}, new byte[]{});
        String EVENT_02 = llllI.iIll(new byte[]{}, new byte[]{});
        String EVENT_03 = llllI.iIll(new byte[]{}, new byte[]{});
        String EVENT_04 = llllI.iIll(new byte[]{}, new byte[]{});
        String EVENT_05 = llllI.iIll(new byte[]{}, new byte[]{});
        String EVENT_06 = llllI.iIll(new byte[]{}, new byte[]{});
        String EVENT_07 = llllI.iIll(new byte[]{}, new byte[]{});
        String EVENT_08 = llllI.iIll(new byte[]{}, new byte[]{});
        String EVENT_09 = llllI.iIll(new byte[]{}, new byte[]{});
        String EVENT_10 = llllI.iIll(new byte[]{}, new byte[]{});
    }

    interface ParamKeys {
        String KEY_01 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_02 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_03 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_04 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_05 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_06 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_07 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_08 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_09 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_10 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_11 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_12 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_13 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_14 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_15 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_16 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_17 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_18 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_19 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_20 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_21 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_22 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_23 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_24 = llllI.iIll(new byte[]{}, new byte[]{});
        String KEY_25 = llllI.iIll(new byte[]{}, new byte[]{});
    }


    interface Codes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
    }


    interface ValueKeys {
        String VALUE_01 = llllI.iIll(new byte[]{}, new byte[]{});
        String VALUE_02 = llllI.iIll(new byte[]{}, new byte[]{});
        String VALUE_03 = llllI.iIll(new byte[]{}, new byte[]{});
    }

}
