package unnamed

/**
 * Label constants.
 */
class LabelConstants {
  companion object {
    /**
     * Primary label, decoded at class initialization.
     */
    @JvmField
    val primaryLabel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Secondary label, decoded at class initialization.
     */
    @JvmField
    val secondaryLabel: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }
}
