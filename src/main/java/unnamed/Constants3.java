/*
 * Groups string constants, each produced by a StringDecoder.decode call: one directory value at
 * the top level and eight more in the nested Labels interface.
 */
package unnamed;

public interface Constants3 {

   String BASE_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});

   /**
    * Labels is a separate nested interface, so its eight fields are set up when Labels is first
    * used, not when BASE_DIR is read.
    */
   interface Labels {
      String TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
      String SUBTITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
      String BODY = StringDecoder.decode(new byte[]{}, new byte[]{});
      String FOOTER = StringDecoder.decode(new byte[]{}, new byte[]{});
      String BUTTON = StringDecoder.decode(new byte[]{}, new byte[]{});
      String IMAGE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
      String ICON_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
      String LINK = StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
