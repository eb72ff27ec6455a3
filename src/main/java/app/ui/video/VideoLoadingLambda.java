/*
 * Captures every argument for a VideoViewStateConsumer call and replays them when invoked with two
 * arguments. The first argument is cast to m_2 and the second to Integer, and both are appended
 * after the stored values. Nothing is computed here; the object only carries the values until it
 * is invoked.
 */
package app.ui.video;

import ME.g_2;

import app.pritedex.PriteDexManager;

import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel;

import app.netstate.NetworkStateManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o0.m_2;

public final class VideoLoadingLambda implements Function2 {
    public final NetworkStateManager host;

    public final VideoLoadingComponentModel model;

    public final PriteDexManager actions;

    public final VideoUIConfiguration state;

    public final g_2 config;

    public final Function1 onSelect;

    public final Function0 onRetry;

    public final boolean enabled;

    public final Function2 content;

    public final VideoViewModel style;

    /**
     * Both stored ints are passed through unchanged, ahead of the invocation's own two arguments.
     */
    public final int changed, changed2;

    public VideoLoadingLambda(NetworkStateManager host, VideoLoadingComponentModel model, PriteDexManager actions, VideoUIConfiguration state, g_2 config, Function1 onSelect, Function0 onRetry, boolean enabled, Function2 content, VideoViewModel style, int changed, int changed2) {
        this.host = host;
        this.model = model;
        this.actions = actions;
        this.state = state;
        this.config = config;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.content = content;
        this.style = style;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The parameter named changed shadows the field, so this.changed is the stored int and the
        // bare changed is the invocation's second argument. A value of another type fails its cast
        // with ClassCastException.
        return VideoViewStateConsumerKt.VideoViewStateConsumer(host, model, actions, state, config, onSelect, onRetry, enabled, content, style, this.changed, changed2, (m_2) composer, (Integer) changed);
    }
}
