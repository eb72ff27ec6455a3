package eu.ralravik.multiplatform.components.embeds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * YouTube動画の埋め込みプレイヤーのコンポーネントのビューモデル
 */
data class EmbedsYouTubeComponentModel(
    val videoId: String,
) : EmptyConfigUIComponentModel
