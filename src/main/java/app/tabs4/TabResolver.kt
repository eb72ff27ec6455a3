/*
 * Picks the home tab set from feature flags and maps a tab name string to a TabType.
 */
package app.tabs4

import app.config.FeatureFlags

class TabResolver {

    /**
     * Audio off returns AudioPreviewDisabled whatever the preview flag says; with audio on, the
     * preview login flag chooses PreviewAudioComEnabled over AudioEnabled.
     */
    fun resolveTabs(features: FeatureFlags): List<HomeTab> {
        return when {
            features.isAudioCommentLoginRequired && features.previewLoginRequiredValue -> {
                TabSet.PreviewAudioComEnabled.items
            }

            features.isAudioCommentLoginRequired && !features.previewLoginRequiredValue -> {
                TabSet.AudioEnabled.items
            }

            else -> TabSet.AudioPreviewDisabled.items
        }
    }

    /**
     * Matching is exact and case-sensitive; any other string, such as "preview", falls back to
     * SETTINGS.
     */
    fun parseTab(arg: String): TabType {
        return when (arg) {
            "PREVIEW" -> TabType.PREVIEW
            "AUDIO_COMMENT" -> TabType.AUDIO_COMMENT
            "MATCH_POLL" -> TabType.MATCH_POLL
            else -> TabType.SETTINGS
        }
    }

}
