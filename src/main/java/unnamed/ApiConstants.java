package unnamed;

public interface ApiConstants {
    interface EventKeys {
        String EVENT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVENT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface ParamKeys {
        String KEY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    interface Codes {
        int CODE_ONE = 1;
        int CODE_TWO = 2;
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
    }


    interface ValueKeys {
        String VALUE_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VALUE_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VALUE_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
