/*
 * Keeps the raw bytes of attachments the user picked and turns the loader's integer progress
 * stream into UI events. loadAttachments starts the load in the caller's scope. The loader appends
 * loaded bytes to the shared list through a callback. Each integer it emits is mapped to one event
 * by the inner collector.
 */
package app.contactform

import app.state.factory.RawBytes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AttachmentList(
    private val attachmentLoader: AttachmentsLoader,
) {
    private val attachments: MutableList<RawBytes> by lazy { ArrayList() }

    /**
     * This is set once at construction, so it forces the lazy list and exposes that same mutable
     * instance. Callers therefore see every later add and clear.
     */
    val attachmentsList = attachments

    fun clearAttachments(onAttachmentsCleared: () -> Unit) {
        attachments.clear()
        onAttachmentsCleared()
    }

    fun loadAttachments(
        scope: CoroutineScope,
        uris: List<PlatformUri>,
        onEvent: (AttachmentEvent) -> Unit
    ) {
        scope.launch {
            val originalUrisCount = uris.size
            attachmentLoader
                .loadAttachments(
                    uris,
                    { loadedUris: List<RawBytes> -> attachments.addAll(loadedUris) }
                ).collect(AttachmentIndexCollector(onEvent, originalUrisCount))
        }
    }

    private inner class AttachmentIndexCollector(
        private val onEvent: (AttachmentEvent) -> Unit,
        private val count: Int
    ) :
        FlowCollector<Int> {
        /**
         * Each emitted value is read by range: below zero is a size error, zero through count is
         * progress, and above count is completion. With three URIs, emitting 1, 2, 3 and then 4
         * gives three progress events and one finish event.
         */
        override suspend fun emit(value: Int) {
            when {
                value < 0 -> {
                    onEvent(AttachmentEvent.ShowAttachmentSizeErrorDialog)
                }

                value <= count -> {
                    onEvent(
                        AttachmentEvent.UpdateAttachmentLoadProgress(
                            processed = value,
                            total = count
                        )
                    )
                }

                // loadedCount is the size of the whole list, so attachments from earlier loads
                // that were never cleared are counted too.
                value > count -> {
                    onEvent(
                        AttachmentEvent.AttachmentLoadFinished(
                            loadedCount = attachments.size,
                        )
                    )
                }
            }
        }
    }
}
