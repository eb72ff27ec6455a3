// Stand-in for the listener of the video compression SDK that the app hands its attachments to
// (under a renamed package; no registry serves it). Calls carry the index of the uri in the request.
package n6

interface PathListener {
    fun onStart(id: Int)
    fun onProgress(id: Int, progress: Float)
    fun onSuccess(id: Int, time: Long, path: String?)
    fun onCancel(id: Int)
    fun onFailure(id: Int, failureMessage: String)
}
