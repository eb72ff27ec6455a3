/*
 * Serializes the news widget state as JSON text for a datastore. readFrom reads all bytes from the
 * stream, decodes them to a string and parses it with the state's serializer, turning parse
 * failures into CorruptionException. writeTo encodes the state to JSON bytes, writes them and then
 * closes the stream. A default state built once from an empty topic model is what getDefaultValue
 * returns.
 */
package app.widget;

import kotlin.coroutines.Continuation;

import eu.ralravik.RalraVik_cz.appwidget.news.NewsWidgetState;
import eu.ralravik.multiplatform.repository.model.news.AppWidgetTopicModel;

import serialization.DeserializationStrategy;
import serialization.SerializationStrategy;
import serialization.SerializationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import streams.Closeables;
import streams.StreamCopier;

import kotlin.Unit;
import kotlin.text.StringsKt;

import json.Json;

import datastore.Serializer;
import datastore.CorruptionException;

public final class NewsWidgetStateSerializer implements Serializer {
   public static final NewsWidgetStateSerializer instance;
   public static final NewsWidgetState defaultState;

   static {
      NewsWidgetStateSerializer serializer = new NewsWidgetStateSerializer();
      instance = serializer;
      // Built once in the static block and shared, so every getDefaultValue call returns this same
      // instance.
      defaultState = new NewsWidgetState(new AppWidgetTopicModel("", "", -1), 0L, false, 4, null);
   }

   @Override
   public Object readFrom(InputStream stream, Continuation continuation) throws CorruptionException {
      try {
         Json json = Json.Default;
         // The whole stream is read into memory and decoded as UTF-8 text before parsing starts.
         String text = StringsKt.decodeToString(StreamCopier.readBytes(stream));
         json.getSerializersModule();
         return (NewsWidgetState) json.decodeFromString((DeserializationStrategy) NewsWidgetState.Companion.serializer(), text);
      } catch (SerializationException e) {
         throw new CorruptionException("Could not read widget state: " + e.getMessage() + " \n" + e, null, 2, null);
      }
   }

   @Override
   public Object writeTo(Object state, OutputStream stream, Continuation continuation) throws IOException {
      // Casts the value and delegates, so any object that is not a NewsWidgetState fails the cast.
      return this.writeState((NewsWidgetState)state, stream, continuation);
   }

   @Override
   public NewsWidgetState getDefaultValue() {
      return defaultState;
   }

   // Closes the stream once written, also when writing fails.
   public Object writeState(NewsWidgetState state, OutputStream stream, Continuation continuation) throws IOException {
      try {
         Json json = Json.Default;
         json.getSerializersModule();
         stream.write(StringsKt.encodeToByteArray(json.encodeToString((SerializationStrategy) NewsWidgetState.Companion.serializer(), state)));
         Unit result = Unit.INSTANCE;
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            Closeables.closeFinally(stream, e);
         }
      }

      // On success the stream is closed with no pending error.
      Closeables.closeFinally(stream, null);
      return Unit.INSTANCE;
   }
}
