/*
 * Models a participant header body as a closed set of three layout variants, each with a
 * participant image and match participant detail. The sealed base builds the test identifier from
 * class names, so every variant gets its own identifier without overriding it.
 */
package eu.ralravik.multiplatform.components.headers.participantbody

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.detail.HeadersMatchParticipantComponentModel
import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarComponentModel

/**
 * For CompactComponentModel, testId joins "HeadersParticipantBody" and "CompactComponent" into
 * "HeadersParticipantBodyCompactComponent". If either simpleName is null, it returns "Missing test
 * ID".
 */
sealed class HeadersParticipantBodyComponentModel : EmptyConfigUIComponentModel {
    // Test ID is the base class name without "ComponentModel" followed by the subclass name without "Model"
    override val testId: String
        get() = HeadersParticipantBodyComponentModel::class.simpleName
            ?.removeSuffix("ComponentModel")
            ?.let { prefix -> this::class.simpleName?.removeSuffix("Model")?.let { prefix + it } }
            ?: "Missing test ID"

    data class CompactComponentModel(
        val participantImage: AssetsContainerComponentModel,
        val headersDetailModel: HeadersMatchParticipantComponentModel,
    ) : HeadersParticipantBodyComponentModel()

    /**
     * This is the only variant with a timeline progress bar, and that bar may be null.
     */
    data class RegularComponentModel(
        val participantImage: AssetsContainerComponentModel,
        val headersDetailModel: HeadersMatchParticipantComponentModel,
        val timelineProgressBar: HeadersProgressBarComponentModel?,
    ) : HeadersParticipantBodyComponentModel()

    /**
     * This variant adds a tournament image next to the participant image.
     */
    data class StackedComponentModel(
        val tournamentImage: AssetsContainerComponentModel,
        val participantImage: AssetsContainerComponentModel,
        val headersDetailModel: HeadersMatchParticipantComponentModel,
    ) : HeadersParticipantBodyComponentModel()
}
