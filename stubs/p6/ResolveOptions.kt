// Stand-in for the storage settings of the video compression SDK (under a renamed package; no
// registry serves it): the outputs go to this folder under the app's cache directory.
package p6

class ResolveOptions(
    val folderName: String = "compressed_videos",
)
