/*
 * Hosts the profile screen: a ViewPager of pages from ProfilePagerAdapter, linked to a TabLayout
 * whose tabs use a custom title view. onCreate builds the notification and auth dependencies into
 * a ViewModelFactory and fetches a BookingListNavigationPresenter scoped to this fragment.
 * onViewCreated then sets up the pager and tabs, and when the activity was started with a
 * push_message extra it jumps to the second page. MyOrdersFragment reads the same extra to choose
 * which booking to open.
 */
package app.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import app.bookings.presentation.BookingListNavigationPresenter;
import app.bookings.presentation.BookingListNavigatorFactory;
import app.bookings.presentation.ProfilePresenter;
import app.bookings.presentation.ProfilePresenterFactory;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.rx.NotificationServiceFactory;
import app.domain.auth.usecase.AuthUseCaseFactory;
import app.notification.NotificationRepositoryFactory;
import app.notification.fcm.NotificationInteractorFactory;
import app.notification.mapper.NotificationMessageMapperFactory;
import app.notification.prefs.NotificationPreferencesProvider;
import app.profile.pager.ProfilePagerAdapter;
import app.ui.viewmodel.ViewModelFactory;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class ProfileFragment extends androidx.fragment.app.Fragment {
  public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
  public ProfilePagerAdapter pagerAdapter;

  /**
   * Passing the layout to the superclass lets the default onCreateView inflate fragment_profile,
   * so no override is needed.
   */
  public ProfileFragment() {
    super(R.layout.fragment_profile);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent2 appComponent = ((AppComponent2) App.getComponent()).selfRef;
        BookingListNavigatorFactory bookingListNavigatorFactory = new BookingListNavigatorFactory(appComponent.router);
        AuthUseCaseFactory authUseCaseFactory = new AuthUseCaseFactory(appComponent.authRepository);
        NotificationServiceFactory notificationServiceFactory = new NotificationServiceFactory(appComponent.crmRetrofitProvider);
        NotificationRepositoryFactory notificationRepositoryFactory = new NotificationRepositoryFactory(notificationServiceFactory, appComponent.preferencesProvider, NotificationMessageMapperFactory.InstanceHolder.instance);
        NotificationPreferencesProvider notificationPreferencesProvider = new NotificationPreferencesProvider(appComponent.preferencesProvider);
        app.notification.repository2.NotificationRepositoryFactory notificationDataRepositoryFactory = new app.notification.repository2.NotificationRepositoryFactory(notificationRepositoryFactory, notificationPreferencesProvider, IoSchedulerFactory.InstanceHolder.INSTANCE);
        NotificationInteractorFactory notificationInteractorFactory = new NotificationInteractorFactory(notificationDataRepositoryFactory);
        ProfilePresenterFactory profilePresenterFactory = new ProfilePresenterFactory(appComponent.router, authUseCaseFactory, notificationInteractorFactory, appComponent.userObservable, IoSchedulerFactory.InstanceHolder.INSTANCE, MainThreadSchedulerFactory.InstanceHolder.INSTANCE);
        ViewModelFactory factory = new ViewModelFactory((java.util.Map) com.google.common.collect.ImmutableMap.of(BookingListNavigationPresenter.class, bookingListNavigatorFactory, ProfilePresenter.class, profilePresenterFactory));
        viewModelFactory = factory;
        // Requesting the presenter creates it in this fragment's ViewModel store, or reuses the
        // retained one after recreation.
        androidx.lifecycle.ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, factory).get(BookingListNavigationPresenter.class);
        BookingListNavigationPresenter presenter = (BookingListNavigationPresenter) viewModel;
    }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Context context = requireContext();
    FragmentManager fragmentManager = getChildFragmentManager();
    // The pager adapter gets the child fragment manager, so its pages are children of this
    // fragment.
    this.pagerAdapter = new ProfilePagerAdapter(context, fragmentManager);
    View root = getView();
    ((ViewPager) (root == null ? null : root.findViewById(R.id.viewPager))).setAdapter(this.pagerAdapter);
    View root2 = getView();
    TabLayout tabLayout = (TabLayout) (root2 == null ? null : root2.findViewById(R.id.tabLayout));
    View root3 = getView();
    // setupWithViewPager builds the tabs from the pager adapter, so tabCount below matches the
    // adapter's pages.
    tabLayout.setupWithViewPager((ViewPager) (root3 == null ? null : root3.findViewById(R.id.viewPager)));
    View root4 = getView();
    int tabCount = ((TabLayout) (root4 == null ? null : root4.findViewById(R.id.tabLayout))).getTabCount();
    boolean hasPushMessage = false;
    for (int index = 0; index < tabCount; index++) {
      View root5 = getView();
      TabLayout.Tab tab = ((TabLayout) (root5 == null ? null : root5.findViewById(R.id.tabLayout))).getTabAt(index);
      if (tab != null) {
        ProfilePagerAdapter adapter = this.pagerAdapter;
        View tabView;
        if (adapter == null) {
          tabView = null;
        } else {
          // Each tab gets an inflated item_profile_tab view whose name text is the adapter title
          // at the same index; a null adapter gives a null custom view.
          tabView = LayoutInflater.from(adapter.context).inflate(R.layout.item_profile_tab, null);
          ((AppCompatTextView) tabView.findViewById(R.id.nameTextView)).setText(adapter.titles.get(index));
        }
        // The tab redraws with the custom view once it is set.
        tab.setCustomView(tabView);
      }
    }
    Activity activity = getActivity();
    if (activity != null) {
      Intent intent = activity.getIntent();
      if (intent != null) {
        // hasExtra checks only the key, so an extra of any type counts here, while
        // MyOrdersFragment also requires it to be a BookingPushMessage.
        hasPushMessage = intent.hasExtra("push_message");
      }
    }
    // Opened from a push message: show the second page
    if (hasPushMessage) {
      View root6 = getView();
      ((ViewPager) (root6 == null ? null : root6.findViewById(R.id.viewPager))).setCurrentItem(1);
    }
  }
}
