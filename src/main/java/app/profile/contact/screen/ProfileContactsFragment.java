package app.profile.contact.screen;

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
import app.di.inject.AppComponentImpl;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.navigation.command.DialCommand;
import app.navigation.command.EmailCommand;
import app.profile.contact.item.ContactDelegate;
import app.util.ext.ExtensionsKt;

import c.a.q_2;

import d.f.c.a.l_2;
import d.h.c.b.y;

import j.l.b.m_2;
import j.o.u_2;
import j.o.v_2;

import java.util.Objects;

import o.n.c.i_2;
import o.n.c.j_2;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import v.z;

/**
 * Screen listing the user's contacts; tapping an email or phone contact opens the matching email
 * or dial command through the router.
 */
public final class ProfileContactsFragment extends m_2 implements ContactsView {
    public static final int instanceCount = 0;
    public final w.a.a.d.b.a<Contact> contactsAdapter;
    public l_2 router;
    public ContactsPresenter presenter;
    public v_2.a viewModelFactory;

    public ProfileContactsFragment() {
        g0 = R.layout.fragment_profile_contacts;
        this.contactsAdapter = new w.a.a.d.b.a(null, 1);
    }

    @Override
    public void showError(String str) {
        i_2.e(str, "text");
        ExtensionsKt.showSnackbar(this, str, 0);
    }

    @Override
    public void X0(Bundle bundle) {
        super.X0(bundle);
        // The delegate must be registered before the adapter receives data, or the rows would have
        // no delegate to render them.
        this.contactsAdapter.h(new ContactDelegate(new ContactRouteAction()));
        Class<ContactsPresenter> cls = ContactsPresenter.class;
        // Builds the presenter's dependency chain by hand: service, repositories, interactor,
        // resources and IO and main-thread schedulers.
        AppComponentImpl component = ((AppComponentImpl) App.getComponent()).appComponentImpl;
        m.a.a<z> clientProvider = component.apiClientProvider;
        ContactsServiceProvider contactsServiceProvider = new ContactsServiceProvider(clientProvider);
        ContactsRepositoryFactory contactsRepositoryFactory = new ContactsRepositoryFactory(contactsServiceProvider);
        app.contacts.data.ContactsRepositoryFactory contactsRepositoryFactory2 = new app.contacts.data.ContactsRepositoryFactory(contactsRepositoryFactory);
        ContactsInteractor_Factory contactsInteractorFactory = new ContactsInteractor_Factory(contactsRepositoryFactory2);
        m.a.a<Resources> resourcesProvider = component.resourcesProvider;
        IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
        MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
        this.viewModelFactory = new w.a.a.e.b.a.a.a(new y<>(cls, new ContactsPresenterFactory(contactsInteractorFactory, resourcesProvider, ioSchedulerFactory, mainThreadSchedulerFactory)));
        // Router and presenter are both set here, so later lifecycle methods and taps throw if
        // they run before this step.
        this.router = component.routerProvider.get();
        v_2.a factory = this.viewModelFactory;
        if (factory == null) {
            i_2.k("viewModelFactory");
            throw null;
        }
        // The presenter comes from the view-model store, so it survives configuration changes and
        // its state is replayed in p1.
        u_2 viewModel = j.h.b.f_2.H(this, factory).a(ContactsPresenter.class);
        i_2.d(viewModel, "of(this, viewModelFactory)\n            .get(ProfileContactsPresenter::class.java)");
        this.presenter = (ContactsPresenter) viewModel;
    }

    @Override
    public void p1() {
        Q = true;
        ContactsPresenter contactsPresenter = this.presenter;
        if (contactsPresenter == null) {
            i_2.k("presenter");
            throw null;
        }
        i_2.e(this, "view");
        contactsPresenter.attachView(this);
        showState(contactsPresenter.state);
    }

    @Override
    public void q1() {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            basePresenter.detachView(this);
            Q = true;
            return;
        }
        i_2.k("presenter");
        throw null;
    }

    @Override
    public void r1(View view, Bundle bundle) {
        i_2.e(view, "view");
        View view2 = this.S;
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.titleTextView))).setText(R.string.profile_contacts_title);
        View view3 = this.S;
        ((AppCompatImageView) (view3 == null ? null : view3.findViewById(R.id.backButton))).setOnClickListener(new BackClickListener(this));
        View view4 = this.S;
        RecyclerView recyclerView = (RecyclerView) (view4 == null ? null : view4.findViewById(R.id.recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.contactsAdapter);
        ContactsPresenter contactsPresenter = this.presenter;
        if (contactsPresenter != null) {
            c.a.w.b disposables = contactsPresenter.disposables;
            // Loads contacts on the background scheduler and delivers results on the main
            // scheduler; the subscription joins the presenter's disposables.
            q_2 contacts = contactsPresenter.contactsInteractor.repository.getContacts().l(contactsPresenter.backgroundScheduler).h(contactsPresenter.mainScheduler);
            i_2.d(contacts, "contactsInteractor\n            .getContacts()\n            .subscribeOn(backgroundScheduler)\n            .observeOn(mainScheduler)");
            c.a.a.a.N(disposables, c.a.b0.c_2.f(contacts, new ContactsErrorHandler(contactsPresenter), new ContactsLoadedHandler(contactsPresenter)));
            return;
        }
        i_2.k("presenter");
        throw null;
    }

    /**
     * Only data states update the list; other states leave the current rows unchanged.
     */
    @Override
    public void showState(ContactsView.ViewState viewState) {
        i_2.e(viewState, "state");
        if (viewState instanceof ContactsView.ViewState.Data) {
            this.contactsAdapter.i(((ContactsView.ViewState.Data) viewState).contacts.getItems());
        }
    }

    /**
     * Click callback for a contact: type "email" opens an email command, type "phone" opens a dial
     * command, both with the contact value.
     */
    private final class ContactRouteAction extends j_2 implements o.n.b.l_2 {

        ContactRouteAction() {
            super(1);
        }

        @Override
        public Object d(Object obj) {
            d.f.c.a.m_2 command;
            Contact contact = (Contact) obj;
            i_2.e(contact, "contact");
            ProfileContactsFragment fragment = ProfileContactsFragment.this;
            int count = ProfileContactsFragment.instanceCount;
            Objects.requireNonNull(fragment);
            String type = contact.getType();
            if (i_2.a(type, "email")) {
            	command = new EmailCommand(contact.getValue());
            } else if (i_2.a(type, "phone")) {
            	command = new DialCommand(contact.getValue());
            } else{
            	command = null;
            }
            // Contacts of any other type produce no command and are ignored without reaching the
            // router.
            if (command != null) {
                l_2 contactRouter = fragment.router;
                if (contactRouter != null) {
                	contactRouter.c(command);
                } else {
                    i_2.k("router");
                    throw null;
                }
            }
            return o.j_2.a;
        }
    }
}
