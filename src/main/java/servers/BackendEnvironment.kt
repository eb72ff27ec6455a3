package servers

/**
 * Backends the debug server settings offer for the backend override; the host is the backend id
 * that is stored, the same ids as environment.Backend.
 */
enum class BackendEnvironment(val host: String) {
    SRO("sro"),
    SRW("srw"),
    WTF("wtf"),
    WTM("wtm"),
    TESTLINK("testlink"),
}
