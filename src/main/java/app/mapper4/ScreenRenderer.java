/*
 * Extends UpdateFetcher by redeclaring render, which takes a GraphQL query, update key, update
 * handler, force flag, transform, contact-form mapper and continuation.
 */
package app.mapper4;

import app.datastream.UpdateDataKey;
import app.feed4.UpdateFetcher;
import app.http.ContactFormMapper;
import kotlin.coroutines.Continuation;
import graphql.GraphQLQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ScreenRenderer extends UpdateFetcher {
   @Override
   Object render(GraphQLQuery query, UpdateDataKey dataKey, Function2 updateHandler, boolean force, Function1 transform, ContactFormMapper contactFormMapper, Continuation continuation);
}
