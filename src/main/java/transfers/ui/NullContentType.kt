package transfers.ui

// All rows share the same (absent) content type.
internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
