package app.qr.scanner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BasePresenter;
import app.cache.inject.AppComponent2;
import app.cache.inject.IoSchedulerFactory;
import app.cache.inject.MainThreadSchedulerFactory;
import app.di.retrofit.QrServiceFactory;
import app.qr.QrCodeRepositoryImplFactory;
import app.qr.login.QrAuthorizationInteractorFactory;
import app.qr.mapper.QrCodeMapperFactory;
import app.qr.presenter.QrPresenter;
import app.qr.presenter.QrPresenterFactory;
import app.qr.presenter.QrView;
import app.qr.presenter.QrView.QrViewState;
import app.qr.remote.QrRepositoryFactory;
import app.ui.state.ViewStateManager;
import app.ui.viewmodel.ViewModelFactory;
import app.util.ext.ExtensionsKt;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.button.MaterialButton;

import d.c.a.a.k_2;
import d.h.c.b.y;

import j.l.b.m_2;
import j.l.b.p_2;
import j.o.u_2;
import j.o.v_2;

import o.n.c.i_2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import v.z;

/**
 * QR scanning screen: the camera scanner feeds codes through the presenter, and the view shows one
 * of four states.
 */
public final class QrScanFragment extends m_2 implements QrView {
  public static final int DEFAULT_FLAG;
  public d.c.a.a.b codeScanner;
  public Handler handler;
  public QrPresenter presenter;
  public ViewStateManager<QrViewState> viewStateDelegate;
  public v_2.a viewModelFactory;

  static {
    DEFAULT_FLAG = 0;
  }

  public QrScanFragment() {
    // Handler used to debounce scan results; pending posts are cleared in c1.
    this.handler = new Handler();
  }

  /**
   * Clears the busy flag and starts the camera preview. Call this only after initViews, because
   * codeScanner must be set.
   */
  public final void startScanning() {
    QrPresenter qrPresenter = this.presenter;
    if (qrPresenter == null) {
      i_2.k("presenter");
      throw null;
    }
    // Busy is cleared so that p1 will call reset again on the next resume.
    qrPresenter.busy = false;
    d.c.a.a.b scanner = this.codeScanner;
    if (scanner == null) {
      i_2.k("codeScanner");
      throw null;
    }
    scanner.i();
  }

