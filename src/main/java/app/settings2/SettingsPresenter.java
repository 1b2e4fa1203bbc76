/*
 * Drives the settings screen by building two fixed menus from string resources: a full one and a
 * shorter one for guests. It picks between them based on the login observed through the auth use
 * case. The chosen list is wrapped in a ShowItems action, kept in currentAction and rendered if a
 * view is attached. Clicks on action rows navigate through the Cicerone router, while the profile
 * row logs out and then resets navigation to the profile tab of the main screen. Subscriptions are
 * added to the disposables inherited from BasePresenter.
 */
package app.settings2;

import android.content.res.Resources;
import app.about.profile.factory.AboutFragmentFactory;
import app.about.service.factory.AboutServiceFactory;
import app.avatar.factory.ChangeAvatarFactory;
import app.base.BasePresenter;
import app.domain.auth.model.LoginResponse;
import app.domain.auth.usecase.AuthUseCase;
import app.feedback.navigation.FeedbackScreenFactory;
import app.profile.faq.route.FaqListRoute;
import app.restaurant.navigation.Destination;
import app.restaurant.web.screen.RestaurantWebScreen;
import app.screen.factory.ScreenFragmentFactory;
import app.screen.main.MainScreen;
import app.screen.main.MainScreenTab;
import app.settings.base.WebFragmentFactory;
import app.settings.model.SettingsItem;
import app.settings.model.SettingsItem.ActionItem;
import app.settings.model.SettingsItem.ProfileItem;
import app.settings.legal.ParticipatingRulesItem;
import app.settings.legal.TermsOfUseItem;
import app.util.ext.ExtensionsKt;
import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Presenter of the settings screen.
 */

