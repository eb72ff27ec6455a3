package icons

/**
 * A drawable icon, by its resource id.
 */
data class Icon(val id: Int) {
    fun resourceId(): Int = id
}
