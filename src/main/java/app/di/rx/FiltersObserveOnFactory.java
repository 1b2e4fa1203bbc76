/*
 * Exposes the filter event subject as an Observable that delivers events on the supplied
 * scheduler.
 */
package app.di.rx;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

import app.notification.model2.FilterEvent;

public final class FiltersObserveOnFactory implements javax.inject.Provider {
  public final javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<FilterEvent>> subjectProvider;
  public final javax.inject.Provider<Scheduler> schedulerProvider;

  public FiltersObserveOnFactory(javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<FilterEvent>> subjectProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    this.subjectProvider = subjectProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    Observable filtersSubject = subjectProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    Intrinsics.checkNotNullParameter(filtersSubject, "filtersSubject");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // observeOn wraps the subject without changing it. Producers still push into the subject, and
    // subscribers to the result receive those events on the scheduler. The two are linked only if
    // subjectProvider hands back the same subject that producers use.
    Observable filtersObserveOn = filtersSubject.observeOn(scheduler);
    Intrinsics.checkNotNullExpressionValue(filtersObserveOn, "filtersSubject.observeOn(scheduler)");
    return filtersObserveOn;
  }
}
