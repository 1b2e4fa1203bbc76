/*
 * Hosts the search screen: a ViewPager of tabs linked to a TabLayout, a search field with a clear
 * button, a back button, and a date chip shown only on the tab at position 1. onCreate hands the
 * fragment to the search component and then gets the SearchConfigurationHolder from a
 * fragment-scoped ViewModelProvider. setToDate opens a CalendarFragment with this fragment as
 * target and request code 2019; the picked time comes back through onActivityResult, which stores
 * a copied SearchConfiguration with the new date in the holder. setFromDate writes the day of
 * month into the chip text, and onStart calls it with the configured date.
 */
package app.delivery.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.calendar.ui.CalendarFragment;
import app.search.results.TabsPagerAdapter;
import app.di.rx2.MainScreenEventListener;
import app.search.DateSelectionListener;
import app.search.model.SearchConfiguration;
import app.search.SearchConfigurationHolder;
import app.ui.arguments.ArgumentDelegate;
import app.util.ext.ExtensionsKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Date;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Search screen with a tab pager, a text field with a clear button, and a date filter. It stays
 * attached to its SearchConfigurationHolder from onStart until onStop.
 */
public final class SearchFragment extends Fragment implements DateSelectionListener {
    public static final CompanionObject companion = new CompanionObject(null);
    /**
     * Holds the KProperty for initialTab and serves as the property key when the ArgumentDelegate
     * is read in onViewCreated.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public SearchConfigurationHolder presenter;
    /**
     * The starting tab index, an int read from the fragment arguments through ArgumentDelegate.
     */
    public final kotlin.properties.ReadWriteProperty initialTab = new ArgumentDelegate<>();
    public ViewModelProvider.Factory viewModelFactory;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl initialTabProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFragment.class), "initialTab", "getInitialTab()I");
        properties[0] = Reflection.mutableProperty1(initialTabProperty);
        delegatedProperties = properties;
    }

    public SearchFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int pageLimit;
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        View view2 = getView();
        ((ViewPager) (view2 == null ? null : view2.findViewById(R.id.pager))).setAdapter(new TabsPagerAdapter(context, childFragmentManager));
        View view3 = getView();
        ViewPager viewPager = (ViewPager) (view3 == null ? null : view3.findViewById(R.id.pager));
        View view4 = getView();
        PagerAdapter adapter = ((ViewPager) (view4 == null ? null : view4.findViewById(R.id.pager))).getAdapter();
        // The offscreen limit equals the adapter's page count, so every tab stays alive while
        // switching; for example, 3 tabs give a limit of 3. The value 3 is used only when the
        // pager has no adapter.
        if (adapter == null) {
            pageLimit = 3;
        } else {
            pageLimit = adapter.getCount();
        }
        viewPager.setOffscreenPageLimit(pageLimit);
        View view5 = getView();
        ((TabLayout) (view5 == null ? null : view5.findViewById(R.id.tab_layout))).setupWithViewPager((ViewPager) (view5 == null ? null : view5.findViewById(R.id.pager)));
        View view6 = getView();
        View findViewById = view6 == null ? null : view6.findViewById(R.id.search_date);
        Intrinsics.checkNotNullExpressionValue(findViewById, "search_date");
        // Hidden at first, since the date chip belongs only to the tab at position 1.
        findViewById.setVisibility(View.GONE);
        View view7 = getView();
        ((ViewPager) (view7 == null ? null : view7.findViewById(R.id.pager))).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                View view = SearchFragment.this.getView();
                View findViewById = view == null ? null : view.findViewById(R.id.search_date);
                Intrinsics.checkNotNullExpressionValue(findViewById, "search_date");
                // The date filter is only shown on the second tab
                boolean z = true;
                if (position != 1) {
                    z = false;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; for example, position 1 shows the chip and
                // positions 0 or 2 hide it.
                findViewById.setVisibility(z ? 0 : 8);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        View view8 = getView();
        ((AppCompatImageView) (view8 == null ? null : view8.findViewById(R.id.clear_search))).setOnClickListener(new SearchClearListener(this));
        View view9 = getView();
        View findViewById2 = view9 == null ? null : view9.findViewById(R.id.search_field);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "search_field");
        ((TextView) findViewById2).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                View view = SearchFragment.this.getView();
                View clearButton = view == null ? null : view.findViewById(R.id.clear_search);
                Intrinsics.checkNotNullExpressionValue(clearButton, "clear_search");
                // The clear button is shown only while the field holds text; a null Editable
                // counts as empty.
                clearButton.setVisibility(editable == null || editable.length() == 0 ? 8 : 0);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        View view10 = getView();
        ((AppCompatEditText) (view10 == null ? null : view10.findViewById(R.id.search_field))).setOnEditorActionListener(new SearchEditorActionListener(this));
        View view11 = getView();
        ((FrameLayout) (view11 == null ? null : view11.findViewById(R.id.search_date))).setOnClickListener(new DateFilterClickListener(this));
        View view12 = getView();
        ((AppCompatImageView) (view12 == null ? null : view12.findViewById(R.id.search_back))).setOnClickListener(new BackClickListener(this));
        View view13 = getView();
        ((ViewPager) (view13 == null ? null : view13.findViewById(R.id.pager))).setCurrentItem(((Number) this.initialTab.getValue(this, delegatedProperties[0])).intValue());
    }

    @Override
    public void setFromDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        View view = getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.search_date_text))).setText(String.valueOf(ExtensionsKt.dayOfMonth(date.getTime())));
    }

    @Override
    public void setToDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        long time = date.getTime();
        CalendarFragment calendarFragment = new CalendarFragment();
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("time", Long.valueOf(time));
        pairs[1] = new Pair<>("show_apply_btn", Boolean.TRUE);
        calendarFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
        // The picker answers through its target fragment (request code 2019), which has to live
        // in the same fragment manager as the picker.
        FragmentManager fragmentManager = getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentFragmentManager");
        calendarFragment.setTargetFragment(this, 2019);
        calendarFragment.show(fragmentManager, "CalendarBottomSheetFragment");
    }

    /**
     * Attaches this view and shows the configured date, or the current date when none is set. This
     * pairs with detachView in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        SearchConfigurationHolder searchConfigurationHolder = this.presenter;
        Date date = null;
        if (searchConfigurationHolder != null) {
            Intrinsics.checkNotNullParameter(this, "view");
            searchConfigurationHolder.attachView(this);
            Date date2 = searchConfigurationHolder.configuration.date;
            if (date2 != null) {
                date = date2;
            }
            if (date == null) {
                date = new Date();
            }
            setFromDate(date);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onStop() {
        SearchConfigurationHolder searchConfigurationHolder = this.presenter;
        if (searchConfigurationHolder != null) {
            searchConfigurationHolder.detachView(this);
            super.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 2019 is the request code of the date picker
        if (requestCode == 2019) {
            Intent intent2 = intent != null ? intent : null;
            if (intent2 != null) {
                if (!(resultCode == android.app.Activity.RESULT_OK)) {
                    intent2 = null;
                }
                if (intent2 != null) {
                    long longExtra = intent2.getLongExtra("time", 0L);
                    SearchConfigurationHolder searchConfigurationHolder = this.presenter;
                    if (searchConfigurationHolder != null) {
                        // The configuration is copied with only the date replaced and then set
                        // back on the holder.
                        searchConfigurationHolder.setConfiguration(SearchConfiguration.copy$default(searchConfigurationHolder.configuration, null, new Date(longExtra), 1));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((MainScreenEventListener) App.getComponentManager().searchComponent.get()).onRatingSelected(this);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            // Scoped to this fragment, so the same holder and its configuration are returned again
            // after a configuration change.
            ViewModel viewModel = new ViewModelProvider(this, factory).get(SearchConfigurationHolder.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory)\n            .get(SearchPresenter::class.java)");
            this.presenter = (SearchConfigurationHolder) viewModel;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    /**
     * Releases the searchComponent obtained in onCreate.
     */
    @Override
    public void onDestroy() {
        App.getComponentManager().searchComponent.release();
        super.onDestroy();
    }

    public static final class CompanionObject {
        public CompanionObject(DefaultConstructorMarker marker) {
        }
    }
}
