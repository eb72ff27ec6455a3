package permission;

import android.os.Bundle;

import java.io.Serializable;

import app.executor2.PresenterState;

/**
 * Presenter state kept in a Bundle, so a screen can put it into its saved instance state
 * (getAll hands back that Bundle) and rebuild it from there.
 */
public class BundlePresenterState implements PresenterState {
    private final Bundle bundle;

    public BundlePresenterState(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String getText(String key) {
        return bundle.getString(key);
    }

    @Override
    public boolean hasKey(String key) {
        return bundle.containsKey(key);
    }

    @Override
    public Object getAll() {
        return bundle;
    }

    @Override
    public void setValue(String key, Serializable value) {
        bundle.putSerializable(key, value);
    }

    @Override
    public Serializable getValue(String key) {
        return bundle.getSerializable(key);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    @Override
    public void putString(String key, String value) {
        bundle.putString(key, value);
    }
}
