/*
 * Produces a new, empty BehaviorSubject on each get() call, through one shared factory instance.
 */
package app.di.rx;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectFactory implements javax.inject.Provider {
  public static SubjectFactory create() {
    return Holder.INSTANCE;
  }

  @Override
  public Object get() {
    // A BehaviorSubject replays its latest item to each new subscriber, and this one starts with
    // none.
    io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "create()");
    return subject;
  }

  public static final class Holder {
    public static final SubjectFactory INSTANCE = new SubjectFactory();
  }
}
