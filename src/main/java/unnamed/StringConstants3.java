/*
 * Holds twenty-two string constants, each produced by passing a pair of byte arrays to
 * StringDecoder.decode; the interface declares nothing else.
 */
package unnamed;

// Each constant is decoded from its byte arrays when the interface is initialized.
public interface StringConstants3 {
	/**
	 * Interface fields are implicitly public, static and final, and since each value comes from a
	 * method call, none is a compile-time constant. So the first read of any of them initializes
	 * the interface and runs every decode call in textual order. A decode that throws surfaces as
	 * ExceptionInInitializerError, and later uses of the interface fail with NoClassDefFoundError.
	 */
	String textConstant01 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant02 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant03 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant04 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant05 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant06 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant07 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant08 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant09 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant10 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant11 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant12 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant13 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant14 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant15 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant16 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant17 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant18 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant19 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant20 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	String textConstant21 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
	/**
	 * Last in textual order, so it is assigned only after the twenty-one decodes above it have
	 * finished.
	 */
	String textConstant22 = StringDecoder.decode(
			new byte[]{},
			new byte[]{});
}
