/*
 * Holds what HeadersListMainComponent draws: a styled title, an optional background, CTA and
 * dividers. A second constructor builds the styled title from plain text using the app-wide theme.
 * The class supplies hand-written value equality, hashing and text form, plus a test id taken from
 * the title's hash.
 */
package headers.competition

import app.config.AppConfigHolder
import badges.ui.FavouriteNum
import valvano.components.headers.HeadersCTAComponentModel2
import valvano.components.model.AttributedTextModel
import resources.BackgroundColor
import valvano.components.model.BaseTestModel
import padding.PaddingStyle

/**
 * equals, hashCode and toString each list the fields by hand, so a new field must be added to all
 * three to keep equal models hashing alike.
 */
class HeadersListMainComponentModel2(
    val title: AttributedTextModel,
    val tabId: String,
    val isSingleLine: Boolean = true,
    val backgroundColor: BackgroundColor? = null,
    favouriteNum: FavouriteNum? = null,
    val headersCta: HeadersCTAComponentModel2? = null,
    val bottomDivider: PaddingStyle? = null,
    val topDivider: PaddingStyle? = null
) : BaseTestModel() {

    /**
     * Reads AppConfigHolder.instance at construction time, so the app config must be in place
     * before a header is built from a String. The text gets the theme's text style and primary
     * colour.
     */
    constructor(
        title: String,
        tabId: String = "",
        isSingleLine: Boolean = true,
        backgroundColor: BackgroundColor? = null,
        favouriteNum: FavouriteNum? = null,
        headersCta: HeadersCTAComponentModel2? = null,
        bottomDivider: PaddingStyle? = null,
        topDivider: PaddingStyle? = null
    ) : this(
        title = AttributedTextModel(
            title,
            AppConfigHolder.instance.theme().textStyle(),
            AppConfigHolder.instance.colors().primaryColor(),
        ),
        tabId = tabId,
        isSingleLine = isSingleLine,
        backgroundColor = backgroundColor,
        favouriteNum = favouriteNum,
        headersCta = headersCta,
        bottomDivider = bottomDivider,
        topDivider = topDivider
    )

    // The favourite count is accepted by the constructors but not kept yet.
    val favouriteNum: FavouriteNum?
        get() = null

    /**
     * Uses only the title, so two headers with equal titles but different dividers or CTA share a
     * key and testId. Being a var, it can be reassigned, and testId follows.
     */
    override var key: String = title.hashCode().toString()

    override val testId: String
        get() = key

    /**
     * Compares the same fields that hashCode folds in, so equal models always produce equal hash
     * codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadersListMainComponentModel2) return false

        if (title != other.title) return false
        if (tabId != other.tabId) return false
        if (isSingleLine != other.isSingleLine) return false
        if (backgroundColor != other.backgroundColor) return false
        if (favouriteNum != other.favouriteNum) return false
        if (headersCta != other.headersCta) return false
        if (bottomDivider != other.bottomDivider) return false
        if (topDivider != other.topDivider) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with a null
     * field adding 0. For example, a running 1 followed by a hash of 2 gives 31*1+2 = 33. Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + tabId.hashCode()
        result = 31 * result + isSingleLine.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (favouriteNum?.hashCode() ?: 0)
        result = 31 * result + (headersCta?.hashCode() ?: 0)
        result = 31 * result + (bottomDivider?.hashCode() ?: 0)
        result = 31 * result + (topDivider?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HeadersListMainComponentModel(" +
            "title=$title, " +
            "tabId=$tabId, " +
            "isSingleLine=$isSingleLine, " +
            "backgroundColor=$backgroundColor, " +
            "favouriteNum=$favouriteNum, " +
            "headersCTA=$headersCta, " +
            "bottomDivider=$bottomDivider, " +
            "topDivider=$topDivider" +
            ")"
    }
}
