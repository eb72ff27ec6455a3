package eu.ralravik.multiplatform.components.embeds

/**
 * 空のソーシャル埋め込みのコンポーネントのビューモデル
 */
data object EmptySocialComponentModel : SocialEmbedComponentModel
