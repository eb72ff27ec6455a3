/*
 * Converts an event preview into a Report by copying each field one to one. The content becomes
 * reportText, and the Report always starts with empty metadata.
 */
package duel.detail

import app.report.Report

fun EventPreview.toPreviewItem(): Report {
    val eventPreview = this
    return Report(
        id = eventPreview.id,
        title = eventPreview.title,
        author = eventPreview.author,
        reportText = eventPreview.content,
        imageVariants = eventPreview.photoVariants,
        published = eventPreview.publishedAt,
        photoSource = eventPreview.photoCredit,
        metaData = MetaData.empty()
    )
}
