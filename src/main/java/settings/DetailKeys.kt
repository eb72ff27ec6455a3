package settings

import eu.ralravik.RalraVik_cz.R

/**
 * The keys of the detail labels of a configuration's strings ([ConfigStrings.detailKeys]): the
 * device and profile settings and an activity's history figures. Each is a string resource.
 */
object DetailKeys {
    fun deviceVisibilityKey(): Int = R.string.p19a_device_visibility
    fun connectAllKey(): Int = R.string.p19a_connect_all
    fun lastPageVisitKey(): Int = R.string.p19a_last_page_visit
    fun imageCropKey(): Int = R.string.p19a_image_crop
    fun profilesKey(): Int = R.string.p19a_profiles
    fun timeKey(): Int = R.string.p19a_time
    fun distanceKey(): Int = R.string.p19a_distance
    fun paceKey(): Int = R.string.p19a_pace
    fun heartRateKey(): Int = R.string.p19a_heart_rate
    fun caloriesKey(): Int = R.string.p19a_calories
    fun elevationGainKey(): Int = R.string.p19a_elevation_gain
    fun elevationLossKey(): Int = R.string.p19a_elevation_loss
    fun splitPacesKey(): Int = R.string.p19a_split_paces
}
