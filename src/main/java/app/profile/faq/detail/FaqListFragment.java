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

import d.f.c.a.l_2;

import j.l.b.m_2;

import o.n.c.i_2;
import o.n.c.j_2;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class FaqListFragment extends m_2 {

  /**
   * Created once per fragment, so the delegate added in X0 survives view recreation.
   */
  public final w.a.a.d.b.a<Faq> adapter = new w.a.a.d.b.a<>(null, 1);

  public l_2 router;

  public Resources resources;

  public static final int defaultIndex = 0;

  public final Resources requireResources() {
    Resources resources = this.resources;
    if (resources != null) {
      return resources;
    } else {
      // Reports that the field was read before X0 assigned it.
      i_2.k("resources");
      throw null;
    }
  }

  @Override
  public void X0(Bundle savedInstanceState) {
    super.X0(savedInstanceState);
    // The router and resources come from the app component in X0, before any view exists, so r1
    // and the click handler can rely on them.
    AppComponent2 appComponent = ((AppComponent2) App.a()).selfRef;
    this.router = appComponent.routerProvider.get();
    Context context = appComponent.context;
    i_2.e(context, "context");
    Resources resources = context.getResources();
    i_2.d(resources,"context.resources");
    this.resources =  resources;
    // The adapter is registered once per fragment instance, not per view, which avoids adding
    // duplicate delegates.
    adapter.h(new FaqAdapter(new ItemSelectHandler()));

  }

  @Override
  public void r1(View view, Bundle savedInstanceState) {
    i_2.e(view, "view");
    ((AppCompatTextView)(S == null ? null : S.findViewById(R.id.titleTextView))).setText(R.string.profile_faq_title);

    ((AppCompatImageView)(S == null ? null : S.findViewById(R.id.backButton))).setOnClickListener(new ListBackListener(this));
    RecyclerView recyclerView = ((RecyclerView)(S == null ? null : S.findViewById(R.id.recyclerView)));
    Context context = recyclerView.getContext();

    // A vertical linear list, built with the RecyclerView's own context.
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(adapter);
    // Thirty FAQ entries are built from paired header and body strings on every view creation,
    // replacing the list. To add one, append a matching header and body pair.
    adapter.i(o.k.f_2.j(new Faq(requireResources().getString(R.string.faq_1_header), requireResources().getString(R.string.faq_1_body), null, 4), new Faq(requireResources().getString(R.string.faq_2_header), requireResources().getString(R.string.faq_2_body), null, 4), new Faq(requireResources().getString(R.string.faq_3_header), requireResources().getString(R.string.faq_3_body), null, 4), new Faq(requireResources().getString(R.string.faq_4_header), requireResources().getString(R.string.faq_4_body), null, 4),new Faq(requireResources().getString(R.string.faq_5_header), requireResources().getString(R.string.faq_5_body), null, 4),new Faq(requireResources().getString(R.string.faq_6_header), requireResources().getString(R.string.faq_6_body), null, 4),new Faq(requireResources().getString(R.string.faq_7_header), requireResources().getString(R.string.faq_7_body), null, 4),new Faq(requireResources().getString(R.string.faq_8_header), requireResources().getString(R.string.faq_8_body), null, 4),new Faq(requireResources().getString(R.string.faq_9_header), requireResources().getString(R.string.faq_9_body), null, 4),new Faq(requireResources().getString(R.string.faq_10_header), requireResources().getString(R.string.faq_10_body), null, 4),new Faq(requireResources().getString(R.string.faq_11_header), requireResources().getString(R.string.faq_11_body), null, 4),new Faq(requireResources().getString(R.string.faq_12_header), requireResources().getString(R.string.faq_12_body), null, 4),new Faq(requireResources().getString(R.string.faq_13_header), requireResources().getString(R.string.faq_13_body), null, 4),new Faq(requireResources().getString(R.string.faq_14_header), requireResources().getString(R.string.faq_14_body), null, 4),new Faq(requireResources().getString(R.string.faq_15_header), requireResources().getString(R.string.faq_15_body), null, 4),new Faq(requireResources().getString(R.string.faq_16_header), requireResources().getString(R.string.faq_16_body), null, 4),new Faq(requireResources().getString(R.string.faq_17_header), requireResources().getString(R.string.faq_17_body), null, 4),new Faq(requireResources().getString(R.string.faq_18_header), requireResources().getString(R.string.faq_18_body), null, 4),new Faq(requireResources().getString(R.string.faq_19_header), requireResources().getString(R.string.faq_19_body), null, 4),new Faq(requireResources().getString(R.string.faq_20_header), requireResources().getString(R.string.faq_20_body), null, 4),new Faq(requireResources().getString(R.string.faq_21_header), requireResources().getString(R.string.faq_21_body), null, 4),new Faq(requireResources().getString(R.string.faq_22_header), requireResources().getString(R.string.faq_22_body), null, 4),new Faq(requireResources().getString(R.string.faq_23_header), requireResources().getString(R.string.faq_23_body), null, 4),new Faq(requireResources().getString(R.string.faq_24_header), requireResources().getString(R.string.faq_24_body), null, 4),new Faq(requireResources().getString(R.string.faq_25_header), requireResources().getString(R.string.faq_25_body), null, 4),new Faq(requireResources().getString(R.string.faq_26_header), requireResources().getString(R.string.faq_26_body), null, 4),new Faq(requireResources().getString(R.string.faq_27_header), requireResources().getString(R.string.faq_27_body), null, 4),new Faq(requireResources().getString(R.string.faq_28_header), requireResources().getString(R.string.faq_28_body), null, 4),new Faq(requireResources().getString(R.string.faq_29_header), requireResources().getString(R.string.faq_29_body), null, 4),new Faq(requireResources().getString(R.string.faq_30_header), requireResources().getString(R.string.faq_30_body), null, 4)));


  }

  @Override
  public View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    i_2.e(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_profile_faq,container,false);
  }

  private final class ItemSelectHandler extends j_2 implements o.n.b.l_2<Faq, o.j_2> {

    @Override
    public o.j_2 d(Faq faq) {
      Faq it = faq;
      i_2.e(it, "it");

      l_2 router = FaqListFragment.this.router;
      if (router == null) {
        // The router is set in X0, so reaching here means a tap came before creation finished.
        i_2.k("router");
        throw null;
      }
      // Opening a detail screen hands the tapped FAQ to a new route.
      router.c(new FaqDetailRoute(it));
      return o.j_2.a;
    }

    ItemSelectHandler() {
      // The arity passed to the superclass is 1, matching the single FAQ argument.
      super(1);
    }
  }
}
