package app.commentary

import duel.detail.ContentHolder

/**
 * The live commentary of an event as the commentary tab receives it; [QuanoLin], the comment list
 * with its media provider, is the one kind there is.
 */
sealed interface CommentaryModel : ContentHolder
