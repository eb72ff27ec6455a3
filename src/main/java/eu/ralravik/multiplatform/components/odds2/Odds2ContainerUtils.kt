/*
 * Decides whether an odds container is shown from its status, its event flag and its text. JvmName
 * lets Java callers reach these extensions through the class Odds2ContainerUtils.
 */
@file:JvmName("Odds2ContainerUtils")

package eu.ralravik.multiplatform.components.odds2

import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel.Status.LIVE
import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel.Status.POST_MATCH
import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel.Status.PREFERRED
import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel.Status.PRE_MATCH
import eu.ralravik.multiplatform.components.odds2.Odds2ContainerComponentModel.Status.WINNING

/**
 * All three checks must pass. For example, a LIVE container with events still stays hidden when
 * its text is "-".
 */
fun Odds2ContainerComponentModel.isVisible(): Boolean = status.isActiveStatus() && hasEvents && text.text != "-"

/**
 * Only these five statuses count as active, so every other Status value hides the container.
 */
fun Odds2ContainerComponentModel.Status.isActiveStatus(): Boolean = this == PRE_MATCH ||
        this == LIVE ||
        this == PREFERRED ||
        this == WINNING ||
        this == POST_MATCH
