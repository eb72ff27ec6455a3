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
