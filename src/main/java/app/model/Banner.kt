package app.model

/**
 * Flag holding a three-way set of values: header (home), body (draw) and footer (away).
 */
interface Banner : Flag {
    interface Header {
        val value: String?
    }

    interface Body {
        val value: String?
    }

    interface Footer {
        val value: String?
    }

    val header: Header

    val body: Body

    val footer: Footer
}
