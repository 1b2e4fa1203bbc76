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

import c.a.p_2;
import c.a.z.e.c.o_2;
import c.a.z.e.c.q_2;

import d.h.c.b.y;

import j.l.b.m_2;
import j.o.u_2;
import j.o.v_2;

import java.util.Objects;

import o.n.c.i_2;
import o.n.c.l_2;
import o.n.c.s_2;
import o.r.g;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Hosts a WebView whose content depends on the Destination argument; the WebPresenter is the
 * single source of the current WebViewState.
 */
public final class RestaurantWebFragment extends m_2 implements WebView2, Toggleable {
    public static final g<Object>[] PROPERTIES;
    public static final Companion Companion;
    public v_2.a viewModelFactory;
    public AppConfig config;
    public WebPresenter presenter;
    public final o.o.a webArgsDelegate;
    public final ViewStateManager<WebViewState> viewSwitcher;

    static {
        g[] properties = new g[1];
        // The single delegated property webArgs; index 0 is the key used both when writing the
        // argument in the screen and reading it here.
        properties[0] = new l_2(s_2.a(RestaurantWebFragment.class), "webArgs",
                "getWebArgs()Lsu/ralrotro/android/domain/web/model/WebArgs;");
        PROPERTIES = properties;
        Companion = new Companion(null);
    }

    public RestaurantWebFragment() {
        g0 = R.layout.fragment_restaurant_web;
        webArgsDelegate = ExtensionsKt.argument(this);
        viewSwitcher = new ViewStateManager<>();
    }

    @Override
    public boolean isEnabled() {
        View root = S;
        // Asks the WebView's own history whether a back press can be handled inside the page; the
        // view must exist when this is called.
        WebBackForwardList history = ((WebView) (root == null ? null : root.findViewById(R.id.webview)))
                .copyBackForwardList();
        // Index 0 means nothing is behind the current page, so the back press falls through to the
        // host.
        if (history.getCurrentIndex() > 0) {
            WebHistoryItem currentItem = history.getCurrentItem();
            String url = currentItem == null ? null : currentItem.getUrl();
            // On the site's start URL going back is not done here; returning false lets the host
            // close the screen instead.
            if (!i_2.a(url, config.getSiteUrl())) {
                View current = S;
                ((WebView) (current == null ? null : current.findViewById(R.id.webview))).goBack();
                return true;
            }
        }

        return false;
    }

    @Override
    public void X0(Bundle savedInstanceState) {
        super.X0(savedInstanceState);

        m.a.a authorizationRepositoryProvider =
                ((AppComponent2) App.getComponent()).coreComponent.authorizationRepositoryProvider;
        DeliveryUrlBuilder_Factory urlBuilderFactory = new DeliveryUrlBuilder_Factory(
                authorizationRepositoryProvider, DependencyFactory.InstanceHolder.INSTANCE);
        WebPresenterFactory presenterFactory = new WebPresenterFactory(urlBuilderFactory,
                IoSchedulerFactory.InstanceHolder.INSTANCE, MainThreadSchedulerFactory.InstanceHolder.INSTANCE);
        ViewModelFactory factory = new ViewModelFactory(new y<>(WebPresenter.class, presenterFactory));
        viewModelFactory = factory;
        config = new ServerConfig();

        // The presenter is obtained through the view-model store, so it outlives recreation of the
        // fragment and keeps its state and subscriptions.
        u_2 viewModel = j.h.b.f_2.H(this, factory).a(WebPresenter.class);
        WebPresenter presenter = (WebPresenter) viewModel;
        this.presenter = presenter;

        Destination args = (Destination) webArgsDelegate.b(this, PROPERTIES[0]);
        // Only start loading once; later recreations reuse the presenter's current state
        if (presenter.state instanceof WebViewState.Idle) {
            WebViewState.Loading loading = WebViewState.Loading.INSTANCE;
            presenter.state = loading;
            WebView2 view = presenter.view;
            if (view != null) {
                view.renderState(loading);
            }
            c.a.g urlSource;
            // Every Destination maps the auth data to a different URL; any other subtype is
            // rejected with an exception rather than loading nothing.
            if (args instanceof Destination.Restaurant) {
                DeliveryUrlBuilder urlBuilder = presenter.urlBuilder;
                String restaurantId = ((Destination.Restaurant) args).restaurantId;
                urlSource = urlBuilder.authorizationRepository.getAuthData()
                        .c(new RestaurantUrlMapper(urlBuilder, restaurantId));
            } else if (args instanceof Destination.Delivery) {
                DeliveryUrlBuilder urlBuilder = presenter.urlBuilder;
                urlSource = urlBuilder.authorizationRepository.getAuthData()
                        .c(new DeliveryUrlMapper(urlBuilder));
            } else {
                if (!(args instanceof Destination.PartnersLogin)) {
                    throw new o.c_2();
                }
                DeliveryUrlBuilder urlBuilder = presenter.urlBuilder;
                urlSource = urlBuilder.authorizationRepository.getAuthData()
                        .c(new LoginUrlMapper(urlBuilder));
            }
            c.a.w.b disposables = presenter.disposables;
            p_2 backgroundScheduler = presenter.backgroundScheduler;
            Objects.requireNonNull(backgroundScheduler, "scheduler is null");
            // Auth data is fetched on the background scheduler and results are delivered on the
            // main scheduler, because the WebView may only be touched on the main thread.
            q_2 subscribed = new q_2<>(urlSource, backgroundScheduler);
            p_2 mainScheduler = presenter.mainScheduler;
            Objects.requireNonNull(mainScheduler, "scheduler is null");
            o_2 observed = new o_2<>(subscribed, mainScheduler);
            // The subscription is added to the presenter's disposables so it is owned by the
            // presenter, not by this fragment's view.
            c.a.a.a.N(disposables, c.a.b0.c_2.e(observed, new WebErrorHandler(presenter),
                    new WebPageCallback(args, presenter), new WebUrlLoader(presenter)));
        }
    }

