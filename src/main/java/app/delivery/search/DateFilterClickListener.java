/*
 * Click listener that passes the date held in the presenter's search configuration to the
 * presenter's view through setToDate. When no date is set, the current time is passed instead.
 * Nothing happens while the presenter has no view attached.
 */
package app.delivery.search;

import android.view.View;

import app.search.DateSelectionListener;
import app.search.SearchConfigurationHolder;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows date picker
 */
public final class DateFilterClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public DateFilterClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment fragment = this.fragment;
        SearchFragment.CompanionObject companion = SearchFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The presenter is assigned elsewhere in SearchFragment, and reading it before then
        // throws.
        SearchConfigurationHolder presenter = fragment.presenter;
        if (presenter != null) {
            DateSelectionListener dateSelectionListener = presenter.view;
            if (dateSelectionListener != null) {
                Date date = presenter.configuration.date;
                // A null configuration date falls back to the current time, so setToDate never
                // receives null from here.
                dateSelectionListener.setToDate(date == null ? new Date() : date);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
