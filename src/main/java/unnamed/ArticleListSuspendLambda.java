/*
 * Binds a presenter and a collection id so that the launched block can call loadArticleList with
 * them. invoke ignores its scope and passes its continuation on, so it returns whatever the
 * suspend call returns, which may be the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The launched block that loads a help-center collection into the presenter (MultiTask kind 14). */
public final class ArticleListSuspendLambda implements Function2<Object, Object, Object> {
    public final Presenter presenter;
    public final String collectionId;

    public ArticleListSuspendLambda(Presenter presenter, String collectionId, Object completion) {
        this.presenter = presenter;
        this.collectionId = collectionId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ArticleListSuspendLambdaKt.loadArticleList(presenter, collectionId, (Continuation) continuation);
    }
}
