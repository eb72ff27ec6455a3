package eu.ralravik.multiplatform.components.developer.options

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * 開発者オプションのナビゲーションバーのタイトル部分のコンポーネントのビューモデル
 */
data class DeveloperOptionsNavigationBarComponentModel(
    override val label: String,
) : EmptyConfigUIComponentModel
