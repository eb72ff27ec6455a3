package duel.detail

import app.report.Report

/**
 * Maps this preview onto a Report; every field is copied one to one and metadata always starts
 * empty.
 */
fun EventPreview.toPreviewItem(): Report {
    val eventPreview = this
    return Report(
        id = eventPreview.id,
        title = eventPreview.title,
        authorName = eventPreview.author,
        content = eventPreview.content,
        photoVariants = eventPreview.photoVariants,
        publishedAt = eventPreview.publishedAt,
        photoCredit = eventPreview.photoCredit,
        metaData = MetaData.empty()
    )
}
