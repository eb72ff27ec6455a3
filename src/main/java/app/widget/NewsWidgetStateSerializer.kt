/*
 * Stores the news widget's state as JSON text for DataStore: readFrom decodes the whole stream
 * into a NewsWidgetState, and writeTo encodes one and writes it as bytes.
 */
package app.widget

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetState
import eu.ralravik.multiplatform.repository.model.news.AppWidgetTopicModel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

object NewsWidgetStateSerializer : Serializer<NewsWidgetState> {

    /**
     * Default state uses an empty topic with id -1.
     */
    override val defaultValue: NewsWidgetState = NewsWidgetState(AppWidgetTopicModel("", "", -1), 0L)

    /**
     * The whole stream is read into memory before decoding. Only SerializationException is
     * converted; I/O errors pass through unchanged.
     */
    override suspend fun readFrom(input: InputStream): NewsWidgetState =
        try {
            Json.decodeFromString(NewsWidgetState.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // DataStore treats CorruptionException as unreadable data, not as a plain read
            // failure.
            throw CorruptionException("Could not read widget state: " + e.message + " \n" + e)
        }

    /**
     * Closes the stream once written, also when writing fails.
     */
    override suspend fun writeTo(t: NewsWidgetState, output: OutputStream) {
        output.use {
            it.write(Json.encodeToString(NewsWidgetState.serializer(), t).encodeToByteArray())
        }
    }
}