    @Override
    public void p1() {
        Q = true;
        WebPresenter presenter = this.presenter;
        // Attach before rendering so state changes that arrive after this point reach the view;
        // the current state is replayed once to bring the view up to date.
        presenter.attachView(this);
        renderState(presenter.state);
    }

    @Override
    public void q1() {
        BasePresenter presenter = this.presenter;
        // Detaching on stop keeps the presenter from pushing states into a view that is no longer
        // visible.
        presenter.detachView(this);
        Q = true;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void r1(View view, Bundle savedInstanceState) {
        // Idle binds no views, so in that state every bound view is hidden.
        viewSwitcher.bindViews(WebViewState.Idle.class, new View[0]);

        View loadingRoot = S;
        View loadingView = loadingRoot == null ? null : loadingRoot.findViewById(R.id.web_loading);
        viewSwitcher.bindViews(WebViewState.Loading.class, new View[]{loadingView});

        View errorRoot = S;
        View errorView = errorRoot == null ? null : errorRoot.findViewById(R.id.web_error);
        viewSwitcher.bindViews(WebViewState.Error.class, new View[]{errorView});

        View webRoot = S;
        View webView = webRoot == null ? null : webRoot.findViewById(R.id.webview);
        viewSwitcher.bindViews(WebViewState.LoadUrl.class, new View[]{webView});

        View settingsRoot = S;
        ((WebView) (settingsRoot == null ? null : settingsRoot.findViewById(R.id.webview))).getSettings()
                .setJavaScriptEnabled(true);
        View storageRoot = S;
        ((WebView) (storageRoot == null ? null : storageRoot.findViewById(R.id.webview))).getSettings()
                .setDomStorageEnabled(true);
        View clientRoot = S;
        ((WebView) (clientRoot == null ? null : clientRoot.findViewById(R.id.webview)))
                .setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // The current history item is read instead of the url argument, so redirects and
                // back navigation are judged by where the WebView actually ended up.
                WebHistoryItem currentItem = view.copyBackForwardList().getCurrentItem();
                String currentUrl = currentItem == null ? null : currentItem.getUrl();
                // Returning to the site's start page closes the screen
                if (i_2.a(currentUrl, config.getSiteUrl())) {
                    ComponentActivity activity = r0();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            }
        });
    }

    @Override
    public void renderState(WebViewState state) {
        // Visibility switches first, so the WebView is visible before it is asked to load.
        viewSwitcher.updateVisibility(state);
        if (state instanceof WebViewState.LoadUrl) {
            View root = S;
            ((WebView) (root == null ? null : root.findViewById(R.id.webview)))
                    .loadUrl(((WebViewState.LoadUrl) state).url);
        }
    }

    public static final class Companion {
        public Companion(o.n.c.f_2 marker) {}
    }
}
