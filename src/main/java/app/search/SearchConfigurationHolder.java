/*
 * Holds the current search configuration and publishes each new one on a shared BehaviorSubject.
 * When a view is attached, it also passes the configuration's date to that view.
 */
package app.search;

import app.base.BasePresenter;
import app.search.model.SearchConfiguration;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SearchConfigurationHolder
extends BasePresenter<DateSelectionListener> {

    public SearchConfigurationHolder(io.reactivex.subjects.BehaviorSubject<SearchConfiguration> searchConfigurationBus) {
        Intrinsics.checkParameterIsNotNull(searchConfigurationBus, "searchConfigurationBus");
        this.configurationBus = searchConfigurationBus;

        // Seeding an empty query with no date means subscribers of the subject get a value even
        // before setConfiguration is first called.
        configuration = new SearchConfiguration("", null);
        this.configurationBus.onNext(configuration);
    }

    public SearchConfiguration configuration;
    public final io.reactivex.subjects.BehaviorSubject<SearchConfiguration> configurationBus;

    public final void setConfiguration(SearchConfiguration configuration) {
        this.configuration = configuration;
        configurationBus.onNext(configuration);
        DateSelectionListener view = this.view;
        if (view != null) {
            Date date = configuration.date;
            // A null date stands for today, so the view receives the current time instead.
            if (date == null) {
                date = new Date();
            }
            view.setFromDate(date);
        }
    }
}