  /**
   * Both views are cast without a null check, so this must be called while the view exists.
   */
  public final void showStatus(String str, Drawable drawable) {
    View view = S;
    ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.tvQrCodeMessage))).setText(str);
    View view3 = S;
    ((AppCompatImageView) (view3 != null ? view3.findViewById(R.id.imgQrCodeIndicator) : null))
        .setImageDrawable(drawable);
  }

  /**
   * Binds each state to its views and configures the scanner; runs from r1, once the view exists.
   */
  private final void initViews() {
    ViewStateManager<QrViewState> viewStateManager = new ViewStateManager<>();
    this.viewStateDelegate = viewStateManager;
    if (viewStateManager == null) {
      i_2.k("viewStateDelegate");
      throw null;
    }
    View[] viewArr = new View[2];
    View view = S;
    View view2 = view == null ? null : view.findViewById(R.id.tvQrCodeHint);
    i_2.d(view2, "tvQrCodeHint");
    viewArr[0] = view2;
    View view3 = S;
    View view4 = view3 == null ? null : view3.findViewById(R.id.backButton);
    i_2.d(view4, "backButton");
    viewArr[1] = view4;
    // Scanning shows only the hint and the back button.
    viewStateManager.bindViews(QrViewState.Scanning.class, viewArr);
    ViewStateManager<QrViewState> viewStateManager2 = this.viewStateDelegate;
    if (viewStateManager2 == null) {
      i_2.k("viewStateDelegate");
      throw null;
    }
    View[] viewArr2 = new View[2];
    View view5 = S;
    View view6 = view5 == null ? null : view5.findViewById(R.id.tvQrCodeMessage);
    i_2.d(view6, "tvQrCodeMessage");
    viewArr2[0] = view6;
    View view7 = S;
    View view8 = view7 == null ? null : view7.findViewById(R.id.imgQrCodeIndicator);
    i_2.d(view8, "imgQrCodeIndicator");
    viewArr2[1] = view8;
    viewStateManager2.bindViews(QrViewState.Progress.class, viewArr2);
    ViewStateManager<QrViewState> viewStateManager3 = this.viewStateDelegate;
    if (viewStateManager3 == null) {
      i_2.k("viewStateDelegate");
      throw null;
    }
    View[] viewArr3 = new View[4];
    View view9 = S;
    View view10 = view9 == null ? null : view9.findViewById(R.id.tvQrCodeMessage);
    i_2.d(view10, "tvQrCodeMessage");
    viewArr3[0] = view10;
    View view11 = S;
    View view12 = view11 == null ? null : view11.findViewById(R.id.imgQrCodeIndicator);
    i_2.d(view12, "imgQrCodeIndicator");
    viewArr3[1] = view12;
    View view13 = S;
    View view14 = view13 == null ? null : view13.findViewById(R.id.tvTryAgain);
    i_2.d(view14, "tvTryAgain");
    viewArr3[2] = view14;
    View view15 = S;
    View view16 = view15 == null ? null : view15.findViewById(R.id.btnCancel);
    i_2.d(view16, "btnCancel");
    viewArr3[3] = view16;
    // The Error state adds the retry and cancel buttons to the message and indicator.
    viewStateManager3.bindViews(QrViewState.Error.class, viewArr3);
    ViewStateManager<QrViewState> viewStateManager4 = this.viewStateDelegate;
    if (viewStateManager4 == null) {
      i_2.k("viewStateDelegate");
      throw null;
    }
    View[] viewArr4 = new View[3];
    View view17 = S;
    View view18 = view17 == null ? null : view17.findViewById(R.id.tvQrCodeMessage);
    i_2.d(view18, "tvQrCodeMessage");
    viewArr4[0] = view18;
    View view19 = S;
    View view20 = view19 == null ? null : view19.findViewById(R.id.imgQrCodeIndicator);
    i_2.d(view20, "imgQrCodeIndicator");
    viewArr4[1] = view20;
    View view21 = S;
    View view22 = view21 == null ? null : view21.findViewById(R.id.tvForwardToMainScreen);
    i_2.d(view22, "tvForwardToMainScreen");
    viewArr4[2] = view22;
    // The Success state adds the forward button to the message and indicator.
    viewStateManager4.bindViews(QrViewState.Success.class, viewArr4);
    View view23 = S;
    ((MaterialButton) (view23 == null ? null : view23.findViewById(R.id.tvTryAgain))).setOnClickListener(new RetryClickListener(this));
    View view24 = S;
    ((MaterialButton) (view24 == null ? null : view24.findViewById(R.id.btnCancel))).setOnClickListener(new BackButtonListener(this));
    View view25 = S;
    ((MaterialButton) (view25 == null ? null : view25.findViewById(R.id.tvForwardToMainScreen))).setOnClickListener(new ForwardClickListener(this));
    View view26 = S;
    ((AppCompatTextView) (view26 == null ? null : view26.findViewById(R.id.backButton))).setOnClickListener(new BackArrowListener(this));
    Context context = z1();
    View view27 = S;
    CodeScannerView scannerView = (CodeScannerView) (view27 == null ? null : view27.findViewById(R.id.vQrScanner));
    d.c.a.a.b scanner = new d.c.a.a.b(context, scannerView);
    this.codeScanner = scanner;
    // The scanner's own lock guards its settings against its decoder thread.
    synchronized (scanner.g) {
      // Sets D to -1 and restarts the preview only if it changed while running.
      if (scanner.D != -1) {
        scanner.D = -1;
        if (scanner.z) {
          boolean restartPreview = scanner.F;
          scanner.b();
          if (restartPreview) {
            scanner.a(scannerView.getWidth(), scannerView.getHeight());
          }
        }
      }
    }
    d.c.a.a.b scanner2 = this.codeScanner;
    if (scanner2 == null) {
      i_2.k("codeScanner");
      throw null;
    }
    // Changes to the format list are pushed into a running decoder at once.
    List<d.h.g.a> formats = d.c.a.a.b.a_4;
    synchronized (scanner2.g) {
      Objects.requireNonNull(formats);
      scanner2.s = formats;
      if (scanner2.z) {
        d.c.a.a.f_2 decoderWrapper = scanner2.x;
        if (decoderWrapper != null) {
          d.c.a.a.e decoder = decoderWrapper.b;
          decoder.d_4.put(d.h.g.e.POSSIBLE_FORMATS, formats);
          decoder.a.c(decoder.d_4);
        }
      }
    }
    d.c.a.a.b scanner3 = this.codeScanner;
    if (scanner3 == null) {
      i_2.k("codeScanner");
      throw null;
    }
    d.c.a.a.a autoFocusMode = d.c.a.a.a.SAFE;
    synchronized (scanner3.g) {
      Objects.requireNonNull(autoFocusMode);
      scanner3.u = autoFocusMode;
      // The focus mode is applied immediately only when the preview is running and B is set.
      if (scanner3.z && scanner3.B) {
        scanner3.f(true);
      }
    }
    d.c.a.a.b scanner4 = this.codeScanner;
    if (scanner4 == null) {
      i_2.k("codeScanner");
      throw null;
    }
    // SINGLE mode: the scanner stops after one decode until startScanning calls i() again.
    k_2 scanMode = k_2.SINGLE;
    Objects.requireNonNull(scanMode);
    scanner4.t = scanMode;
    d.c.a.a.b scanner5 = this.codeScanner;
    if (scanner5 == null) {
      i_2.k("codeScanner");
      throw null;
    }
    scanner5.e(true);
    d.c.a.a.b scanner6 = this.codeScanner;
    if (scanner6 == null) {
      i_2.k("codeScanner");
      throw null;
    }
    scanner6.g(false);
    d.c.a.a.b scanner7 = this.codeScanner;
    if (scanner7 == null) {
      i_2.k("codeScanner");
      throw null;
    }
    ScanResultCallback callback = new ScanResultCallback(this);
    // The callback is also set on a live decoder so results already in flight reach it.
    synchronized (scanner7.g) {
      scanner7.v = callback;
      if (scanner7.z) {
        d.c.a.a.f_2 decoderWrapper = scanner7.x;
        if (decoderWrapper != null) {
          decoderWrapper.b.f = callback;
        }
      }
    }
    d.c.a.a.b scanner8 = this.codeScanner;
    if (scanner8 == null) {
      i_2.k("codeScanner");
      throw null;
    }
    // Scanner errors go to a no-op listener.
    scanner8.w = ScanErrorListener.INSTANCE;
  }

  @Override
  public void reset() {
    i_2.e(this, "<this>");
    p_2 activity = y1();
    String[] permissions = CameraPermissions.PERMISSIONS;
    if (t.a.a.a(activity, Arrays.copyOf(permissions, permissions.length))) {
      startScanning();
    } else {
      x1(permissions, 4);
    }
  }

  @Override
  public void showState(QrViewState qrViewState) {
    i_2.e(qrViewState, "state");
    ViewStateManager<QrViewState> viewStateManager = this.viewStateDelegate;
    View view = null;
    if (viewStateManager == null) {
      i_2.k("viewStateDelegate");
      throw null;
    }
    viewStateManager.updateVisibility(qrViewState);
    View view2 = S;
    if (view2 != null) {
      view = view2.findViewById(R.id.vQrScanner);
    }
    i_2.d(view, "vQrScanner");
    // The scanner view is kept INVISIBLE (4), not GONE, outside Scanning, so the layout does not
    // shift.
    view.setVisibility(!i_2.a(qrViewState, QrViewState.Scanning.INSTANCE) ? 4 : 0);
    String message;
    Context context;
    int drawableId;
    if (qrViewState instanceof QrViewState.Progress) {
      message = M0(R.string.scan_qr_progress);
      i_2.d(message, "getString(R.string.scan_qr_progress)");
      context = z1();
      drawableId = R.drawable.ic_scan_qr_progress;
      Object lock = j.h.c.a.a_4;
    } else if (qrViewState instanceof QrViewState.Success) {
      // Success shows the message from the server; Progress and Error use fixed strings.
      message = ((QrViewState.Success) qrViewState).message;
      context = z1();
      drawableId = R.drawable.ic_scan_qr_success;
      Object lock = j.h.c.a.a_4;
    } else {
      if (!(qrViewState instanceof QrViewState.Error)) {
        // Scanning has no status text, so nothing more is done.
        return;
      }
      message = M0(R.string.scan_qr_error);
      i_2.d(message, "getString(R.string.scan_qr_error)");
      context = z1();
      drawableId = R.drawable.ic_scan_qr_error;
      Object lock = j.h.c.a.a_4;
    }
    showStatus(message, j.h.c.a.c_2.b(context, drawableId));
  }

  @Override
  public void X0(Bundle bundle) {
    super.X0(bundle);
    Class presenterClass = QrPresenter.class;
    AppComponent2 appComponent = ((AppComponent2) App.getComponent()).appComponent2;
    m.a.a<z> retrofitProvider = appComponent.retrofitProvider;
    QrServiceFactory qrServiceFactory = new QrServiceFactory(retrofitProvider);
    QrCodeMapperFactory mapperFactory = QrCodeMapperFactory.Holder.INSTANCE;
    QrCodeRepositoryImplFactory repositoryImplFactory = new QrCodeRepositoryImplFactory(qrServiceFactory, mapperFactory);
    QrRepositoryFactory repositoryFactory = new QrRepositoryFactory(repositoryImplFactory);
    m.a.a authorizationRepositoryProvider = appComponent.authorizationRepositoryProvider;
    QrAuthorizationInteractorFactory interactorFactory = new QrAuthorizationInteractorFactory(repositoryFactory, authorizationRepositoryProvider);
    IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
    MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
    QrPresenterFactory presenterFactory = new QrPresenterFactory(interactorFactory, ioSchedulerFactory, mainThreadSchedulerFactory);
    ViewModelFactory factory = new ViewModelFactory(new y<>(presenterClass, presenterFactory));
    viewModelFactory = factory;
    if (factory == null) {
      i_2.k("viewModelFactory");
      throw null;
    }
    // The ViewModel is scoped to this fragment.
    u_2 viewModel = j.h.b.f_2.H(this, factory).a(QrPresenter.class);
    i_2.d(viewModel, "of(this, viewModelFactory)\n            .get(QrPresenter::class.java)");
    this.presenter = (QrPresenter) viewModel;
  }

  @Override
  public View a1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    i_2.e(layoutInflater, "inflater");
    return layoutInflater.inflate(R.layout.fragment_qr_code, viewGroup, false);
  }

  @Override
  public void c1() {
    this.Q = true;
    this.handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void m1(int requestCode, String[] permissions, int[] grantResults) {
    i_2.e(permissions, "permissions");
    i_2.e(grantResults, "grantResults");
    i_2.e(this, "<this>");
    i_2.e(grantResults, "grantResults");
    if (requestCode == 4) {
      if (t.a.a.c(Arrays.copyOf(grantResults, grantResults.length))) {
        startScanning();
      } else {
        String[] required = CameraPermissions.PERMISSIONS;
        // A false result here means the permission was denied without a rationale to show, and a
        // toast explains that the camera is needed.
        if (!t.a.a.b(this, Arrays.copyOf(required, required.length))) {
          Context context = u0();
          if (context != null) {
            String message = M0(R.string.need_camera_permission);
            i_2.d(message, "getString(R.string.need_camera_permission)");
            ExtensionsKt.showToast(context, message, false, 2);
          }
        } else {
          QrPresenter qrPresenter = this.presenter;
          if (qrPresenter == null) {
            i_2.k("presenter");
            throw null;
          }
          // Otherwise busy is set, so p1 will not request the permission again in a loop.
          qrPresenter.busy = true;
        }
      }
    }
  }

  @Override
  public void p1() {
    this.Q = true;
    QrPresenter qrPresenter = this.presenter;
    if (qrPresenter == null) {
      i_2.k("presenter");
      throw null;
    }
    i_2.e(this, "view");
    qrPresenter.setView(this);
    showState(qrPresenter.state);
    // When busy is set, scanning is not started again on resume.
    if (!qrPresenter.busy) {
      reset();
    }
  }

  @Override
  public void q1() {
    BasePresenter basePresenter = this.presenter;
    if (basePresenter == null) {
      i_2.k("presenter");
      throw null;
    }
    basePresenter.unsetView(this);
    this.Q = true;
  }

  @Override
  public void r1(View view, Bundle bundle) {
    i_2.e(view, "view");
    initViews();
  }
}
