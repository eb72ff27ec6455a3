package app.model

/**
 * Flag holding a two-way pair of values: primary (home) and secondary (away).
 */
interface Highlight : Flag {
    interface Primary {
        val value: String?
    }

    interface Secondary {
        val value: String?
    }

    val primary: Primary

    val secondary: Secondary
}
