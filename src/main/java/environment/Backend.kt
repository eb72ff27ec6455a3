package environment

/**
 * Backends the developer options can force instead of production; the id is what is stored.
 */
enum class Backend(val id: String) {
    SRO("sro"),
    SRW("srw"),
    WTF("wtf"),
    WTM("wtm"),
}
