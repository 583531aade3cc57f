/*
 * Combines AppContextHolder and FunctionInnerBuy and adds one decoded key constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface AppKeys extends AppContextHolder, FunctionInnerBuy {

    String KEY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
}
