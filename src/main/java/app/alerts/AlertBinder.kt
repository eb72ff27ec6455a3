package app.alerts

import filler.DefaultFiller
import views.ButtonView

/**
 * Fills a header alert button from its model (the stream button, and the audio commentary button
 * before its click handler is set).
 */
interface AlertBinder : DefaultFiller<AlertModel, ButtonView>
