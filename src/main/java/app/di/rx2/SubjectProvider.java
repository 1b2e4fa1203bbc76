/*
 * Hands out a brand-new empty BehaviorSubject on every get call, so subjects are not shared
 * through this provider. create returns the single provider instance stored in the nested holder
 * class.
 */
package app.di.rx2;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectProvider implements javax.inject.Provider {
    public static SubjectProvider create() {
        return SubjectHolder.INSTANCE;
    }

    
    @Override
    public Object get() {
        io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        return subject;
    }

   public static final class SubjectHolder {
      
      public static final SubjectProvider INSTANCE = new SubjectProvider();
   }
}
