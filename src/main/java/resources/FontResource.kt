package resources

import util.holder.FontStyleResource

/**
 * A font of the design system: its token name and the font resource it stands for, asked for only
 * when the font is needed.
 */
class FontResource(
    val name: String,
    private val font: () -> FontStyleResource,
) {
    fun font(): FontStyleResource = font.invoke()

    override fun equals(other: Any?): Boolean =
        this === other || (other is FontResource && name == other.name)

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "FontResource(name=$name)"
}
