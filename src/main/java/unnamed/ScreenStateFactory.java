/*
 * Builds a ScreenState by casting four untyped arguments in order to a coroutine context holder,
 * an Android context, screen parameters and dependencies; any argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ScreenStateFactory implements ContentLambda3 {
   @Override
   public final Object create(Object contextHolder, Object context, Object params, Object dependencies) {
      CoroutineContextHolder holder = (CoroutineContextHolder)contextHolder;
      Context appContext = (Context)context;
      ScreenParams screenParams = (ScreenParams)params;
      ScreenDependencies screenDependencies = (ScreenDependencies)dependencies;
      return new ScreenState(holder, appContext, screenParams, screenDependencies);
   }
}
