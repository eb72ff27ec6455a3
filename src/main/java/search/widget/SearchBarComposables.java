/*
 * Holds four Compose lambda singletons for a search bar: a "Title" text, a back arrow icon, a
 * close icon, and a SearchBar drawn with empty data. Each lambda wraps a stateless Function2
 * object; its typed invoke draws the content, and its Object overload adapts a generic Function2
 * call to the typed one. Getters expose the title, close and back lambdas; emptyFieldLambda is
 * reachable only through its public static field.
 */
package search.widget;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import icons.IconGroup;
import icons.Icons;

import backicon.IconKeys;

import closeicon.IconKeys2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.IconKt;
import material.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import text.TopScorersData;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import units.DpConverter;

public final class SearchBarComposables {

    /**
     * Single shared instance, so the getters can be called without constructing the holder.
     */
    public static final SearchBarComposables INSTANCE = new SearchBarComposables();

    /**
     * The key given here reappears in the body's traceEventStart call; keep the two in step if
     * either changes.
     */
    public static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(
            -833134861,
            false,
            TitleComposable.INSTANCE
    );

    public static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(
            1985673697,
            false,
            CloseIconComposable.INSTANCE
    );

    public static Function2 emptyFieldLambda = ComposableLambdaKt.composableLambdaInstance(
            -1333533179,
            false,
            EmptyFieldComposable.INSTANCE
    );
    public static Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(
            -499833484,
            false,
            BackIconComposable.INSTANCE
    );

    /**
     * Returns the shared static lambda, so every caller gets the same instance.
     */
    public final Function2 getTitle() {
        return titleLambda;
    }

    public final Function2 getCloseIcon() {
        return closeIconLambda;
    }

    public final Function2 getBackIcon() {
        return backIconLambda;
    }

    public static final class TitleComposable implements Function2 {

        public static final TitleComposable INSTANCE = new TitleComposable();

        public final void invoke(Composer $composer, int $changed) {
            // The body is skipped only when the low two bits of $changed equal 2 and the composer
            // reports it may skip; skipToGroupEnd then keeps the composer's group structure
            // intact.
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
                // Start and end are each gated on isTraceInProgress, so no trace events are
                // emitted when tracing is off.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -833134861,
                            $changed,
                            -1,
                            "eu.ralravik.search.components.widget.ComposableSingletons$SearchBarKt.lambda$-833134861.<anonymous> (SearchBar.kt:66)"
                    );
                }
                // Draws the fixed text "Title"; every optional parameter is left as null or zero.
                Text.Text("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }

        /**
         * Bridge for callers holding a raw Function2: it casts the first argument to Composer,
         * unboxes the second from any Number and returns Unit. A wrong argument type fails with
         * ClassCastException.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class BackIconComposable implements Function2 {

        public static final BackIconComposable INSTANCE = new BackIconComposable();

        public final void invoke(Composer $composer, int $changed) {
            // Same skip and trace pattern as the title lambda, under this lambda's own key.
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            -499833484,
                            $changed,
                            -1,
                            "eu.ralravik.search.components.widget.ComposableSingletons$SearchBarKt.lambda$-499833484.<anonymous> (SearchBar.kt:73)"
                    );
                }
                // Draws the back arrow from Icons with content description "Back" and a modifier
                // built by f_2.n from a zero Dp value.
                IconKt.Icon(
                        IconKeys.getArrowBack(Icons.INSTANCE),
                        "Back",
                        f_2.n(Modifier.Companion, DpConverter.toDp(0)),
                        0L,
                        $composer,
                        432,
                        8
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class CloseIconComposable implements Function2 {

        public static final CloseIconComposable INSTANCE = new CloseIconComposable();

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                            1985673697,
                            $changed,
                            -1,
                            "eu.ralravik.search.components.widget.ComposableSingletons$SearchBarKt.lambda$1985673697.<anonymous> (SearchBar.kt:139)"
                    );
                }
                // Draws the close icon from IconGroup.Icons2 with content description "Close" and
                // no modifier.
                IconKt.Icon(
                        IconKeys2.getClose(IconGroup.Icons2.INSTANCE),
                        "Close",
                        null,
                        0L,
                        $composer,
                        48,
                        12
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class EmptyFieldComposable implements Function2 {
        public static final EmptyFieldComposable INSTANCE = new EmptyFieldComposable();

        public final void invoke(Composer $composer, int $changed) {
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1333533179, $changed, -1, "eu.ralravik.search.components.widget.ComposableSingletons$SearchBarKt.lambda$-1333533179.<anonymous> (SearchBar.kt:159)");
                }
                // Renders the full SearchBar with a TopScorersData built from an empty string, 0L
                // and null, leaving every other SearchBar argument null.
                SearchBarKt.SearchBar(new TopScorersData("", 0L, null, 6, null), null, null, null, null, null, $composer, 6, 62);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

    }
}
