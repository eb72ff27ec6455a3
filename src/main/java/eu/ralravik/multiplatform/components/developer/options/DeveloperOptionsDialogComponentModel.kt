package eu.ralravik.multiplatform.components.developer.options

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * 開発者オプションで表示するダイアログのコンポーネントのビューモデル
 */
data class DeveloperOptionsDialogComponentModel(
    val title: String,
    val options: List<Unit>,
) : EmptyConfigUIComponentModel
