/*
 * Holds one participant header entry as a BaseTestModel: an image, a styled title, optional
 * subtitle and position lines, an optional action id, a divider padding style and a background
 * colour. The secondary constructor builds these from plain strings and an ImageContent, taking
 * styles and colours from the app-wide config. equals, hashCode and toString all work over the
 * same seven properties, so instances compare by value.
 */
package app.headers2

import app.config.AppConfigHolder
import media.ImageSource2
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import valvano.components.model.ImageContent
import headers.participant.HeadersParticipantComponentModel2
import layout.PaddingStyle
import resources.BackgroundColor

class HeadersParticipantInfoComponentModel2 (
    val image: ImageSource2,
    val title: AttributedTextModel,
    val divider: PaddingStyle,
    val subtitleText: AttributedTextModel?,
    val positionText: AttributedTextModel?,
    val actionId: String?,
    val backgroundColor: BackgroundColor

    ) : BaseTestModel(){
        /**
         * The type key is the simple name of HeadersParticipantComponentModel2, not of this class,
         * so both classes report the same modelType.
         */
        override var modelType: String = HeadersParticipantComponentModel2::class.simpleName.toString()

        /**
         * Styles and colours are read from AppConfigHolder.instance when the object is built, so
         * that instance must be set up before this call. A null subtitle or positionText stays
         * null instead of becoming an empty text model, and the divider is always
         * SECONDARY_NO_PADDING.
         */
        constructor(image: ImageContent, title: String, subtitle: String? = null, positionText: String? = null,actionId: String? = null) :
                this(
                    image = ImageSource2(image, ImageSource2.OddsUrlProviderFactory.PARTICIPANT, true),
                    title = AttributedTextModel(title, AppConfigHolder.instance.textStyles().titleStyle(), AppConfigHolder.instance.colors().textColor()),
                    divider = PaddingStyle(PaddingStyle.PaddingType.SECONDARY_NO_PADDING),
                    subtitleText = subtitle?.let { AttributedTextModel(it, AppConfigHolder.instance.textStyles().subtitleStyle(), AppConfigHolder.instance.colors().textColor()) },
                    positionText = positionText?.let { AttributedTextModel(it, AppConfigHolder.instance.textStyles().positionStyle(), AppConfigHolder.instance.colors().textColor()) },
                    actionId = actionId,
                    backgroundColor = AppConfigHolder.instance.colors().backgroundColor()
                )

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                else -> {
                    return when (other) {
                        is HeadersParticipantInfoComponentModel2 -> {
                            return when {
                                // Compares all seven constructor properties in order and returns
                                // false at the first difference; modelType is not compared.
                                image != other.image -> false
                                title != other.title -> false
                                divider != other.divider -> false
                                subtitleText != other.subtitleText -> false
                                positionText != other.positionText -> false
                                actionId != other.actionId -> false
                                backgroundColor != other.backgroundColor -> false
                                else -> true
                            }
                        }

                        else -> false
                    }
                }
            }
        }

        /**
         * Combines the same seven properties that equals checks, so equal instances get equal
         * hashes. Each null optional adds 0; for example, if subtitleText is null, that step just
         * multiplies the running result by 31.
         */
        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + divider.hashCode()
            result = 31 * result + (subtitleText?.hashCode() ?: 0)
            result = 31 * result + (positionText?.hashCode() ?: 0)
            result = 31 * result + (actionId?.hashCode() ?: 0)
            result = 31 * result + backgroundColor.hashCode()
            return result
        }

        override fun toString(): String {
            return "HeadersParticipantInfoComponentModel(image=$image, title=$title, divider=$divider, subtitleText=$subtitleText, positionText=$positionText, actionId=$actionId, backgroundColor=$backgroundColor)"
        }
    }
