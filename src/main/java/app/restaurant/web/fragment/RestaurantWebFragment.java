/*
 * Shows a web page in a WebView, with the URL chosen by the navigation destination stored in the
 * webArgs delegate. onCreate wires a WebPresenter by hand through a ViewModelProvider factory. On
 * the presenter's first creation, onCreate switches it to Loading and subscribes to login updates,
 * which are mapped to a URL per destination kind, computed on a background scheduler and delivered
 * on the main thread. onStart attaches the fragment to the presenter and replays its state through
 * render, and onStop detaches it. onViewCreated binds each state class to the views it shows and
 * configures the WebView. isEnabled steps back through web history until the site's start URL is
 * reached.
 */
package app.restaurant.web.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;

import app.base.BasePresenter;
import app.cache.inject.AppComponent2;
import app.cache.inject.DependencyFactory;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.callback.Toggleable;
import app.restaurant.navigation.Destination;
import app.restaurant.url.DeliveryUrlBuilder;
import app.restaurant.url.DeliveryUrlBuilder_Factory;
import app.restaurant.url.DeliveryUrlMapper;
import app.restaurant.url.LoginUrlMapper;
import app.restaurant.url.RestaurantUrlMapper;
import app.server.config.AppConfig;
import app.server.config.ServerConfig;
import app.ui.state.ViewStateManager;
import app.ui.viewmodel.ViewModelFactory;
import app.util.ext.ExtensionsKt;
import app.web.presenter.WebErrorHandler;
import app.web.presenter.WebPageCallback;
import app.web.presenter.WebPresenter;
import app.web.presenter.WebPresenterFactory;
import app.web.presenter.WebUrlLoader;
import app.web.presenter.WebView2;
import app.web.presenter.WebView2.WebViewState;

import io.reactivex.Scheduler;


