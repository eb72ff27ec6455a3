package app.imagepicker

/**
 * Where an attachment image is taken from: the camera or the gallery.
 */
enum class PickImageType {
    CAMERA,
    GALLERY,
}
