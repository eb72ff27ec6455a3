package upload

import G7.L_2
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import q7.I_2
import q7.O_2
import q7.a_2
import q7.r_2

object StagingResourceRequests {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun newUriUpload(
        session: a_2?,
        imageUri: Uri,
        callback: I_2.b_2?,
    ): I_2 {
        val filePathFromUri: String? = imageUri.path

        // Falls back to the content path when the Uri fails L_2.V or has no path.
        if (!L_2.V(imageUri) || filePathFromUri == null) {
            // Not a file Uri, so lets try the content resolver approach
            if (!L_2.S(imageUri)) {
                // Thrown when the Uri passes neither L_2.V nor L_2.S.
                throw r_2("The image Uri must be either a file:// or content:// Uri")
            }
            // The attachment is always labelled image/png, whatever the Uri actually holds.
            val attachment = I_2.f_2(imageUri, "image/png")
            // The capacity of 1 matches the single "file" entry.
            val parameters = Bundle(1)
            parameters.putParcelable("file", attachment)
            return I_2(
                session,
                "me/staging_resources",
                parameters,
                O_2.POST,
                callback
            )
        }

        // A Uri with a path that passes L_2.V is read straight from the file system.
        return newFileUpload(session, File(filePathFromUri), callback)
    }

    /**
     * Creates a POST request that uploads the given image file to the staging resources endpoint.
     *
     * @param file      a [File] representing the image to be uploaded
     * @param callback  a callback that will be called when the request is completed to handle
     * success or error conditions
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun newFileUpload(
        session: a_2?,
        file: File?,
        callback: I_2.b_2?
    ): I_2 {
        // Throws FileNotFoundException when the file cannot be opened for reading.
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val attachment = I_2.f_2(descriptor, "image/png")
        val parameters = Bundle(1)
        parameters.putParcelable("file", attachment)

        // Built the same way as the content Uri request, so both paths post to one endpoint with
        // one parameter key.
        return I_2(
            session,
            "me/staging_resources",
            parameters,
            O_2.POST,
            callback
        )
    }
}
