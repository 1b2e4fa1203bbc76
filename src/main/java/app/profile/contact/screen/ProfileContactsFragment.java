/*
 * Screen that lists contact entries and turns a tapped email or phone entry into router
 * navigation. onCreate builds the presenter's dependency chain by hand from the app component,
 * takes the presenter from the view-model store and fetches the router. onViewCreated sets up the
 * list and starts loading through the presenter's repository on the background and main
 * schedulers. onStart attaches this view and replays the presenter's state, and onStop detaches
 * it. Data states fill the adapter, whose delegate reports taps back to ContactRouteAction.
 */
package app.profile.contact.screen;

import io.reactivex.rxkotlin.DisposableKt;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import app.contacts.di.ContactsInteractor_Factory;
import app.contacts.model.Contact;
import app.contacts.presenter.ContactsErrorHandler;
import app.contacts.presenter.ContactsLoadedHandler;
import app.contacts.presenter.ContactsPresenter;
import app.contacts.presenter.ContactsPresenterFactory;
import app.contacts.presenter.ContactsView;
import app.contacts.repository.ContactsRepositoryFactory;
import app.di.contacts.ContactsServiceProvider;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.navigation.command.DialCommand;
import app.navigation.command.EmailCommand;
import app.profile.contact.item.ContactDelegate;
import app.util.ext.ExtensionsKt;

import io.reactivex.Single;

import com.github.terrakok.cicerone.Router;
import io.reactivex.rxkotlin.SubscribersKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import retrofit2.Retrofit;

public final class ProfileContactsFragment extends Fragment implements ContactsView {
    public static final int instanceCount = 0;
    /**
     * Created in the constructor so it already exists when onCreate adds the delegate and
     * onViewCreated attaches it to the list; a recreated view reuses the same adapter.
     */
    public final app.recycler.ItemAdapter<Contact> contactsAdapter;
    /**
     * Filled from the app component in onCreate; ContactRouteAction needs it set before any tap.
     */
    public Router router;
    /**
     * Held by the view-model store rather than the fragment, and null until onCreate; onStart,
     * onStop and onViewCreated each throw if it is still unset.
     */
    public ContactsPresenter presenter;
    public ViewModelProvider.Factory viewModelFactory;

    public ProfileContactsFragment() {
        // Passing the layout id lets the base Fragment inflate the view, so no onCreateView
        // override is needed.
        super(R.layout.fragment_profile_contacts);
        this.contactsAdapter = new app.recycler.ItemAdapter(null, 1);
    }

    @Override
    public void showError(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Errors appear as a snackbar on this fragment and leave the list as it is.
        ExtensionsKt.showSnackbar(this, str, 0);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The delegate is added before any items arrive; it is the adapter's only delegate and
        // claims every row.
        this.contactsAdapter.addDelegate(new ContactDelegate(new ContactRouteAction()));
        Class<ContactsPresenter> cls = ContactsPresenter.class;
        // selfRef supplies the Retrofit, resources and router providers used below.
        AppComponent2 component = ((AppComponent2) App.getComponent()).selfRef;
        javax.inject.Provider<Retrofit> clientProvider = component.crmRetrofitProvider;
        // The chain runs from Retrofit to a service, through two repository factories, to the
        // interactor factory; ContactsPresenterFactory then joins it with resources and the IO and
        // main-thread schedulers.
        ContactsServiceProvider contactsServiceProvider = new ContactsServiceProvider(clientProvider);
        ContactsRepositoryFactory contactsRepositoryFactory = new ContactsRepositoryFactory(contactsServiceProvider);
        app.contacts.data.ContactsRepositoryFactory contactsRepositoryFactory2 = new app.contacts.data.ContactsRepositoryFactory(contactsRepositoryFactory);
        ContactsInteractor_Factory contactsInteractorFactory = new ContactsInteractor_Factory(contactsRepositoryFactory2);
        javax.inject.Provider<Resources> resourcesProvider = component.resourcesProvider;
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        // The map holds a single entry keyed by ContactsPresenter.class, so that is the only
        // presenter this factory is set up to create.
        this.viewModelFactory = new app.ui.viewmodel.ViewModelFactory((java.util.Map) com.google.common.collect.ImmutableMap.of(cls, new ContactsPresenterFactory(contactsInteractorFactory, resourcesProvider, ioSchedulerFactory, mainThreadSchedulerFactory)));
        // The router reference is fetched again on every onCreate.
        this.router = component.router.get();
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // The presenter comes from the view-model store, so it survives configuration changes and
        // its state is replayed in onStart.
        ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, factory).get(ContactsPresenter.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory)\n            .get(ProfileContactsPresenter::class.java)");
        this.presenter = (ContactsPresenter) viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        ContactsPresenter contactsPresenter = this.presenter;
        if (contactsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(this, "view");
        // Attaching first lets the presenter send later updates to this fragment, and showState
        // then replays whatever state it already holds.
        contactsPresenter.attachView(this);
        showState(contactsPresenter.state);
    }

