package eu.ralravik.multiplatform.components.embeds

/**
 * 読み込み済みのソーシャル埋め込みのコンポーネントのビューモデル
 */
data class SocialEmbedLoadedComponentModel(
    val requestUrl: String,
    val html: String,
    val width: Int?,
    val baseUrl: String?,
) : SocialEmbedComponentModel
