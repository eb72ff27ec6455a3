package app.contactform

import android.net.Uri

/**
 * The address of a picked or captured attachment image.
 */
typealias PlatformUri = Uri
