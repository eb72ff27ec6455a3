package eu.ralravik.multiplatform.components.dialog

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * リーグ詳細画面のダイアログのコンポーネントのビューモデル
 */
data class SelvaNorDialogComponentModel(
    val header: DialogHeaderComponentModel?,
    val content: List<DialogContentComponentModel>,
    val actions: DialogActionsComponentModel?,
) : EmptyConfigUIComponentModel
