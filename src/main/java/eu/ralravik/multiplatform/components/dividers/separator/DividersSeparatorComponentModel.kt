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
    constructor(style: DividerStyle) : this(
        type = style.type,
        padding = style.padding,
        height = style.height,
        componentId = null
    )

    /**
     * componentIdを使用
     */
    constructor(style: DividerStyle, componentId: String) : this(
        type = style.type,
        padding = style.padding,
        height = style.height,
        componentId = componentId
    )

}