import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class RestaurantWebFragment extends Fragment implements WebView2, Toggleable {
    /**
     * Holds one property reference, for webArgs, which is passed to the delegate's getValue and
     * setValue here and in RestaurantWebScreen, so index 0 must stay the webArgs entry.
     */
    public static final KProperty<Object>[] PROPERTIES;
    public static final Companion Companion;
    public ViewModelProvider.Factory viewModelFactory;
    public AppConfig config;
    public WebPresenter presenter;
    /**
     * Carries the Destination: RestaurantWebScreen writes it right after constructing the
     * fragment, and onCreate reads it.
     */
    public final kotlin.properties.ReadWriteProperty webArgsDelegate;
    /**
     * Maps each WebViewState class to the views it shows; filled in onViewCreated and consulted by
     * render.
     */
    public final ViewStateManager<WebViewState> viewSwitcher;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(RestaurantWebFragment.class), "webArgs",
                "getWebArgs()Lsu/ralrotro/android/domain/web/model/WebArgs;");
        PROPERTIES = properties;
        Companion = new Companion(null);
    }

    public RestaurantWebFragment() {
        // The layout must contain the webview, web_loading and web_error ids that later lookups
        // cast or bind.
        super(R.layout.fragment_restaurant_web);
        webArgsDelegate = ExtensionsKt.lazyViewModel(this);
        viewSwitcher = new ViewStateManager<>();
    }

    @Override
    public boolean isEnabled() {
        View root = getView();
        WebBackForwardList history = ((WebView) (root == null ? null : root.findViewById(R.id.webview)))
                .copyBackForwardList();
        // Index 0 means there is no earlier entry, so nothing is consumed; e.g. index 2 with a URL
        // other than the site URL goes back and returns true.
        if (history.getCurrentIndex() > 0) {
            WebHistoryItem currentItem = history.getCurrentItem();
            String url = currentItem == null ? null : currentItem.getUrl();
            // areEqual tolerates null, so a null current URL counts as different and still
            // triggers goBack; only the site URL itself stops the step back.
            if (!Intrinsics.areEqual(url, config.getSiteUrl())) {
                View current = getView();
                ((WebView) (current == null ? null : current.findViewById(R.id.webview))).goBack();
                return true;
            }
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app component's auth repository provider feeds the URL builder factory, and the
        // presenter factory combines it with IO and main-thread scheduler factories; the map is
        // keyed by WebPresenter.class so the provider below can build it.
        javax.inject.Provider authorizationRepositoryProvider =
                ((AppComponent2) App.getComponent()).authRepository;
        DeliveryUrlBuilder_Factory urlBuilderFactory = new DeliveryUrlBuilder_Factory(
                authorizationRepositoryProvider, DependencyFactory.create());
        WebPresenterFactory presenterFactory = new WebPresenterFactory(urlBuilderFactory,
                IoSchedulerFactory.create(), MainThreadSchedulerFactory.create());
        ViewModelFactory factory = new ViewModelFactory(java.util.Collections.singletonMap(WebPresenter.class, (javax.inject.Provider) presenterFactory));
        viewModelFactory = factory;
        // Its getSiteUrl is the value both isEnabled and the history callback compare against.
        config = new ServerConfig();

        // ViewModelProvider returns the existing WebPresenter for this owner if one survived
        // recreation, which is why its state decides below whether a load starts.
        ViewModel viewModel = new ViewModelProvider(this, factory).get(WebPresenter.class);
        WebPresenter presenter = (WebPresenter) viewModel;
        this.presenter = presenter;

        // The delegate must already hold a Destination here, as RestaurantWebScreen sets it before
        // the fragment is added.
        Destination args = (Destination) webArgsDelegate.getValue(this, PROPERTIES[0]);
        // Only start loading once; later recreations reuse the presenter's current state
        if (presenter.state instanceof WebViewState.Initial) {
            // Leaving Initial before subscribing makes later onCreate calls skip the request; on a
            // first creation the view is usually not attached yet, so onStart's render shows
            // Loading instead.
            WebViewState.Loading loading = WebViewState.Loading.INSTANCE;
            presenter.state = loading;
            WebView2 view = presenter.view;
            if (view != null) {
                view.render(loading);
            }
            io.reactivex.Maybe urlSource;
            // Each destination kind maps the login value to its own URL through a different
            // mapper, Restaurant also passing its id; any other subtype throws
            // NoWhenBranchMatchedException.
            if (args instanceof Destination.Restaurant) {
                DeliveryUrlBuilder urlBuilder = presenter.webInteractor;
                String restaurantId = ((Destination.Restaurant) args).restaurantId;
                urlSource = urlBuilder.authorizationRepository.observeLogin()
                        .map(new RestaurantUrlMapper(urlBuilder, restaurantId));
            } else if (args instanceof Destination.Home) {
                DeliveryUrlBuilder urlBuilder = presenter.webInteractor;
                urlSource = urlBuilder.authorizationRepository.observeLogin()
                        .map(new DeliveryUrlMapper(urlBuilder));
            } else {
                if (!(args instanceof Destination.Support)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                DeliveryUrlBuilder urlBuilder = presenter.webInteractor;
                urlSource = urlBuilder.authorizationRepository.observeLogin()
                        .map(new LoginUrlMapper(urlBuilder));
            }
            io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
            Scheduler backgroundScheduler = presenter.backgroundScheduler;
            Objects.requireNonNull(backgroundScheduler, "scheduler is null");
            // The login lookup and URL mapping run on the background scheduler, while handlers run
            // on the main scheduler so they can update presenter state and the view.
            io.reactivex.Maybe subscribed = urlSource.subscribeOn(backgroundScheduler);
            Scheduler mainScheduler = presenter.mainScheduler;
            Objects.requireNonNull(mainScheduler, "scheduler is null");
            io.reactivex.Maybe observed = subscribed.observeOn(mainScheduler);
            // Positional arguments fill rxkotlin's Maybe subscribeBy slots in its order of error,
            // completion, success; the disposable goes into the presenter's composite so it lives
            // with the presenter rather than this fragment.
            disposables.add(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(observed, new WebErrorHandler(presenter),
                    new WebUrlLoader(args, presenter), new WebPageCallback(presenter)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        WebPresenter presenter = this.presenter;
        // Rendering right after attaching lets a restarted fragment catch up with any state
        // reached while it was stopped.
        presenter.attachView(this);
        render(presenter.state);
    }

    @Override
    public void onStop() {
        BasePresenter presenter = this.presenter;
        // Detaching before super.onStop keeps the presenter from pushing renders to a stopped
        // fragment.
        presenter.detachView(this);
        super.onStop();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initial binds no views, so in that state every bound view is hidden.
        viewSwitcher.bindViews(WebViewState.Initial.class, new View[0]);

        View loadingRoot = getView();
        View loadingView = loadingRoot == null ? null : loadingRoot.findViewById(R.id.web_loading);
        viewSwitcher.bindViews(WebViewState.Loading.class, new View[]{loadingView});

        View errorRoot = getView();
        View errorView = errorRoot == null ? null : errorRoot.findViewById(R.id.web_error);
        viewSwitcher.bindViews(WebViewState.Failed.class, new View[]{errorView});

        View webRoot = getView();
        View webView = webRoot == null ? null : webRoot.findViewById(R.id.webview);
        viewSwitcher.bindViews(WebViewState.Data.class, new View[]{webView});

        View settingsRoot = getView();
        ((WebView) (settingsRoot == null ? null : settingsRoot.findViewById(R.id.webview))).getSettings()
                .setJavaScriptEnabled(true);
        View storageRoot = getView();
        ((WebView) (storageRoot == null ? null : storageRoot.findViewById(R.id.webview))).getSettings()
                .setDomStorageEnabled(true);
        View clientRoot = getView();
        ((WebView) (clientRoot == null ? null : clientRoot.findViewById(R.id.webview)))
                .setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                WebHistoryItem currentItem = view.copyBackForwardList().getCurrentItem();
                String currentUrl = currentItem == null ? null : currentItem.getUrl();
                // Returning to the site's start page closes the screen
                if (Intrinsics.areEqual(currentUrl, config.getSiteUrl())) {
                    // getActivity is null once the fragment is detached, in which case reaching
                    // the start page does nothing.
                    ComponentActivity activity = getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            }
        });
    }

    @Override
    public void render(WebViewState state) {
        // Visibility changes for every state, but only Data also loads a page.
        viewSwitcher.updateVisibility(state);
        if (state instanceof WebViewState.Data) {
            View root = getView();
            WebView webView = (WebView) (root == null ? null : root.findViewById(R.id.webview));
            // A WebView that already shows a page keeps it, so replaying the state does not reload.
            if (webView.getUrl() == null) {
                webView.loadUrl(((WebViewState.Data) state).url);
            }
        }
    }

    /**
     * Empty holder; the marker parameter is unused.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
