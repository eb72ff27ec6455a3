package app.signature;

import kotlin.jvm.functions.Function1;

import store.DataSource;

public interface FactoryBase {

    DataStream create(
            DataSource cancelProvider,
            DataSource eventSignature,
            Function1 widget,
            Function1 widgetFilter,
            RefreshStrategy updateNotifier
    );
}
