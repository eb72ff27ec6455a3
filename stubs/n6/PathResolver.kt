// Stand-in for the entry point of the video compression SDK (under a renamed package; no registry
// serves it). There is no encoder behind it: each video is copied as it is into a file under the
// app's cache directory, and the listener gets that file's path, so the caller's flow (read the
// output, send it, delete the file) runs unchanged. The work runs on a thread of its own, as the
// SDK's does, and every uri ends in exactly one onSuccess or onFailure.
package n6

import android.content.Context
import android.net.Uri
import java.io.File
import p6.ResolveOptions
import p6.ResolveRequest

object PathResolver {

    fun resolve(
        context: Context,
        uris: List<Uri>,
        options: ResolveOptions,
        request: ResolveRequest,
        listener: PathListener,
    ) {
        val outputDir = File(context.cacheDir, options.folderName)
        Thread {
            uris.forEachIndexed { index, uri ->
                listener.onStart(index)
                try {
                    outputDir.mkdirs()
                    val output = File(outputDir, outputName(request, index))
                    val started = System.currentTimeMillis()
                    val input = context.contentResolver.openInputStream(uri)
                        ?: throw IllegalStateException("cannot open $uri")
                    input.use { source -> output.outputStream().use { source.copyTo(it) } }
                    listener.onProgress(index, 100f)
                    listener.onSuccess(index, System.currentTimeMillis() - started, output.path)
                } catch (e: Exception) {
                    listener.onFailure(index, e.message ?: e.toString())
                }
            }
        }.start()
    }

    // The request names the outputs in uri order; a missing name falls back to the index.
    private fun outputName(request: ResolveRequest, index: Int): String {
        val name = request.uriAuthorities.getOrNull(index)
            ?.substringAfterLast('/')
            ?.takeIf { it.isNotEmpty() }
            ?: "video_$index"
        return "compressed_$name"
    }
}
