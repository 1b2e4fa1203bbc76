/*
 * Shows a camera preview, decodes a code and shows the outcome of sending it. onCreate wires the
 * presenter through a view-model factory, and onViewCreated binds each view state to its views and
 * configures the scanner. onStart attaches the view, repaints the presenter's state and starts
 * scanning unless the presenter is busy; onStop detaches the view and releases the camera. A
 * decoded result travels through ScanResultCallback, ResultDispatchTask and QrSubmitTask to the
 * presenter, which pushes states back through showState. The presenter's busy flag is shared by
 * startScanning, onStart and the permission result, and it decides whether a start rescans.
 */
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

import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.ScanMode;
import com.google.zxing.BarcodeFormat;
import androidx.core.content.ContextCompat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

import retrofit2.Retrofit;
import permissions.dispatcher.PermissionUtils;

public final class QrScanFragment extends Fragment implements QrView {
  public static final int DEFAULT_FLAG;
  /**
   * Created in initViews, so it stays null until a view exists; onStop checks it for null instead
   * of throwing.
   */
  public CodeScanner codeScanner;
  public Handler handler;
  /**
   * Set in onCreate from this fragment's view-model store, so the same presenter and its stored
   * state are returned across configuration changes. Every other access throws while it is still
   * null.
   */
  public QrPresenter presenter;
  /**
   * Maps each QrViewState class to the views it makes visible. It is rebuilt in initViews for
   * every new view hierarchy.
   */
  public ViewStateManager<QrViewState> viewStateDelegate;
  /**
   * Kept only after onCreate builds it; nothing else reads it.
   */
  public ViewModelProvider.Factory viewModelFactory;

  static {
    DEFAULT_FLAG = 0;
  }

  public QrScanFragment() {
    // Handler used to debounce scan results; pending posts are cleared in onDestroyView.
    this.handler = new Handler();
  }

