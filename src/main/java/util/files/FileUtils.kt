package util.files

import java.io.File

object FileUtils {
    /** The file or directory [name] inside [parent]. */
    fun child(parent: File, name: String): File = File(parent, name)
}
