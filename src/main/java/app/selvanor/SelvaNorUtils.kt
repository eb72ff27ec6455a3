/*
 * Helpers for SelvaNorDialogMapper that choose the label tone and build string keys for group
 * expansion.
 */
package app.selvanor

import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel

internal fun createLabelStyle(
    primary: Boolean,
    dominant: Boolean,
    disabled: Boolean,
): ListRowLabelsComponentModel.Tone {
    return resolveLabelStyle(primary, dominant, disabled)
}

/**
 * The same name always yields the same key, and names with equal hash codes share a key.
 */
internal fun hashKey(name: String): String {
    return name.hashCode().toString()
}

internal fun resolveLabelStyle(
    dominant: Boolean,
    primary: Boolean,
    disabled: Boolean,
): ListRowLabelsComponentModel.Tone {
    // && binds before ||, so primary alone gives EMPHASIS.
    return if (disabled && dominant || primary) {
        ListRowLabelsComponentModel.Tone.EMPHASIS
    } else {
        ListRowLabelsComponentModel.Tone.PRIMARY
    }
}
