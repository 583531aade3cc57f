/*
 * Holds a debug flag and two decoded URL constants, decoded once when the class initializes.
 */
package unnamed;

public final class AppConfig2 {
   public static final boolean debug = false;

   public static final String baseUrl = StringDecoder.decode(new byte[]{

   }, new byte[]{

   });
   public static final String cdnUrl = StringDecoder.decode(new byte[]{

   }, new byte[]{

   });
}
