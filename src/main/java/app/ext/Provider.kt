/*
 * Exposes the PlatformService singleton as a property on Platform.
 */
package app.ext

import app.platform.Platform
import app.platform.service.PlatformService

/**
 * Calls getInstance on every read; nothing is cached here.
 */
val Platform.getDefaultInstance: PlatformService
    get() = PlatformService.getInstance()
