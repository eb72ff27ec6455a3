package eu.ralravik.multiplatform.components.embeds

/**
 * ソーシャル埋め込みのリクエストを扱うコンポーネントのビューモデル
 */
data class SocialEmbedRequestComponentModel(
    val url: String,
    val socialType: String,
) : SocialEmbedComponentModel
