/*
 * Collects string values, an enabled flag and a level through chainable setters, then hands them
 * to the factory on build.
 */
package app.model6

class ModelBuilder(
    private val modelFactory: ModelFactory,
) {

    private var enabled: Boolean = false

    private var level: Int = 0

    private val values = HashMap<Int, String>()

    /**
     * Putting a key that is already present overwrites the earlier value.
     */
    fun putValue(key: Int, value: String) = apply { values[key] = value }

    fun build(): Model {
        return modelFactory.create(values, enabled, level)
    }

    fun setEnabled(value: Boolean) = apply { enabled = value }

    fun setLevel(value: Int) = apply { level = value }
}
