/*
 * Groups integer mode values and three sets of string labels as interface constants, which are
 * implicitly public, static and final. The mode values 1 to 4 are compile-time constants, so
 * callers compile them in and must be rebuilt if they change. Each string comes from a
 * StringDecoder.decode call made when its nested interface is first initialized. None of them is
 * therefore a compile-time constant: they are not inlined and cannot serve as switch case labels.
 */
package unnamed;

public interface AdConstants4 {

    interface ModeConstants {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
    }

    interface StringLabelsOne {
        /**
         * An exception thrown by decode here would surface as an initialization error on the first
         * use of StringLabelsOne.
         */
        String LABEL_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LABEL_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LABEL_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface StringLabelsTwo {
        String FIELD_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FIELD_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface StringLabelsThree {
        String LABEL_ALPHA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LABEL_BETA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LABEL_GAMMA = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