    @Override
    public void onStop() {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            // Detaching here pairs with attaching in onStart, so the presenter stops reaching this
            // fragment while it is stopped; super.onStop runs after that.
            basePresenter.detachView(this);
            super.onStop();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // These lookups need the ids in fragment_profile_contacts; a missing id leaves the cast
        // result null and the next call fails.
        View view2 = getView();
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.titleTextView))).setText(R.string.profile_contacts_title);
        View view3 = getView();
        ((AppCompatImageView) (view3 == null ? null : view3.findViewById(R.id.backButton))).setOnClickListener(new BackClickListener(this));
        View view4 = getView();
        RecyclerView recyclerView = (RecyclerView) (view4 == null ? null : view4.findViewById(R.id.recyclerView));
        // The layout manager uses the list's own context, and the shared adapter is set after it.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.contactsAdapter);
        ContactsPresenter contactsPresenter = this.presenter;
        if (contactsPresenter != null) {
            io.reactivex.disposables.CompositeDisposable disposables = contactsPresenter.disposables;
            // Loading starts from onViewCreated, so each new view, including one rebuilt after a
            // configuration change, issues a fresh request; the Single runs on the background
            // scheduler and delivers on the main one.
            Single contacts = contactsPresenter.contactsInteractor.contactsRepository.observeLinks().subscribeOn(contactsPresenter.backgroundScheduler).observeOn(contactsPresenter.mainScheduler);
            Intrinsics.checkNotNullExpressionValue(contacts, "contactsInteractor\n            .getContacts()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
            // The subscription joins the presenter's CompositeDisposable, so it lasts as long as
            // the presenter rather than the view; ContactsErrorHandler takes failures and
            // ContactsLoadedHandler takes the loaded result.
            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(contacts, new ContactsErrorHandler(contactsPresenter), new ContactsLoadedHandler(contactsPresenter)));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void showState(ContactsView.ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "state");
        // Only a Data state changes the list; any other state keeps the current items.
        if (viewState instanceof ContactsView.ViewState.Data) {
            this.contactsAdapter.setItems(((ContactsView.ViewState.Data) viewState).contacts.getItems());
        }
    }

    /**
     * Maps a tapped Contact to a navigation command based on its type string.
     */
    private final class ContactRouteAction extends Lambda implements kotlin.jvm.functions.Function1 {

        ContactRouteAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            com.github.terrakok.cicerone.Screen command;
            Contact contact = (Contact) obj;
            Intrinsics.checkNotNullParameter(contact, "contact");
            ProfileContactsFragment fragment = ProfileContactsFragment.this;
            int count = ProfileContactsFragment.instanceCount;
            Objects.requireNonNull(fragment);
            String type = contact.getType();
            // Type "email" builds an EmailCommand and "phone" a DialCommand, both from the
            // contact's value; areEqual accepts a null type, which, like any other string, gives
            // no command.
            if (Intrinsics.areEqual(type, "email")) {
            	command = new EmailCommand(contact.getValue());
            } else if (Intrinsics.areEqual(type, "phone")) {
            	command = new DialCommand(contact.getValue());
            } else{
            	command = null;
            }
            // A contact with no matching command is ignored and the router is never touched.
            if (command != null) {
                Router contactRouter = fragment.router;
                // The router is set in onCreate; a tap before that throws.
                if (contactRouter != null) {
                	contactRouter.navigateTo(command);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
            }
            // The Unit result only satisfies Function1; ContactItemClickListener ignores it.
            return kotlin.Unit.INSTANCE;
        }
    }
}
