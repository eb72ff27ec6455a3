package eu.ralravik.multiplatform.components.embeds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * ソーシャル埋め込みのコンポーネントのベースビューモデル
 */
sealed interface SocialEmbedComponentModel : EmptyConfigUIComponentModel
