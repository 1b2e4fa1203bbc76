/*
 * Produces a new, empty BehaviorSubject on every get call, so callers never share one through this
 * provider. create returns a single provider instance held by the nested holder class.
 */
package app.di.misc;

import kotlin.jvm.internal.Intrinsics;

public final class PublishSubjectProvider implements javax.inject.Provider {
    public static PublishSubjectProvider create() {
        return PublishSubjectHolder.INSTANCE;
    }

    
    @Override
    public Object get() {
        io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }

   public static final class PublishSubjectHolder {
      public static final PublishSubjectProvider INSTANCE = new PublishSubjectProvider();
   }
}
