package app.text4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.emoji2.text.EmojiCompat;

/**
 * Tells whether the emoji font has been fetched: true once EmojiCompat has loaded, a state that
 * turns true when a running load finishes, and the shared false state while EmojiCompat is not
 * configured or its load failed.
 */
public final class FetchResult implements StateProvider {
    public State loadState;

    public FetchResult() {
        this.loadState = EmojiCompat.isConfigured() ? fetchState() : null;
    }

    @Override
    public State provideState() {
        if (loadState != null) {
            return loadState;
        }
        // EmojiCompat may be configured after this object was made; it is asked again each time
        // until it is.
        if (!EmojiCompat.isConfigured()) {
            return DefaultStates.getFalseState();
        }
        loadState = fetchState();
        return loadState;
    }

    public final State fetchState() {
        EmojiCompat emojiCompat = EmojiCompat.get();
        if (emojiCompat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return new BooleanState(true);
        }
        final MutableState loaded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        emojiCompat.registerInitCallback(new EmojiCompat.InitCallback() {
            @Override
            public void onInitialized() {
                loaded.setValue(Boolean.TRUE);
                loadState = new BooleanState(true);
            }

            @Override
            public void onFailed(Throwable throwable) {
                loadState = DefaultStates.getFalseState();
            }
        });
        return loaded;
    }
}
