package settings

import eu.ralravik.RalraVik_cz.R

/**
 * The keys of the detail labels of a configuration's strings ([ConfigStrings.detailKeys]): the
 * device and profile settings and an activity's history figures. Each is a string resource.
 */
object DetailKeys {
    fun deviceVisibilityKey(): Int = R.string.device_visibility
    fun connectAllKey(): Int = R.string.connect_all
    fun lastPageVisitKey(): Int = R.string.last_page_visit
    fun imageCropKey(): Int = R.string.image_crop
    fun profilesKey(): Int = R.string.profiles
    fun timeKey(): Int = R.string.time
    fun distanceKey(): Int = R.string.distance
    fun paceKey(): Int = R.string.pace
    fun heartRateKey(): Int = R.string.heart_rate
    fun caloriesKey(): Int = R.string.calories
    fun elevationGainKey(): Int = R.string.elevation_gain
    fun elevationLossKey(): Int = R.string.elevation_loss
    fun splitPacesKey(): Int = R.string.split_paces
}
