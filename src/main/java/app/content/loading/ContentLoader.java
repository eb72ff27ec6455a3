/*
 * Loads content, whole or by name, through Kotlin Continuation-based calls.
 */
package app.content.loading;

import kotlin.coroutines.Continuation;

public  interface ContentLoader {
     Object load( Continuation continuation);
     Object loadNamed(String item,Continuation continuation);
}
