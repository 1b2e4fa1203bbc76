package app.di.rx;

import c.a.k_2;
import c.a.p_2;

import o.n.c.i_2;

import app.filter.model.FilterEvent;

/**
 * Exposes the filter-event subject with delivery moved to the given scheduler.
 */
public final class FiltersObserveOnFactory implements m.a.a {
  public final m.a.a<c.a.d0.a<FilterEvent>> subjectProvider;
  public final m.a.a<p_2> schedulerProvider;

  public FiltersObserveOnFactory(m.a.a<c.a.d0.a<FilterEvent>> subjectProvider,
      m.a.a<p_2> schedulerProvider) {
    this.subjectProvider = subjectProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    k_2 filtersSubject = subjectProvider.get();
    p_2 scheduler = schedulerProvider.get();
    i_2.e(filtersSubject, "filtersSubject");
    i_2.e(scheduler, "scheduler");
    // observeOn moves only downstream delivery onto the scheduler; emission into the subject keeps
    // the caller's thread.
    k_2 filtersObserveOn = filtersSubject.r(scheduler);
    i_2.d(filtersObserveOn, "filtersSubject.observeOn(scheduler)");
    return filtersObserveOn;
  }
}
