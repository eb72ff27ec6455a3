/*
 * Registers two kinds of callback for a value. ValueCallback receives the value and a property,
 * and SourceCallback receives the value and a TabGroup.
 */
package app.navigation2;

import app.tabmenu.api.TabGroup;

public interface ValueBinder {
    void bindValue(Object value, ValueCallback callback);

    void bindSource(Object value, SourceCallback callback);


    interface SourceCallback {
        void onSource(Object value, TabGroup source);
    }

    interface ValueCallback {
        void onValue(Object value, Object property);
    }
}
