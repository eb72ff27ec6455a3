/*
 * Caches span objects per annotation in three WeakHashMaps, creating each span the first time it
 * is requested. Repeated calls with an equal key return the same span instance until the key is no
 * longer strongly reachable and its entry drops out of the map.
 */
package app.text4;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import java.util.Map;
import java.util.WeakHashMap;

import m1.g1_2;
import m1.k_2;

public final class SpanCache {
    /**
     * Each getter uses its own map, so the same key object used in two getters produces two
     * separate spans.
     */
    public final WeakHashMap urlSpans = new WeakHashMap();
    public final WeakHashMap urlActionSpans = new WeakHashMap();
    public final WeakHashMap clickableSpans = new WeakHashMap();

    /**
     * Wraps range.g(), cast to k_2, in a ClickableLinkSpan, so the cast fails when g() holds any
     * other type.
     */
    public final ClickableSpan getClickableSpan(m1.e_2.d_2 range) {
        Map cache = this.clickableSpans;
        Object span = cache.get(range);
        if (span == null) {
            span = (new ClickableLinkSpan((k_2) range.g()));
            cache.put(range, span);
        }

        return (ClickableSpan) span;
    }

    public final URLSpan getUrlActionSpan(m1.e_2.d_2 range) {
        Map cache = this.urlActionSpans;
        Object span = cache.get(range);
        if (span == null) {
            // The URL comes from c() on range.g(), which is cast to k_2.b_2.
            span = new URLSpan(((k_2.b_2) range.g()).c());
            cache.put(range, span);
        }

        return (URLSpan) span;
    }

    /**
     * Keyed by the annotation itself; the span's URL comes from the annotation's a().
     */
    public final URLSpan getUrlSpan(g1_2 stringAnnotation) {
        Map cache = this.urlSpans;
        Object span = cache.get(stringAnnotation);
        if (span == null) {
            span = new URLSpan(stringAnnotation.a());
            cache.put(stringAnnotation, span);
        }

        return (URLSpan) span;
    }

}
