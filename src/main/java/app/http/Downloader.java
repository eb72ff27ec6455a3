/*
 * Declares a download call taking a URL and a callback block, returning its result through a
 * coroutine Continuation.
 */
package app.http;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public interface Downloader {
    Object download(String url, Function1 block, Continuation cont);
}
