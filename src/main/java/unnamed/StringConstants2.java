/*
 * Holds 93 public string fields, STRING_1 through STRING_93, each filled when the class is
 * initialized by passing two byte arrays to StringDecoder.decode and keeping the result. Every
 * field in this file passes two empty arrays, so what each field holds depends entirely on what
 * decode returns for that input. Each value comes from a method call, so no field is a
 * compile-time constant. Other classes therefore read the fields at run time instead of having the
 * text copied into them. The JVM runs the initializers once, in declaration order, the first time
 * the class is actively used.
 */
package unnamed;

/**
 * The class has no methods and no explicit constructor, so Java supplies a public no-argument one.
 * Creating an instance adds nothing, because every field is static. The fields can be read as
 * StringConstants2.STRING_n without an instance, and the first such read triggers initialization
 * of the whole class. While one thread runs that initialization, any other thread touching the
 * class waits until it finishes and then sees all assigned values.
 */
public class StringConstants2 {
   /**
    * The first array literal is decode's first argument and the second literal is its second. Keep
    * that order when filling them in. Both arrays are empty here. Each literal creates a new array
    * at initialization time, so no two fields share an array object.
    */
   public static final String STRING_1 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   /**
    * This field passes the same pair of empty arrays as STRING_1. The two fields agree only as far
    * as decode returns equal strings for equal input. Compare them with equals rather than ==,
    * because nothing shown guarantees that decode returns the same String instance twice.
    */
   public static final String STRING_2 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_3 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_4 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_5 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_6 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_7 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_8 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_9 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_10 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   /**
    * These fields are not constant expressions, so none of them can be used as a switch case label
    * or as an annotation element value. Code that needs those forms must use a literal instead.
    */
   public static final String STRING_11 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_12 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_13 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_14 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_15 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_16 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_17 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_18 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_19 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_20 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_21 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_22 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   /**
    * Fields are assigned strictly top to bottom. Code that runs during this class's initialization
    * and reads a field declared further down sees null for it rather than its decoded value. That
    * includes any code reached from inside decode that refers back to StringConstants2.
    */
   public static final String STRING_23 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_24 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_25 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_26 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_27 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_28 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_29 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_30 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_31 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_32 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_33 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_34 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_35 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_36 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_37 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_38 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_39 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_40 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_41 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_42 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_43 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_44 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_45 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   /**
    * If decode throws for any field, initialization of the whole class stops at that field. The
    * first access then fails with ExceptionInInitializerError. Every later access in the same JVM
    * fails with NoClassDefFoundError, even for fields declared above the failing one that were
    * already assigned.
    */
   public static final String STRING_46 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_47 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_48 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_49 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_50 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_51 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_52 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_53 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_54 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_55 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_56 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_57 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_58 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_59 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_60 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_61 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_62 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_63 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_64 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_65 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_66 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_67 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_68 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   /**
    * Because the fields are static final, they cannot be reassigned after initialization. Changing
    * a value means changing the byte arrays passed here and restarting the JVM. No mutable state
    * in this class needs resetting between uses.
    */
   public static final String STRING_69 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_70 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_71 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_72 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_73 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_74 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_75 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_76 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_77 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_78 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_79 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_80 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_81 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_82 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_83 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_84 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_85 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_86 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_87 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_88 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_89 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_90 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_91 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   public static final String STRING_92 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );

   /**
    * This is the last field assigned during initialization. Once its decode call returns,
    * initialization of the class is complete, and waiting threads can proceed. Adding a new field
    * below it places that field's decode call last in the same sequence.
    */
   public static final String STRING_93 = StringDecoder.decode(
           new byte[] {

           },
           new byte[] {

           }
   );
}
