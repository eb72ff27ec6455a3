package duel.detail

/**
 * Feed content that carries its metadata (the signature it came with).
 */
interface ContentHolder {
    val metaData: MetaData
}
