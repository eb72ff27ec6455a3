/*
 * Turns an event-preview query result into a domain EventPreview. Missing text fields become empty
 * strings and a missing publish time becomes 0. The image list is narrowed to the four
 * match-report WebP variants in matchReportSizes and merged into one REPORT-type multi-resolution
 * image.
 */
package app.image2

import app.error.ContentException
import app.graphql.DetailEventPreviewOnEventQuery.OperationData
import domain.EventPreview
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

val matchReportSizes =
    listOf(Image.ImageVariant.MATCH_REPORT_WEBP_300,
        Image.ImageVariant.MATCH_REPORT_WEBP_600,
        Image.ImageVariant.MATCH_REPORT_WEBP_900,
        Image.ImageVariant.MATCH_REPORT_WEBP_1200)

@Throws(ContentException::class)
fun OperationData.createModel(): domain.EventPreview {
    // Only a null findEventById throws; a null eventPreview still yields a model with every field
    // at its default.
    val findEventById = this.findEventById
        ?: throw ContentException("Can't create Model from ${OperationData::class.simpleName}")
    val eventPreview = findEventById.eventPreview

    // photoCredit reads the first raw image entry whatever its variant, while image keeps only the
    // filtered report variants.
    return EventPreview(
        id = eventPreview?.id ?: "",
        title = eventPreview?.title ?: "",
        content = eventPreview?.content ?: "",
        credit = eventPreview?.credit ?: "",
        publishedAt = eventPreview?.publishedAt ?: 0,
        image = eventPreview?.images.createMultiResolutionImage(),
        photoCredit = eventPreview?.images?.firstOrNull()?.credit ?: ""
    )
}

fun List<OperationData.FindEventById.EventPreview.Image2>?.createMultiResolutionImage(): MultiResolutionImage {
    val imageBuilder = MultiResolutionImage.MultiResolutionImageBuilder(type = Image.ImageType.REPORT)
    // A null or empty list skips the loop, so the result is a built image with no entries.
    if (this?.isNotEmpty() == true)  {
        this.forEach { image ->
            val variant = Image.ImageVariant.fromCode(image.variantType)
            // Codes that fromCode cannot map (null) and variants outside the report set are
            // dropped silently.
            if (variant != null && variant.isMatchReportSize()) {
                imageBuilder.addImage(Image(image.url, variant.width, Image.ImageType.REPORT))
            }
        }
    }
    return imageBuilder.build()
}

fun Image.ImageVariant.isMatchReportSize(): Boolean {
    // Both conditions must hold, so a listed variant whose width is 0 or negative is still
    // rejected.
    return this.width > 0 && matchReportSizes.contains(this)
}
