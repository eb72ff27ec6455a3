/*
 * Wraps the progress-indicator lambda in a single composable lambda instance created at class
 * load, with key 2060549331, the same key the lambda traces. A getter exposes it.
 */
package app.widget;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambda singleton used by the news widget.
 */
public final class NewsWidgetComposables {
  public static final NewsWidgetComposables instance = new NewsWidgetComposables();

  public static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(
      2060549331,
      false,
      NewsWidgetLambda.instance
  );

  public final Function2 getComposableLambda() {
    return composableLambda;
  }
}
