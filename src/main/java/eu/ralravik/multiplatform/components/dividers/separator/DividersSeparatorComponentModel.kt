package eu.ralravik.multiplatform.components.dividers.separator

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import divider.DividerColorType
import divider.DividerHeightType
import divider.DividerPaddingType
import divider.DividerStyle

/**
 * 区切り線のコンポーネントモデル
 */
data class DividersSeparatorComponentModel constructor(
    val type: DividerColorType,
    val padding: DividerPaddingType,
    val height: DividerHeightType,
    val componentId: String?

) : EmptyConfigUIComponentModel {
    /**
     * componentIdなしで生成
     */
    constructor(divider: DividerStyle) : this(
        type = divider.type,
        padding = divider.padding,
        height = divider.height,
        componentId = null
    )

    /**
     * componentIdを使用
     */
    constructor(divider: DividerStyle, componentId: String) : this(
        type = divider.type,
        padding = divider.padding,
        height = divider.height,
        componentId = componentId
    )

}
