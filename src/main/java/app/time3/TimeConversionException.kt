/*
 * Unchecked exception that toLocalDateTime throws to wrap a java.time DateTimeException.
 */
package app.time3

class TimeConversionException: RuntimeException {

    constructor(message: String): super(message)

    constructor(cause: Throwable): super(cause)

    constructor(message: String, cause: Throwable): super(message, cause)

}
