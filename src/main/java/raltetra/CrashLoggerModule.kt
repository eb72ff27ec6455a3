/*
 * Registers a single ApolloCrashLogger as a Koin CrashLogger under a named qualifier, so a lookup
 * must use that same qualifier.
 */
package raltetra

import crash.CrashLogger
import org.koin.core.qualifier.named
import org.koin.dsl.module

val crashLoggerModule = module {
    single<CrashLogger>(named("fp/core/network/apollo_crash_logger")) {
        ApolloCrashLogger()
    }
}