  /**
   * Starts the camera preview. It is called only after the camera permission is known to be
   * granted: from reset after hasSelfPermissions, or from the permission result after
   * verifyPermissions.
   */
  public final void startScanning() {
    QrPresenter qrPresenter = this.presenter;
    if (qrPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    // Busy is cleared so that onStart will call reset again on the next start.
    qrPresenter.busy = false;
    CodeScanner scanner = this.codeScanner;
    if (scanner == null) {
      Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
      throw null;
    }
    scanner.startPreview();
  }

  /**
   * Fills the message text and indicator icon that the paused, loaded and content states share.
   * Both casts get null when there is no view, and calling a setter on null throws, so this must
   * run only while the view exists.
   */
  public final void showStatus(String str, Drawable drawable) {
    View view = getView();
    ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.tvQrCodeMessage))).setText(str);
    View view3 = getView();
    ((AppCompatImageView) (view3 != null ? view3.findViewById(R.id.imgQrCodeIndicator) : null))
        .setImageDrawable(drawable);
  }

  /**
   * Binds each state to its views and configures the scanner; runs from onViewCreated, once the view exists.
   */
  private final void initViews() {
    ViewStateManager<QrViewState> viewStateManager = new ViewStateManager<>();
    this.viewStateDelegate = viewStateManager;
    if (viewStateManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
      throw null;
    }
    // QrIdle shows only the hint and the back arrow. The preview view is not bound here; showState
    // toggles it separately.
    View[] viewArr = new View[2];
    View view = getView();
    View view2 = view == null ? null : view.findViewById(R.id.tvQrCodeHint);
    Intrinsics.checkNotNullExpressionValue(view2, "tvQrCodeHint");
    viewArr[0] = view2;
    View view3 = getView();
    View view4 = view3 == null ? null : view3.findViewById(R.id.backButton);
    Intrinsics.checkNotNullExpressionValue(view4, "backButton");
    viewArr[1] = view4;
    viewStateManager.bindViews(QrViewState.QrIdle.class, viewArr);
    ViewStateManager<QrViewState> viewStateManager2 = this.viewStateDelegate;
    if (viewStateManager2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
      throw null;
    }
    // QrPaused shows just the message and the indicator.
    View[] viewArr2 = new View[2];
    View view5 = getView();
    View view6 = view5 == null ? null : view5.findViewById(R.id.tvQrCodeMessage);
    Intrinsics.checkNotNullExpressionValue(view6, "tvQrCodeMessage");
    viewArr2[0] = view6;
    View view7 = getView();
    View view8 = view7 == null ? null : view7.findViewById(R.id.imgQrCodeIndicator);
    Intrinsics.checkNotNullExpressionValue(view8, "imgQrCodeIndicator");
    viewArr2[1] = view8;
    viewStateManager2.bindViews(QrViewState.QrPaused.class, viewArr2);
    ViewStateManager<QrViewState> viewStateManager3 = this.viewStateDelegate;
    if (viewStateManager3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
      throw null;
    }
    // QrLoaded, which showState fills with the error text and icon, adds the retry and cancel
    // buttons.
    View[] viewArr3 = new View[4];
    View view9 = getView();
    View view10 = view9 == null ? null : view9.findViewById(R.id.tvQrCodeMessage);
    Intrinsics.checkNotNullExpressionValue(view10, "tvQrCodeMessage");
    viewArr3[0] = view10;
    View view11 = getView();
    View view12 = view11 == null ? null : view11.findViewById(R.id.imgQrCodeIndicator);
    Intrinsics.checkNotNullExpressionValue(view12, "imgQrCodeIndicator");
    viewArr3[1] = view12;
    View view13 = getView();
    View view14 = view13 == null ? null : view13.findViewById(R.id.tvTryAgain);
    Intrinsics.checkNotNullExpressionValue(view14, "tvTryAgain");
    viewArr3[2] = view14;
    View view15 = getView();
    View view16 = view15 == null ? null : view15.findViewById(R.id.btnCancel);
    Intrinsics.checkNotNullExpressionValue(view16, "btnCancel");
    viewArr3[3] = view16;
    viewStateManager3.bindViews(QrViewState.QrLoaded.class, viewArr3);
    ViewStateManager<QrViewState> viewStateManager4 = this.viewStateDelegate;
    if (viewStateManager4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
      throw null;
    }
    // QrContent adds the forward button to the message and indicator.
    View[] viewArr4 = new View[3];
    View view17 = getView();
    View view18 = view17 == null ? null : view17.findViewById(R.id.tvQrCodeMessage);
    Intrinsics.checkNotNullExpressionValue(view18, "tvQrCodeMessage");
    viewArr4[0] = view18;
    View view19 = getView();
    View view20 = view19 == null ? null : view19.findViewById(R.id.imgQrCodeIndicator);
    Intrinsics.checkNotNullExpressionValue(view20, "imgQrCodeIndicator");
    viewArr4[1] = view20;
    View view21 = getView();
    View view22 = view21 == null ? null : view21.findViewById(R.id.tvForwardToMainScreen);
    Intrinsics.checkNotNullExpressionValue(view22, "tvForwardToMainScreen");
    viewArr4[2] = view22;
    viewStateManager4.bindViews(QrViewState.QrContent.class, viewArr4);
    // Each listener holds this fragment. Retry rescans, while cancel, forward and the back arrow
    // all send a back press to the activity.
    View view23 = getView();
    ((MaterialButton) (view23 == null ? null : view23.findViewById(R.id.tvTryAgain))).setOnClickListener(new RetryClickListener(this));
    View view24 = getView();
    ((MaterialButton) (view24 == null ? null : view24.findViewById(R.id.btnCancel))).setOnClickListener(new BackButtonListener(this));
    View view25 = getView();
    ((MaterialButton) (view25 == null ? null : view25.findViewById(R.id.tvForwardToMainScreen))).setOnClickListener(new ForwardClickListener(this));
    View view26 = getView();
    ((AppCompatTextView) (view26 == null ? null : view26.findViewById(R.id.backButton))).setOnClickListener(new BackArrowListener(this));
    Context context = requireContext();
    View view27 = getView();
    CodeScannerView scannerView = (CodeScannerView) (view27 == null ? null : view27.findViewById(R.id.vQrScanner));
    // A new scanner is bound to the preview view each time the view is created. Its resources are
    // released in every onStop.
    CodeScanner scanner = new CodeScanner(context, scannerView);
    this.codeScanner = scanner;
    scanner.setCamera(CodeScanner.CAMERA_BACK);
    CodeScanner scanner2 = this.codeScanner;
    if (scanner2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
      throw null;
    }
    List<BarcodeFormat> formats = CodeScanner.ALL_FORMATS;
      Objects.requireNonNull(formats);
    scanner2.setFormats(formats);
    CodeScanner scanner3 = this.codeScanner;
    if (scanner3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
      throw null;
    }
    AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
      Objects.requireNonNull(autoFocusMode);
    scanner3.setAutoFocusMode(autoFocusMode);
    CodeScanner scanner4 = this.codeScanner;
    if (scanner4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
      throw null;
    }
    // In single mode the library stops the preview after one decoded result. Another scan
    // therefore needs startPreview again, which reset reaches through startScanning.
    ScanMode scanMode = ScanMode.SINGLE;
    Objects.requireNonNull(scanMode);
    scanner4.setScanMode(scanMode);
    CodeScanner scanner5 = this.codeScanner;
    if (scanner5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
      throw null;
    }
    scanner5.setAutoFocusEnabled(true);
    CodeScanner scanner6 = this.codeScanner;
    if (scanner6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
      throw null;
    }
    scanner6.setFlashEnabled(false);
    CodeScanner scanner7 = this.codeScanner;
    if (scanner7 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
      throw null;
    }
    // The callback moves each decoded result to the UI thread before it touches the fragment.
    ScanResultCallback callback = new ScanResultCallback(this);
    scanner7.setDecodeCallback(callback);
    CodeScanner scanner8 = this.codeScanner;
    if (scanner8 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
      throw null;
    }
    // Errors go to a shared listener that only null-checks them.
    scanner8.setErrorCallback(ScanErrorListener.INSTANCE);
  }

  /**
   * Also called from onStart and from the retry button. If the camera permission is already held,
   * scanning starts at once. Otherwise it is requested with code 4, and onRequestPermissionsResult
   * handles only that same code.
   */
  @Override
  public void reset() {
    Intrinsics.checkNotNullParameter(this, "<this>");
    FragmentActivity activity = requireActivity();
    String[] permissions = CameraPermissions.PERMISSIONS;
    // copyOf passes a copy of the permission array as the varargs list.
    if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
      startScanning();
    } else {
      requestPermissions(permissions, 4);
    }
  }

  /**
   * Shows the views bound to the state, then fills the shared message and icon. For example,
   * QrPaused hides the preview and shows the progress string and icon. QrIdle shows the preview
   * and returns before setting any status, because it matches none of the three branches.
   */
  @Override
  public void showState(QrViewState qrViewState) {
    Intrinsics.checkNotNullParameter(qrViewState, "state");
    ViewStateManager<QrViewState> viewStateManager = this.viewStateDelegate;
    View view = null;
    if (viewStateManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewStateDelegate");
      throw null;
    }
    viewStateManager.updateVisibility(qrViewState);
    View view2 = getView();
    if (view2 != null) {
      view = view2.findViewById(R.id.vQrScanner);
    }
    Intrinsics.checkNotNullExpressionValue(view, "vQrScanner");
    // The preview is VISIBLE (0) only for QrIdle and INVISIBLE (4) otherwise, so it keeps its
    // layout space while hidden.
    view.setVisibility(!Intrinsics.areEqual(qrViewState, QrViewState.QrIdle.INSTANCE) ? 4 : 0);
    String message;
    Context context;
    int drawableId;
    if (qrViewState instanceof QrViewState.QrPaused) {
      message = getString(R.string.scan_qr_progress);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.scan_qr_progress)");
      context = requireContext();
      drawableId = R.drawable.ic_scan_qr_progress;
    } else if (qrViewState instanceof QrViewState.QrContent) {
      // The content state carries its own message text instead of a string resource.
      message = ((QrViewState.QrContent) qrViewState).message;
      context = requireContext();
      drawableId = R.drawable.ic_scan_qr_success;
    } else {
      // QrLoaded is shown with the error string and icon; any other state leaves the status views
      // untouched.
      if (!(qrViewState instanceof QrViewState.QrLoaded)) {
        return;
      }
      message = getString(R.string.scan_qr_error);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.scan_qr_error)");
      context = requireContext();
      drawableId = R.drawable.ic_scan_qr_error;
    }
    showStatus(message, ContextCompat.getDrawable(context, drawableId));
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Builds the presenter's dependencies by hand from the app component. The chain runs from
    // service, to code repository with its mapper, to the interactor with the auth repository, and
    // then to a presenter factory with IO and main-thread schedulers.
    Class presenterClass = QrPresenter.class;
    AppComponent2 appComponent = ((AppComponent2) App.getComponent()).selfRef;
    javax.inject.Provider<Retrofit> retrofitProvider = appComponent.crmRetrofitProvider;
    QrServiceFactory qrServiceFactory = new QrServiceFactory(retrofitProvider);
    QrCodeMapperFactory mapperFactory = QrCodeMapperFactory.Holder.INSTANCE;
    QrCodeRepositoryImplFactory repositoryImplFactory = new QrCodeRepositoryImplFactory(qrServiceFactory, mapperFactory);
    QrRepositoryFactory repositoryFactory = new QrRepositoryFactory(repositoryImplFactory);
    javax.inject.Provider authorizationRepositoryProvider = appComponent.authRepository;
    QrAuthorizationInteractorFactory interactorFactory = new QrAuthorizationInteractorFactory(repositoryFactory, authorizationRepositoryProvider);
    IoSchedulerFactory ioSchedulerFactory = IoSchedulerFactory.InstanceHolder.INSTANCE;
    MainThreadSchedulerFactory mainThreadSchedulerFactory = MainThreadSchedulerFactory.InstanceHolder.INSTANCE;
    QrPresenterFactory presenterFactory = new QrPresenterFactory(interactorFactory, ioSchedulerFactory, mainThreadSchedulerFactory);
    // The map holds one entry, keyed by the QrPresenter class that the get call below asks for.
    ViewModelFactory factory = new ViewModelFactory((java.util.Map) com.google.common.collect.ImmutableMap.of(presenterClass, presenterFactory));
    viewModelFactory = factory;
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      throw null;
    }
    // The view model is scoped to this fragment, so the presenter keeps its state and busy flag
    // while the view is destroyed and created again.
    ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, factory).get(QrPresenter.class);
    Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, viewModelFactory)\n            .get(QrPresenter::class.java)");
    this.presenter = (QrPresenter) viewModel;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return layoutInflater.inflate(R.layout.fragment_qr_code, viewGroup, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Otherwise a QrSubmitTask posted by a late decode could still run after this view is gone.
    this.handler.removeCallbacksAndMessages(null);
  }

  /**
   * Handles the answer to the request made in reset and ignores any other request code.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    Intrinsics.checkNotNullParameter(this, "<this>");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    if (requestCode == 4) {
      // verifyPermissions is true only when every entry is a grant, and then scanning starts
      // straight away.
      if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
        startScanning();
      } else {
        String[] required = CameraPermissions.PERMISSIONS;
        // If no rationale would be shown, a toast tells the user the camera permission is needed.
        // Busy is left as it was, so the next onStart calls reset and requests the permission
        // again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(required, required.length))) {
          Context context = getContext();
          if (context != null) {
            String message = getString(R.string.need_camera_permission);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.need_camera_permission)");
            ExtensionsKt.showToast(context, message, false, 2);
          }
        } else {
          QrPresenter qrPresenter = this.presenter;
          if (qrPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
          }
          // Otherwise busy is set, so onStart will not request the permission again in a loop.
          qrPresenter.busy = true;
        }
      }
    }
  }

  /**
   * Repaints the presenter's stored state on each start, so the screen matches it after returning,
   * for example QrContent after a finished request.
   */
  @Override
  public void onStart() {
    super.onStart();
    QrPresenter qrPresenter = this.presenter;
    if (qrPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    Intrinsics.checkNotNullParameter(this, "view");
    // The view is attached before showState and reset, so presenter updates caused by scanning
    // have a view to reach.
    qrPresenter.attachView(this);
    showState(qrPresenter.state);
    // When busy is set, scanning is not started again on start.
    if (!qrPresenter.busy) {
      // reset either starts the preview or requests the permission.
      reset();
    }
  }

  @Override
  public void onStop() {
    // The view is detached before super.onStop, and the camera is released on every stop; the next
    // start reaches startPreview through reset again unless busy is set.
    BasePresenter basePresenter = this.presenter;
    if (basePresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    basePresenter.detachView(this);
    CodeScanner scanner = this.codeScanner;
    // Only initViews creates the scanner, so it is null-checked here instead of throwing like the
    // other fields.
    if (scanner != null) {
      scanner.releaseResources();
    }
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    // initViews relies on getView, which returns the inflated view from this point on.
    initViews();
  }
}
