/*
 * Groups a title string, two compile-time integer codes in Codes, and thirty-one strings in
 * MessageKeys. Every string comes from a StringDecoder.decode call on two byte arrays and is
 * computed when its companion object is initialized. Loading MessageKeys therefore decodes all
 * thirty-one keys together on first access to any one of them.
 */
package unnamed

class Messages {

    companion object {
        @JvmField
        val title: String = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
    }

    /**
     * Silences the naming inspection that expects upper-case const names, letting codeOne and
     * codeTwo keep camel case.
     */
    @kotlin.Suppress("ConstPropertyName")
    class Codes {
        companion object {
            /**
             * Const values are inlined into callers at compile time, so changing a number requires
             * recompiling every user.
             */
            const val codeOne: Int = 1
            const val codeTwo: Int = 2
        }
    }

    /**
     * Keys differ only by their numeric suffix and none references another, so adding a key needs
     * only a new field.
     */
    class MessageKeys {
        companion object {
            /**
             * Each key follows the same pattern: a decode of two byte arrays, run once when
             * MessageKeys is first loaded.
             */
            @JvmField
            val key01: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key02: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key03: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key04: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key05: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key06: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key07: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key08: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key09: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key10: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key11: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key12: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key13: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key14: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            /**
             * Since all keys share one initializer, a slow decode of any key delays the first read
             * of every other key.
             */
            @JvmField
            val key15: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key16: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key17: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key18: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key19: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key20: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key21: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key22: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key23: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key24: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key25: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key26: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key27: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key28: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key29: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            @JvmField
            val key30: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            /**
             * key31 is the last of thirty-one fields; a failing decode here, as in any key, stops
             * MessageKeys from loading at all.
             */
            @JvmField
            val key31: String = StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
        }
    }
}
