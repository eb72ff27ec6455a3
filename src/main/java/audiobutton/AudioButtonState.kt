package audiobutton

/**
 * What the audio commentary button shows: play (Default), play before the commentary starts
 * (PreAudio), loading, or pause while the commentary plays.
 */
sealed interface AudioButtonState {
    data object Default : AudioButtonState

    data object PreAudio : AudioButtonState

    data object Loading : AudioButtonState

    data object Pause : AudioButtonState
}
