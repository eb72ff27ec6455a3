/*
 * Input for SelvaNorDialogMapper; expandedGroupIds holds hashKey strings of group names, not the
 * names.
 */
package app.selvanor

import league.detail.SelvaNorHeaderPickerModel

data class SelvaNorDialogDataModel(
    val headerText: String,
    val data: List<SelvaNorHeaderPickerModel.Row>,
    val expandedGroupIds: Set<String>,
    val isSeasonArchive: Boolean,
)
