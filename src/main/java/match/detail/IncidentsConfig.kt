package match.detail

import duel.detail.FooterInfoData

/**
 * How the summary's incident list is laid out: in one column, or with an incident's assists and
 * notes in a second one; and the subtitle each section header gets (none by default).
 */
class IncidentsConfig(
    val isSingleColumn: Boolean = false,
    val subtitles: SectionSubtitles = SectionSubtitles { null },
) {
    fun interface SectionSubtitles {
        fun subtitleFor(section: FooterInfoData.Item.Section): String?
    }
}