public final class SettingsPresenter
extends BasePresenter<SettingsView> {

    /**
     * Order matters here. Both lists must be built before the login subscription at the end,
     * because its callbacks read items and guestItems and would see null if the source signalled
     * right away.
     */
    public SettingsPresenter(Router router, Resources resources, AuthUseCase authInteractor) {
        Intrinsics.checkParameterIsNotNull(router, "router");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(authInteractor, "authInteractor");
        this.router = router;
        this.resources = resources;
        this.authInteractor = authInteractor;

        // currentAction stays Idle until the login source signals, so it never holds null.
        this.currentAction = SettingsView.ViewAction.Idle.instance;

        // Eleven slots: ten ActionItem rows in list order, followed by the ProfileItem as the last
        // row.
        SettingsItem[] allItems = new SettingsItem[11];

        String editProfileTitle = this.resources.getString(su.ralrotro.android.R.string.settings_edit_profile);
        Intrinsics.checkExpressionValueIsNotNull(editProfileTitle, "resources.getString(R.string.settings_edit_profile)");
        // Every row is built the same way: a title read from resources and checked for null, an
        // icon, and the Screen that a click opens.
        allItems[0] = new ActionItem(editProfileTitle,
                su.ralrotro.android.R.drawable.ic_settings_profile,
                ChangeAvatarFactory.INSTANCE, false, 8);
        String feedbackTitle = this.resources.getString(su.ralrotro.android.R.string.settings_feedback);
        Intrinsics.checkExpressionValueIsNotNull(feedbackTitle, "resources.getString(R.string.settings_feedback)");
        allItems[1] = new ActionItem(feedbackTitle,
                su.ralrotro.android.R.drawable.ic_settings_feedback,
                FeedbackScreenFactory.INSTANCE, false, 8);
        String faqTitle = this.resources.getString(su.ralrotro.android.R.string.settings_faq);
        Intrinsics.checkExpressionValueIsNotNull(faqTitle, "resources.getString(R.string.settings_faq)");
        allItems[2] = new ActionItem(faqTitle,
                su.ralrotro.android.R.drawable.ic_settings_faq,
                FaqListRoute.INSTANCE, false, 8);
        String aboutCompanyTitle = this.resources.getString(su.ralrotro.android.R.string.settings_about_company);
        Intrinsics.checkExpressionValueIsNotNull(aboutCompanyTitle, "resources.getString(R.string.settings_about_company)");
        allItems[3] = new ActionItem(aboutCompanyTitle,
                su.ralrotro.android.R.drawable.ic_settings_about,
                AboutFragmentFactory.INSTANCE, false, 8);
        String contactsTitle = this.resources.getString(su.ralrotro.android.R.string.settings_contacts);
        Intrinsics.checkExpressionValueIsNotNull(contactsTitle, "resources.getString(R.string.settings_contacts)");
        allItems[4] = new ActionItem(contactsTitle,
                su.ralrotro.android.R.drawable.ic_settings_contacts,
                ScreenFragmentFactory.INSTANCE, false, 8);

        String rulesTitle = this.resources.getString(su.ralrotro.android.R.string.settings_participating_rules);
        Intrinsics.checkExpressionValueIsNotNull(rulesTitle, "resources.getString(R.string.settings_participating_rules)");
        // ParticipatingRulesItem and TermsOfUseItem receive resources directly, while the privacy
        // row wraps its URL in a WebFragmentFactory.
        allItems[5] = new ActionItem(rulesTitle, su.ralrotro.android.R.drawable.ic_settings_doc, new ParticipatingRulesItem(resources), false, 8);
        String policyTitle = this.resources.getString(su.ralrotro.android.R.string.settings_policy);
        Intrinsics.checkExpressionValueIsNotNull(policyTitle, "resources.getString(R.string.settings_policy)");
        // The policy title is read a second time for the web screen's own title, so the row label
        // and the screen title come from the same string resource.
        String policyScreenTitle = this.resources.getString(su.ralrotro.android.R.string.settings_policy);
        Intrinsics.checkExpressionValueIsNotNull(policyScreenTitle, "resources.getString(R.string.settings_policy)");
        String privacyPolicyUrl = this.resources.getString(su.ralrotro.android.R.string.url_privacy_policy);
        Intrinsics.checkExpressionValueIsNotNull(privacyPolicyUrl, "resources.getString(R.string.url_privacy_policy)");
        // The raw URL string passes through prepareUrl before it reaches the web screen.
        String privacyUrl = ExtensionsKt.prepareUrl(privacyPolicyUrl);
        allItems[6] = new ActionItem(policyTitle, su.ralrotro.android.R.drawable.ic_settings_doc, new WebFragmentFactory(policyScreenTitle, privacyUrl), false, 8);

        String termsTitle = this.resources.getString(su.ralrotro.android.R.string.settings_terms_of_use);
        Intrinsics.checkExpressionValueIsNotNull(termsTitle, "resources.getString(R.string.settings_terms_of_use)");
        allItems[7] = new ActionItem(termsTitle, su.ralrotro.android.R.drawable.ic_settings_doc, new TermsOfUseItem(resources), false, 8);
        String aboutServiceTitle = this.resources.getString(su.ralrotro.android.R.string.settings_about_service);
        Intrinsics.checkExpressionValueIsNotNull(aboutServiceTitle, "resources.getString(R.string.settings_about_service)");
        allItems[8] = new ActionItem(aboutServiceTitle,
                su.ralrotro.android.R.drawable.ic_settings_about,
                AboutServiceFactory.INSTANCE, false, 8);
        String partnersTitle = this.resources.getString(su.ralrotro.android.R.string.settings_for_partners);
        Intrinsics.checkExpressionValueIsNotNull(partnersTitle, "resources.getString(R.string.settings_for_partners)");
        // The partners row is the only one built with true and without the trailing 8. It opens a
        // RestaurantWebScreen for the Support destination.
        allItems[9] = new ActionItem(partnersTitle,
                su.ralrotro.android.R.drawable.ic_settings_about,
                new RestaurantWebScreen(Destination.Support.INSTANCE),
                true);
        // The profile row carries no screen; onItemClicked handles it by logging out instead of
        // navigating.
        allItems[10] = ProfileItem.INSTANCE;

        // listOf over the array gives a list in array order, which is the order the rows are
        // handed to the view.
        this.items = CollectionsKt.listOf(allItems);

        // The guest menu has nine rows: the full list minus the edit-profile row and the
        // ProfileItem. Otherwise it keeps the same order, icons and targets.
        ActionItem[] guestItemsArray = new ActionItem[9];

        String guestFeedbackTitle = this.resources.getString(su.ralrotro.android.R.string.settings_feedback);
        Intrinsics.checkExpressionValueIsNotNull(guestFeedbackTitle, "resources.getString(R.string.settings_feedback)");
        guestItemsArray[0] = new ActionItem(guestFeedbackTitle,
                su.ralrotro.android.R.drawable.ic_settings_feedback,
                FeedbackScreenFactory.INSTANCE, false, 8);
        String guestFaqTitle = this.resources.getString(su.ralrotro.android.R.string.settings_faq);
        Intrinsics.checkExpressionValueIsNotNull(guestFaqTitle, "resources.getString(R.string.settings_faq)");
        guestItemsArray[1] = new ActionItem(guestFaqTitle,
                su.ralrotro.android.R.drawable.ic_settings_faq,
                FaqListRoute.INSTANCE, false, 8);
        String guestAboutCompanyTitle = this.resources.getString(su.ralrotro.android.R.string.settings_about_company);
        Intrinsics.checkExpressionValueIsNotNull(guestAboutCompanyTitle, "resources.getString(R.string.settings_about_company)");
        guestItemsArray[2] = new ActionItem(guestAboutCompanyTitle,
                su.ralrotro.android.R.drawable.ic_settings_about,
                AboutFragmentFactory.INSTANCE, false, 8);
        String guestContactsTitle = this.resources.getString(su.ralrotro.android.R.string.settings_contacts);
        Intrinsics.checkExpressionValueIsNotNull(guestContactsTitle, "resources.getString(R.string.settings_contacts)");
        guestItemsArray[3] = new ActionItem(guestContactsTitle,
                su.ralrotro.android.R.drawable.ic_settings_contacts,
                ScreenFragmentFactory.INSTANCE, false, 8);
        String guestRulesTitle = this.resources.getString(su.ralrotro.android.R.string.settings_participating_rules);
        Intrinsics.checkExpressionValueIsNotNull(guestRulesTitle, "resources.getString(R.string.settings_participating_rules)");
        guestItemsArray[4] = new ActionItem(guestRulesTitle, su.ralrotro.android.R.drawable.ic_settings_doc, new ParticipatingRulesItem(resources), false, 8);
        String guestPolicyTitle = this.resources.getString(su.ralrotro.android.R.string.settings_policy);
        Intrinsics.checkExpressionValueIsNotNull(guestPolicyTitle, "resources.getString(R.string.settings_policy)");
        String guestPolicyScreenTitle = this.resources.getString(su.ralrotro.android.R.string.settings_policy);
        Intrinsics.checkExpressionValueIsNotNull(guestPolicyScreenTitle, "resources.getString(R.string.settings_policy)");
        String guestPrivacyPolicyUrl = this.resources.getString(su.ralrotro.android.R.string.url_privacy_policy);
        Intrinsics.checkExpressionValueIsNotNull(guestPrivacyPolicyUrl, "resources.getString(R.string.url_privacy_policy)");
        // privacyUrl is reused here, so it now holds the guest copy of the prepared URL. The full
        // list already captured its own value when its row was built.
        privacyUrl = ExtensionsKt.prepareUrl(guestPrivacyPolicyUrl);
        guestItemsArray[5] = new ActionItem(guestPolicyTitle, su.ralrotro.android.R.drawable.ic_settings_doc, new WebFragmentFactory(guestPolicyScreenTitle, privacyUrl), false, 8);
        String guestTermsTitle = this.resources.getString(su.ralrotro.android.R.string.settings_terms_of_use);
        Intrinsics.checkExpressionValueIsNotNull(guestTermsTitle, "resources.getString(R.string.settings_terms_of_use)");
        guestItemsArray[6] = new ActionItem(guestTermsTitle, su.ralrotro.android.R.drawable.ic_settings_doc, new TermsOfUseItem(resources), false, 8);
        String guestAboutServiceTitle = this.resources.getString(su.ralrotro.android.R.string.settings_about_service);
        Intrinsics.checkExpressionValueIsNotNull(guestAboutServiceTitle, "resources.getString(R.string.settings_about_service)");
        guestItemsArray[7] = new ActionItem(guestAboutServiceTitle, su.ralrotro.android.R.drawable.ic_settings_about, AboutServiceFactory.INSTANCE, false, 8);
        String guestPartnersTitle = this.resources.getString(su.ralrotro.android.R.string.settings_for_partners);
        Intrinsics.checkExpressionValueIsNotNull(guestPartnersTitle, "resources.getString(R.string.settings_for_partners)");

        guestItemsArray[8] = new ActionItem(guestPartnersTitle, su.ralrotro.android.R.drawable.ic_settings_about, new RestaurantWebScreen(Destination.Support.INSTANCE), true);

        this.guestItems = CollectionsKt.listOf(guestItemsArray);

        // disposables comes from BasePresenter, so adding the subscription there ties its lifetime
        // to whatever disposes that container.
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        // Errors from the login source go to the shared error logger, and neither callback runs,
        // so currentAction stays Idle.
        Function1<Throwable, Unit> errorHandler = logging.ErrorLogger.LogError.INSTANCE;

        // completion without a value shows the guest items, a login shows the full list
        io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables,
                io.reactivex.rxkotlin.SubscribersKt.subscribeBy(authInteractor.observeLogin(), errorHandler, new ShowGuestItems(),
                        new ShowUserItems()));
    }

    public final Router router;
    public final Resources resources;
    public final AuthUseCase authInteractor;
    /**
     * Last action produced by the presenter, starting as Idle and replaced by each ShowItems. It
     * is updated even when no view is attached, so the latest menu is kept.
     */
    public SettingsView.ViewAction currentAction;
    /**
     * Full menu used after a login, ending with the ProfileItem.
     */
    public final List<SettingsItem> items;
    /**
     * Guest menu made of ActionItem rows only.
     */
    public final List<ActionItem> guestItems;

    /**
     * Takes no argument, so it is the completion callback passed to subscribeBy; it swaps in the
     * guest list.
     */
    class ShowGuestItems
    extends Lambda implements Function0 {

        ShowGuestItems() {
            super(0);
        }

        @Override
        public Object invoke() {
            // A new ShowItems is built on each call, but it equals the previous one because the
            // list is the same.
            SettingsView.ViewAction.ShowItems action = new SettingsView.ViewAction.ShowItems(guestItems);
            currentAction = action;

            // The view is read once into a local, so the null check and the render call see the
            // same object.
            SettingsView view = SettingsPresenter.this.view;
            if (view != null) {
                view.render(action);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the LoginResponse, which is used only for the non-null check; any login leads to
     * the full list.
     */
    class ShowUserItems
    extends Lambda implements Function1 {

        ShowUserItems() {
            super(1);
        }

        @Override
        public Object invoke(Object response) {
            Intrinsics.checkParameterIsNotNull((LoginResponse) response, "it");
            SettingsView.ViewAction.ShowItems action = new SettingsView.ViewAction.ShowItems(items);
            currentAction = action;

            SettingsView view = SettingsPresenter.this.view;
            if (view != null) {
                view.render(action);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Only ActionItem and ProfileItem are handled. Any other SettingsItem type is ignored, as is
     * an ActionItem with no screen.
     */
    public final void onItemClicked(SettingsItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");

        if (item instanceof ActionItem) {
            Screen command = ((ActionItem) item).screen;
            if (command != null) {
                // navigateTo pushes the screen on top of the current chain, so going back returns
                // to settings.
                router.navigateTo(command);
            }
        } else if (item instanceof ProfileItem) {
            io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
            Function1<Throwable, Unit> errorHandler = logging.ErrorLogger.LogError.INSTANCE;

            // Logout goes straight to the auth repository, and navigation waits for it to
            // complete. On error only the logger runs, so the user stays on settings.
            io.reactivex.rxkotlin.DisposableKt.plusAssign(disposables,
                    io.reactivex.rxkotlin.SubscribersKt.subscribeBy(authInteractor.authRepository.logout(), errorHandler, new OpenProfile()));
        }
    }

    class OpenProfile
    extends Lambda implements Function0 {

        OpenProfile() {
            super(0);
        }

        @Override
        public Object invoke() {
            // newRootScreen clears the back stack and opens the main screen on its profile tab, so
            // going back cannot return to these settings.
            SettingsPresenter.this.router.newRootScreen(new MainScreen(MainScreenTab.PROFILE));
            return Unit.INSTANCE;
        }
    }
}
