package icons

/**
 * An icon drawn at one of the design system's sizes and tinted with one of its colour roles.
 */
data class ActionIconModel(
    val icon: Icon,
    val size: IconSize = IconSize.SIZE_20,
    val color: IconColor = IconColor.PRIMARY,
) {

    /**
     * A design-system icon (resources.Icon2), drawn from its drawable.
     */
    constructor(
        icon: resources.Icon2,
        size: IconSize = IconSize.SIZE_20,
        color: IconColor = IconColor.PRIMARY,
    ) : this(Icon(icon.drawableId), size, color)

    /**
     * Edge of the icon in dp.
     */
    enum class IconSize(val value: Int) {
        SIZE_10(10),
        SIZE_16(16),
        SIZE_20(20),
    }

    enum class IconColor {
        PRIMARY,
        SECONDARY,
        TERTIARY,
        CUSTOM,
    }
}
