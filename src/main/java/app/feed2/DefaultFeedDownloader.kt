/*
 * Converts feed task handles into network requests for the batcher and turns the outcome into
 * listener calls: a body starts a content item, and an error stops one. Single and batched
 * registration share the same conversion and callback. Construction publishes the object through
 * the companion field.
 */
package app.feed2

import app.download.RequestBatcher
import app.download.ResponseJoiner
import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import app.network.Callback2
import app.coroutines.CoroutineDispatchers
import feed.signed.ResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ApiHeaders
import network.NetworkRequest2
import network.RepeatingUrlProvider
import network.RequestBody
import network.RequestMethod
import app.request.ContentItem
import app.request.TaskHandle

public class DefaultFeedDownloader(
		private val downloader: RequestBatcher,
		private val headerDecorator: ApiHeaders,
		private val textChunksResponseBodyParser: ResponseParser<List<String>>,
		private val textChunksResponseNoValidationBodyParser: ResponseParser<List<String>>,
		private val dispatchers: CoroutineDispatchers,
		private val logger: LogHub,
		private val appInForegroundResolver: () -> Boolean
) : ResponseCallback {

	companion object {
		/**
		 * Each constructor call sets this field. Reading it before any instance exists throws, and
		 * a later construction replaces the earlier instance.
		 */
		lateinit var instance: ResponseCallback
	}

	init {
		instance = this
	}

	override fun register(request: TaskHandle, feedDownloaderCallbacks: PayloadListener) {
		val downloadRequest = toRequest(request)
		val downloadCallback = createCallback(request, feedDownloaderCallbacks)
		downloader.execute(downloadRequest, downloadCallback)
	}

	override fun registerAll(
			mainRequest: TaskHandle,
			requests: List<*>,
			responseJoiner: ResponseJoiner,
			feedDownloaderCallbacks: PayloadListener
	) {
		val mainDownloadRequest = toRequest(mainRequest)
		val content = ArrayList<NetworkRequest2>(requests.size)
		for (request in requests) {
			// Each element must be a TaskHandle; any other type throws ClassCastException here.
			val downloadRequest = toRequest(request as TaskHandle)
			content.add(downloadRequest)
		}
		// The callback reports against the main task, not against the sub-requests.
		val downloadCallback = createCallback(mainRequest, feedDownloaderCallbacks)
		downloader.executeAll(mainDownloadRequest, content, responseJoiner, downloadCallback)
	}

	private fun createCallback(request: TaskHandle, callbacks: PayloadListener): Callback2 {
		return object : Callback2 {
			override fun onError(e: Exception) {
				// The failure is not propagated as an exception. The listener sees it as onStop,
				// with the foreground flag sampled at this moment.
				requestSingle(request, callbacks)
			}

			override fun onSuccess(body: Any?) {
				// This assumes the parser or joiner produced a List<String>; any other body type
				// fails at this cast.
				@Suppress("UNCHECKED_CAST")
				requestMultiple(body as List<String>, request, callbacks)
			}
		}
	}

	private fun toRequest(request: TaskHandle): NetworkRequest2 {
		val requestBuilder = NetworkRequest2.Builder()
		// Only the repeat-on-fail priority gets two retries; every other value, including null,
		// gets zero.
		val maxRetries = if (request.priority == "PRIORITY_LEVEL_REPEAT_ON_FAIL") 2 else 0
		requestBuilder.setUrlProvider(RepeatingUrlProvider(request.id, maxRetries))
		if (request.headers != null) {
			requestBuilder.addHeaders(HashMap(request.headers))
		}
		headerDecorator.applyToRequestBuilder(requestBuilder)
		if (request.params != null) {
			// When params are present, the request becomes a POST with a map body; otherwise no
			// method is set here.
			val params = HashMap(request.params!!)
			val method = RequestMethod.PostMethod(RequestBody.MapRequestBody(params))
			requestBuilder.setRequestMethod(method)
		}
		val responseParser = if (request.isNoValidation()) textChunksResponseNoValidationBodyParser else textChunksResponseBodyParser
		requestBuilder.setResponseParser(responseParser)
		requestBuilder.setMaxRetries(maxRetries)
		if ("PRIORITY_LEVEL_REPEAT_ON_FAIL" == request.priority) {
			requestBuilder.setRetryOnFailure(true)
		}
		return requestBuilder.build()
	}

	private fun requestMultiple(body: List<String>, request: TaskHandle, callbacks: PayloadListener) {
		val contentItem = ContentItem()
		contentItem.task = request
		contentItem.index = -1
		contentItem.setItems(body)
		// The item carries its own error hook, so later processing failures route back through
		// onBatchError.
		contentItem.errorCallback = { e -> onBatchError(contentItem, callbacks, e) }
		callbacks.onStart(contentItem)
	}

	private fun requestSingle(request: TaskHandle, callbacks: PayloadListener) {
		val contentItem = ContentItem()
		contentItem.task = request
		contentItem.inForeground = appInForegroundResolver.invoke()
		callbacks.onStop(contentItem)
	}

	private fun onBatchError(contentItem: ContentItem, callbacks: PayloadListener, e: Exception?) {
		// Each error launches in a fresh IO scope, so logging and onStop run asynchronously after
		// this method returns.
		CoroutineScope(dispatchers.io()).launch {
			logger.withCurrent(LogLevel.ERROR) { context ->
				reportError(e, context)
			}
			// Unlike requestSingle, this path forces the foreground flag to true instead of
			// reading it from the resolver.
			contentItem.inForeground = true
			callbacks.onStop(contentItem)
		}
	}

	private fun reportError(e: Exception?, target: Logger2) {
		target.logThrowable(WrappedFeedException(e!!))
	}

}
