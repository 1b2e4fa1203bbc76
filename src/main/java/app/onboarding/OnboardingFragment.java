package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.cache.inject.AppComponent2;
import app.onboarding.adapter.OnboardingAdapter;
import app.onboarding.callback.PageAdvancer;

import d.f.c.a.l_2;

import j.l.b.c0;
import j.l.b.m_2;

import o.n.c.i_2;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Host fragment that pages through the onboarding items and lets child pages advance the pager
 * through PageAdvancer.
 */
public final class OnboardingFragment extends m_2 implements PageAdvancer {
    public static final int DEFAULT_INDEX = 0;
    public OnboardingAdapter onboardingAdapter;

    @Override // app.onboarding.callback.PageAdvancer
    public void showNextPage() {
        View view = this.S;
        View view2 = this.S;
        ((ViewPager) (view == null ? null : view.findViewById(R.id.viewPager))).x(((ViewPager) (view2 == null ? null : view2.findViewById(R.id.viewPager))).getCurrentItem() + 1, true);
    }

    @Override // j.l.b.m_2
    public View a1(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_onboarding, viewGroup, false);
    }

    @Override // j.l.b.m_2
    public void X0(Bundle bundle) {
        super.X0(bundle);
        // The router is fetched here but not kept in any field.
        l_2 router = ((AppComponent2) App.getComponent()).navigation.routerProvider.get();
    }

    @Override // j.l.b.m_2
    public void r1(View view, Bundle bundle) {
        i_2.e(view, "view");
        // The child fragment manager is used so the pages belong to this fragment, which makes
        // this fragment their parent, the object the page listeners check for PageAdvancer.
        c0 t0 = t0();
        i_2.d(t0, "childFragmentManager");
        this.onboardingAdapter = new OnboardingAdapter(t0);
        View root = this.S;
        ViewPager viewPager = (ViewPager) (root == null ? null : root.findViewById(R.id.viewPager));
        OnboardingAdapter onboardingAdapter = this.onboardingAdapter;
        if (onboardingAdapter != null) {
            viewPager.setAdapter(onboardingAdapter);
            View closeRoot = this.S;
            ((AppCompatImageView) (closeRoot != null ? closeRoot.findViewById(R.id.closeButton) : null))
                    .setOnClickListener(new CloseClickListener(this));
            return;
        }
        i_2.k("onboardingAdapter");
        throw null;
    }
}
