/*
 * A GL surface view that installs its own EGL context factory and config chooser and then a
 * PlayerRenderer built with this view. The exoPlayer and effect properties only read and write the
 * same properties on that renderer.
 */
package com.evnorix.ottplayer.gfx

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

import render.PlayerRenderer

import effects.VideoEffect

import egl.EglConfigChooser
import egl.EglContextFactory

import u3.n_2

class GfxSurfaceView(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs) {

    private val renderer = PlayerRenderer(this)

    init {
        // GLSurfaceView requires both of these to be set before setRenderer, so this order must be
        // kept.
        setEGLContextFactory(EglContextFactory())
        setEGLConfigChooser(EglConfigChooser())
        setRenderer(renderer)
    }

    var exoPlayer: n_2?
        get() = renderer.exoPlayer
        set(value) {
            renderer.exoPlayer = value
        }

    var effect: VideoEffect?
        get() = renderer.effect
        set(value) {
            renderer.effect = value
        }

    override fun onPause() {
        super.onPause()
        // Pauses the GL thread through super first, then tells the renderer.
        renderer.onPause()
    }
}
