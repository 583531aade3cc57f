/*
 * Pulls up to three values out of a string map by matching each key against three keys produced by
 * StringDecoder.decode. The values are stored in fields, which stay null when the map is null or
 * lacks that key. toString joins the three values between literal fragments from
 * StringDecoder.decode.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class KeyValueParams {

    private String secondValue;

    private String supplierName;


    private String firstValue;

    public KeyValueParams(Map<String, String> params) {
        if (params == null) {
            return;
        }

        // Keys are compared with TextUtils.equals, which accepts nulls. Keys matching none of the
        // three are skipped, and because map keys are unique, each field is assigned at most once
        // per construction.
        for (Map.Entry<String, String> entry : params.entrySet()) {

            if (TextUtils.equals(entry.getKey(), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})
            )) {
                firstValue = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})
            )) {
                secondValue = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})
            )) {
                supplierName = entry.getValue();
            }
        }
    }

    public String getSecondValue() {
        return secondValue;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getFirstValue() {
        return firstValue;
    }

    @Override
    public String toString() {
        // Fields that were never set show up as the text null in the result through string
        // concatenation.
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + firstValue +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + supplierName +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + secondValue +
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
    }
}
