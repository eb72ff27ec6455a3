/*
 * Fluent builder that stores up to four optional strings and passes them to EventInfoModelUseCase
 * to make a FrameBuffer.
 */
package app.model5

class InfoBoxBuilder(
    private val modelFactory: EventInfoModelUseCase
) {
    private var value1: String? = null
    private var value2: String? = null
    private var value3: String? = null
    private var value4: String? = null

    /**
     * Values go positionally as value1 to value4, whatever order the setters ran in; unset ones
     * stay null.
     */
    fun build(): FrameBuffer = modelFactory.create(
        value1,
        value2,
        value3,
        value4
    )

    fun setValue2(value2: String?): InfoBoxBuilder {
        this.value2 = value2
        return this
    }

    fun setValue1(value1: String?): InfoBoxBuilder {
        this.value1 = value1
        return this
    }

    fun setValue3(value3: String?): InfoBoxBuilder {
        this.value3 = value3
        return this
    }

    fun setValue4(value4: String?): InfoBoxBuilder {
        this.value4 = value4
        return this
    }
}
