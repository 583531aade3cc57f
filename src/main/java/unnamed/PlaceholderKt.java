/*
 * Static stubs that ignore every argument: int methods return 0, void methods do nothing, and
 * generic methods return null whatever type T is inferred as. The annotation marks the class as
 * Kotlin API from language version 1.2.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.2"
)
public class PlaceholderKt {
   public static int stubIntZero(int id) {
      return 0;
   }

   public static int stubIntObject(Object value) {
      return 0;
   }

   public static int stubIntFourObjects(int id, Object first, Object second, Object third, Object fourth) {
      return 0;
   }

   public static int stubIntLongObject(int id, long value, Object target) {
      return 0;
   }

   public static int stubIntTwoLongsObject(int id, long first, long second, Object target) {
      return 0;
   }

   public static int stubIntTwoObjects(int id, Object first, Object second) {
      return 0;
   }

   public static void stubVoidObject(Object value) {
   }

   public static void stubVoidInt(int id) {
   }

   /**
    * Assigning the null result to a primitive, for example int x = stubGenericInt(1), unboxes null
    * and throws NullPointerException.
    */
   public static <T> T stubGenericInt(int id) {
      return null;
   }

   public static <T> T stubGenericFourObjects(int id, Object first, Object second, Object third, Object fourth) {
      return null;
   }

   public static <T> T stubGenericLongObject(int id, long value, Object target) {
      return null;
   }

   public static <T> T stubGenericTwoLongs(int id, long first, long second, Object target) {
      return null;
   }

   public static <T> T stubGenericTwoObjects(int id, Object first, Object second) {
      return null;
   }

   public static <T> T stubGenericObject(Object value) {
      return null;
   }
}
