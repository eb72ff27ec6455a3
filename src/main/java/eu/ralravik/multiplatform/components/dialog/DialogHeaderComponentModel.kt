package eu.ralravik.multiplatform.components.dialog

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * ダイアログ内のヘッダー部分のコンポーネントのビューモデル
 */
data class DialogHeaderComponentModel(
    val text: String,
) : EmptyConfigUIComponentModel
