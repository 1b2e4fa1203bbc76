/*
 * Wraps the user BehaviorSubject so its values arrive on a chosen Scheduler. get pulls the subject
 * and the scheduler from their two providers and fails if either is null. It returns
 * subject.observeOn(scheduler) as a plain Observable.
 */
package app.di.misc;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import app.user.model.User;

public final class ObservedSubjectProvider implements javax.inject.Provider {
    
    public final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<User>> subjectProvider;
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    
    @Override
    public Object get() {
        Observable subject = this.subjectProvider.get();
        Scheduler scheduler = this.schedulerProvider.get();
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Subscribers still receive the subject's latest User on subscribe, since a
        // BehaviorSubject replays it, but that value and all later ones are delivered on the
        // scheduler's thread.
        Observable observed = subject.observeOn(scheduler);
        Intrinsics.checkNotNullExpressionValue(observed, "subject.observeOn(scheduler)");
        return observed;
    }

    public ObservedSubjectProvider(javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<User>> subjectProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
        this.subjectProvider = subjectProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
