/*
 * Subclasses Gson's TypeToken so that its type argument, Any, can be read at runtime through the
 * token.
 */
package eu.ralravik.network.response

import com.google.gson.reflect.TypeToken

class JsonBodyParserFactoryCreateClosure : TypeToken<Any>()
