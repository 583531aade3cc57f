/*
 * Groups constants into three nested interfaces: integer status codes 0, 1 and 2, one parameter
 * key and seven configuration keys.
 */
package unnamed;

public interface ConfigConstants {

    interface StatusCodes {

        int CODE_FIRST = 1;
        int CODE_NONE = 0;

        int CODE_SECOND = 2;
    }

    interface ParamKeys {

        /**
         * These key strings come from StringDecoder when the interface is first initialized, not
         * from literals.
         */
        String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface ConfigKeys {

        String KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
