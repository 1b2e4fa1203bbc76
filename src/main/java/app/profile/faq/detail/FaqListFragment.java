/*
 * Shows a scrollable list of thirty FAQ entries built from string resources, and opens a detail
 * screen for the one tapped. onCreate obtains the router and Resources from the app component and
 * registers a FaqAdapter delegate. That delegate's click callback, ItemSelectHandler, asks the
 * router to navigate to a FaqDetailRoute carrying the tapped Faq. onViewCreated then sets the
 * title, wires the back button to ListBackListener, attaches a LinearLayoutManager and the shared
 * adapter, and fills the adapter. Both router and resources are valid only after onCreate has
 * assigned them.
 */
package app.profile.faq.detail;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.inject.AppComponent2;
import app.faq.model.Faq;
import app.profile.faq.list.FaqAdapter;
import app.profile.faq.route.FaqDetailRoute;

import com.github.terrakok.cicerone.Router;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class FaqListFragment extends Fragment {

  /**
   * Created once per fragment, so the delegate added in onCreate survives view recreation.
   */
  public final app.recycler.ItemAdapter<Faq> adapter = new app.recycler.ItemAdapter<>(null, 1);

  /**
   * Assigned in onCreate from the app component. Read by ItemSelectHandler on every tap, which
   * throws if it is still null.
   */
  public Router router;

  /**
   * Cached in onCreate from the component's context and read only through requireResources.
   */
  public Resources resources;

  public static final int defaultIndex = 0;

  /**
   * Returns the cached Resources, or throws if onCreate has not yet run. onViewCreated calls it
   * sixty times, once for the header and once for the body of each of the thirty entries.
   */
  public final Resources requireResources() {
    Resources resources = this.resources;
    if (resources != null) {
      return resources;
    } else {
      // Reports that the field was read before onCreate assigned it.
      Intrinsics.throwUninitializedPropertyAccessException("resources");
      // Never reached, because the call above always throws; the statement lets the method end on
      // this path without a return value.
      throw null;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass call comes first, as the fragment lifecycle requires, before any of this
    // fragment's state is set up.
    super.onCreate(savedInstanceState);
    // The router and resources come from the app component in onCreate, before any view exists, so onViewCreated
    // and the click handler can rely on them.
    AppComponent2 appComponent = ((AppComponent2) App.getComponent()).selfRef;
    // Calls get() on the component's router field to obtain the Router used later for navigation.
    this.router = appComponent.router.get();
    Context context = appComponent.context;
    Intrinsics.checkNotNullParameter(context, "context");
    Resources resources = context.getResources();
    Intrinsics.checkNotNullExpressionValue(resources,"context.resources");
    this.resources =  resources;
    // Adds the delegate that renders each Faq row and reports taps to ItemSelectHandler. Doing it
    // here rather than in onViewCreated keeps the adapter at a single delegate across view
    // recreations.
    adapter.addDelegate(new FaqAdapter(new ItemSelectHandler()));

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Runs after onCreateView, so getView() returns the inflated fragment_profile_faq layout for
    // each lookup below.
    Intrinsics.checkNotNullParameter(view, "view");
    ((AppCompatTextView)(getView() == null ? null : getView().findViewById(R.id.titleTextView))).setText(R.string.profile_faq_title);

    ((AppCompatImageView)(getView() == null ? null : getView().findViewById(R.id.backButton))).setOnClickListener(new ListBackListener(this));
    // The layout manager is built from the RecyclerView's own context and, with no orientation
    // given, lays rows out vertically.
    RecyclerView recyclerView = ((RecyclerView)(getView() == null ? null : getView().findViewById(R.id.recyclerView)));
    Context context = recyclerView.getContext();

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    // Builds thirty Faq entries in order, pairing faq_N_header with faq_N_body for N from 1 to 30.
    // For example, the first row shows the faq_1_header string and opens faq_1_body. This runs
    // every time the view is created, so rows are rebuilt from the current string resources.
    adapter.setItems(kotlin.collections.CollectionsKt.listOf(new Faq(requireResources().getString(R.string.faq_1_header), requireResources().getString(R.string.faq_1_body), null, 4), new Faq(requireResources().getString(R.string.faq_2_header), requireResources().getString(R.string.faq_2_body), null, 4), new Faq(requireResources().getString(R.string.faq_3_header), requireResources().getString(R.string.faq_3_body), null, 4), new Faq(requireResources().getString(R.string.faq_4_header), requireResources().getString(R.string.faq_4_body), null, 4),new Faq(requireResources().getString(R.string.faq_5_header), requireResources().getString(R.string.faq_5_body), null, 4),new Faq(requireResources().getString(R.string.faq_6_header), requireResources().getString(R.string.faq_6_body), null, 4),new Faq(requireResources().getString(R.string.faq_7_header), requireResources().getString(R.string.faq_7_body), null, 4),new Faq(requireResources().getString(R.string.faq_8_header), requireResources().getString(R.string.faq_8_body), null, 4),new Faq(requireResources().getString(R.string.faq_9_header), requireResources().getString(R.string.faq_9_body), null, 4),new Faq(requireResources().getString(R.string.faq_10_header), requireResources().getString(R.string.faq_10_body), null, 4),new Faq(requireResources().getString(R.string.faq_11_header), requireResources().getString(R.string.faq_11_body), null, 4),new Faq(requireResources().getString(R.string.faq_12_header), requireResources().getString(R.string.faq_12_body), null, 4),new Faq(requireResources().getString(R.string.faq_13_header), requireResources().getString(R.string.faq_13_body), null, 4),new Faq(requireResources().getString(R.string.faq_14_header), requireResources().getString(R.string.faq_14_body), null, 4),new Faq(requireResources().getString(R.string.faq_15_header), requireResources().getString(R.string.faq_15_body), null, 4),new Faq(requireResources().getString(R.string.faq_16_header), requireResources().getString(R.string.faq_16_body), null, 4),new Faq(requireResources().getString(R.string.faq_17_header), requireResources().getString(R.string.faq_17_body), null, 4),new Faq(requireResources().getString(R.string.faq_18_header), requireResources().getString(R.string.faq_18_body), null, 4),new Faq(requireResources().getString(R.string.faq_19_header), requireResources().getString(R.string.faq_19_body), null, 4),new Faq(requireResources().getString(R.string.faq_20_header), requireResources().getString(R.string.faq_20_body), null, 4),new Faq(requireResources().getString(R.string.faq_21_header), requireResources().getString(R.string.faq_21_body), null, 4),new Faq(requireResources().getString(R.string.faq_22_header), requireResources().getString(R.string.faq_22_body), null, 4),new Faq(requireResources().getString(R.string.faq_23_header), requireResources().getString(R.string.faq_23_body), null, 4),new Faq(requireResources().getString(R.string.faq_24_header), requireResources().getString(R.string.faq_24_body), null, 4),new Faq(requireResources().getString(R.string.faq_25_header), requireResources().getString(R.string.faq_25_body), null, 4),new Faq(requireResources().getString(R.string.faq_26_header), requireResources().getString(R.string.faq_26_body), null, 4),new Faq(requireResources().getString(R.string.faq_27_header), requireResources().getString(R.string.faq_27_body), null, 4),new Faq(requireResources().getString(R.string.faq_28_header), requireResources().getString(R.string.faq_28_body), null, 4),new Faq(requireResources().getString(R.string.faq_29_header), requireResources().getString(R.string.faq_29_body), null, 4),new Faq(requireResources().getString(R.string.faq_30_header), requireResources().getString(R.string.faq_30_body), null, 4)));


  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflates fragment_profile_faq without attaching it; the fragment manager attaches the
    // returned view itself.
    return inflater.inflate(R.layout.fragment_profile_faq,container,false);
  }

  /**
   * Click callback handed to FaqAdapter. It receives the tapped Faq, asks the router to open that
   * entry's detail screen, and returns Unit as Function1 requires.
   */
  private final class ItemSelectHandler extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Faq, kotlin.Unit> {

    @Override
    public kotlin.Unit invoke(Faq faq) {
      Faq it = faq;
      // A null Faq is rejected with an exception, though FaqItemClickListener already skips rows
      // that have no item.
      Intrinsics.checkNotNullParameter(it, "it");

      Router router = FaqListFragment.this.router;
      if (router == null) {
        // The router is set in onCreate, so reaching here means a tap came before creation finished.
        Intrinsics.throwUninitializedPropertyAccessException("router");
        throw null;
      }
      // navigateTo pushes a new detail screen on top of the list rather than replacing it.
      router.navigateTo(new FaqDetailRoute(it));
      return kotlin.Unit.INSTANCE;
    }

    ItemSelectHandler() {
      // Passes arity 1 to Lambda, matching the single Faq parameter of invoke.
      super(1);
    }
  }
}
