package previewmapping

import app.error.ContentException
import app.graphql.DetailEventPreviewOnEventQuery
import app.odds4.OddsResult
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * The event's preview from the preview query's data. A missing event is an error; a missing preview
 * inside it is not: every field then falls back to an empty string or zero. Author and photo credit
 * are the preview's credit and its first image's.
 */
@Throws(ContentException::class)
fun DetailEventPreviewOnEventQuery.Data.mapToOddsResult(): OddsResult {
    val findEventById = findEventById
        ?: throw ContentException("Can't create Model from ${DetailEventPreviewOnEventQuery.Data::class.simpleName}")
    val eventPreview = findEventById.eventPreview
    val id = eventPreview?.id ?: ""
    return OddsResult(
        id = id,
        title = eventPreview?.title ?: "",
        content = eventPreview?.content ?: "",
        author = eventPreview?.credit ?: "",
        publishedAt = eventPreview?.publishedAt ?: 0,
        photoVariants = eventPreview?.images.mapToReportImage(id),
        photoCredit = eventPreview?.images?.firstOrNull()?.credit ?: "",
    )
}

/** The preview's photo in the report sizes (the news WebP widths); other variants are dropped. */
private fun List<DetailEventPreviewOnEventQuery.Data.FindEventById.EventPreview.Image>?.mapToReportImage(id: String): MultiResolutionImage {
    val builder = MultiResolutionImage.Builder(id, Image.Placeholder.REPORT)
    this?.forEach { image ->
        Image.Variant.entries.firstOrNull { it.value == image.variantType }?.let {
            builder.addImage(Image(image.url, it.value, Image.Placeholder.REPORT))
        }
    }
    return builder.build()
}
