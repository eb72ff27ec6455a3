/*
 * Holds the display data for one match information row: a section header, a tinted icon, a title,
 * an audio button, an optional caption, a divider style and a background colour. The secondary
 * constructor builds each styled part from plain strings, reading images, colours and text styles
 * from AppConfigHolder at construction time. equals, hashCode and toString cover the seven
 * constructor properties but leave out contentDescription.
 */
package app.match.belrerel

import audiobutton.AudioButtonModel
import valvano.components.model.AttributedImageModel
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel as SectionHeader
import padding.PaddingStyle
import resources.BackgroundColor
import app.config.AppConfigHolder

class BelreRelRowModel(
    val header: SectionHeader,
    val icon: AttributedImageModel,
    val title: AttributedTextModel,
    val audioButton: AudioButtonModel,
    val text: AttributedTextModel?,
    val divider: PaddingStyle,
    val backgroundColor: BackgroundColor
) : BaseTestModel() {
    /**
     * Maps commentator to the primary-coloured title and subtitle to the header's third argument,
     * and always uses the PRIMARY_NO_PADDING divider.
     */
    constructor(
        header: String,
        subtitle: String?,
        commentator: String,
        audioButton: AudioButtonModel,
        text: String?,
    ) : this(
        SectionHeader(header, null, subtitle, null),
        AttributedImageModel(
            image = AppConfigHolder.images().icon(),
            tint = AppConfigHolder.colors().primary()
        ),
        AttributedTextModel(
            text = commentator,
            textStyle = AppConfigHolder.instance.textStyle(),
            color = AppConfigHolder.colors().primary()
        ),
        audioButton,
        text = text?.let {
            // A null text gives a null caption model rather than an empty one, and hashCode then
            // counts it as 0.
            AttributedTextModel(
                text = it,
                textStyle = AppConfigHolder.textStyles().subLabelStyle(),
                color = BackgroundColor("caption", AppConfigHolder.colors().caption())
            )
        },
        PaddingStyle(PaddingStyle.Variant.PRIMARY_NO_PADDING),
        backgroundColor = AppConfigHolder.colors().background
    )

    /**
     * Starts as the SectionHeader's title from the primary constructor. Because equals ignores it,
     * two rows that differ only here compare equal.
     */
    var contentDescription: String = header.title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelreRelRowModel) return false
        if (header != other.header) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (audioButton != other.audioButton) return false
        if (text != other.text) return false
        if (divider != other.divider) return false
        return backgroundColor == other.backgroundColor
    }

    override fun hashCode(): Int {
        // Folds the hashes with the multiplier 31, in the same order of fields as equals, so rows
        // that are equal get the same hash.
        return ((((((header.hashCode() * 31 + icon.hashCode()) * 31 + title.hashCode()) * 31 + audioButton.hashCode()) * 31 + (text?.hashCode()
            ?: 0)) * 31 + divider.hashCode()) * 31 + backgroundColor.hashCode())
    }

    override fun toString(): String {
        return "MatchInformationRowBelreRelComponentModel(header=$header, icon=$icon, title=$title" +
                ", audioButton=$audioButton, text=$text, divider=$divider, backgroundColor=$backgroundColor)"
    }
}
