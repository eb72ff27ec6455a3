package activityresult;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.List;
import java.util.function.Supplier;

/**
 * Voice input through the system speech recognizer: the request starts the recognizer's activity,
 * and its result hands the best match to the waiting callback. A cancelled request, an empty
 * result or a device without a recognizer goes to the error callback instead.
 */
public class VoiceRecognizerImpl implements ActivityResultHandler {

    static final int REQUEST_CODE = 0x5ec;

    private final ActivityLauncher launcher;
    private final Supplier<Context> contextProvider;
    private ResultCallback resultCallback;
    private Runnable errorCallback;

    public VoiceRecognizerImpl(ActivityLauncher launcher, Supplier<Context> contextProvider) {
        this.launcher = launcher;
        this.contextProvider = contextProvider;
    }

    /** Whether the device has a speech recognizer to take voice input. */
    @Override
    public boolean isPending() {
        Context context = contextProvider.get();
        return context != null && !context.getPackageManager().queryIntentActivities(createIntent(), 0).isEmpty();
    }

    @Override
    public void requestPermission(ResultCallback resultCallback, Runnable runnable) {
        this.resultCallback = resultCallback;
        this.errorCallback = runnable;
        try {
            launcher.launch(createIntent(), REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            finish(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        String text = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) {
                text = matches.get(0);
            }
        }
        finish(text);
    }

    private void finish(String text) {
        ResultCallback onResult = resultCallback;
        Runnable onError = errorCallback;
        resultCallback = null;
        errorCallback = null;
        if (text != null && onResult != null) {
            onResult.onResult(text);
        } else if (text == null && onError != null) {
            onError.run();
        }
    }

    private static Intent createIntent() {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    }
}
