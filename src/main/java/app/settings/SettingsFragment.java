/*
 * Settings screen fragment that lists items through an adapter with two row delegates, whose
 * clicks go to a presenter. The presenter comes from a ViewModelProvider whose factory is wired
 * from app-wide providers. The presenter is attached after resume and detached before pause, and
 * on each resume the fragment renders the presenter's current action. onCreate must run before
 * onViewCreated, because the adapter it builds is set on the RecyclerView there.
 */
package app.settings;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.domain.auth.usecase.AuthUseCaseFactory;
import app.settings2.SettingsPresenter;
import app.settings2.SettingsPresenterFactory;
import app.settings2.SettingsView;
import app.cache.inject.AppComponent2;
import app.settings.model.SettingsItem;
import app.settings.adapter.LogOutDelegate;
import app.settings.adapter.SettingsDelegate;

import app.recycler.ItemAdapter;
import app.ui.viewmodel.ViewModelFactory;


import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class SettingsFragment extends Fragment implements SettingsView {

	public static final int DEFAULT_INDEX = 0;
	public ItemAdapter<SettingsItem> settingsAdapter;
	public SettingsPresenter presenter;
	public ViewModelProvider.Factory viewModelFactory;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		settingsAdapter = new ItemAdapter<>(null, 1);
		// Both delegates get a callback bound to this fragment; indices 0 and 1 pick branches that
		// both forward the item to presenter.onItemClicked.
		settingsAdapter.addDelegate(new SettingsDelegate(
				new ItemClickCallback(DEFAULT_INDEX, this)
		));
		settingsAdapter.addDelegate(new LogOutDelegate(
				new ItemClickCallback(1, this)
		));

		// The auth repository provider is wrapped in AuthUseCaseFactory and passed with the router
		// and resources providers to the presenter factory.
		AppComponent2 appComponent = ((AppComponent2) App.getComponent()).selfRef;
		javax.inject.Provider authDependencyProvider = appComponent.authRepository;
		AuthUseCaseFactory authUseCaseFactory = new AuthUseCaseFactory(authDependencyProvider);
		javax.inject.Provider<com.github.terrakok.cicerone.Router> routerProvider = appComponent.router;
		javax.inject.Provider<Resources> resourcesProvider = appComponent.resourcesProvider;
		SettingsPresenterFactory presenterFactory = new SettingsPresenterFactory(
				routerProvider,
				resourcesProvider,
				authUseCaseFactory
		);
		// The map links the SettingsPresenter class to its factory; since the provider uses this
		// fragment's ViewModelStore, repeated get calls return the same presenter while that store
		// lives.
		viewModelFactory = new ViewModelFactory((java.util.Map) com.google.common.collect.ImmutableMap.of(SettingsPresenter.class, presenterFactory));
		final ViewModelProvider vm = new ViewModelProvider(getViewModelStore(), viewModelFactory);
		presenter = vm.get(SettingsPresenter.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_settings, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.attachView(this);
		// Rendering the stored action on resume shows the items again even if none were pushed
		// while the view was detached.
		render(presenter.currentAction);
	}

	@Override
	public void onPause() {
		// Detaching before super.onPause mirrors attaching after super.onResume.
		presenter.detachView(this);
		super.onPause();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// getView() here returns the view just inflated by onCreateView, the same one passed in.
		View root = getView();
		RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		recyclerView.setAdapter(settingsAdapter);

		View backRoot = getView();
		final AppCompatImageView backButton = (AppCompatImageView) (backRoot == null ? null : backRoot.findViewById(R.id.backButton));
		backButton.setOnClickListener(new BackClickListener(this));
	}

	@Override
	public void render(SettingsView.ViewAction state) {
		Intrinsics.checkNotNullParameter(state, "state");
		// Only ShowItems changes the screen; any other action is ignored.
		if (state instanceof SettingsView.ViewAction.ShowItems) {
			SettingsView.ViewAction.ShowItems showItems = (SettingsView.ViewAction.ShowItems) state;
			settingsAdapter.setItems(showItems.items);
		}
	}
}
