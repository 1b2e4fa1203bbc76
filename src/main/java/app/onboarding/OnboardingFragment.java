/*
 * Host screen for the onboarding pages. onViewCreated builds a HomeTabsAdapter on the child
 * fragment manager, sets it on the ViewPager and binds the close button to CloseClickListener. As
 * a PageAdvancer, it moves the pager forward one page with a smooth scroll whenever a child page
 * asks.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.cache.inject.AppComponent2;
import app.home.adapter.HomeTabsAdapter;
import app.onboarding.callback.PageAdvancer;

import com.github.terrakok.cicerone.Router;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

public final class OnboardingFragment extends Fragment implements PageAdvancer {
    public static final int DEFAULT_INDEX = 0;
    public HomeTabsAdapter onboardingAdapter;

    @Override // app.onboarding.callback.PageAdvancer
    public void showNextPage() {
        View view = getView();
        // Reads the current index and sets that index plus one, so from page 0 it scrolls to page
        // 1. ViewPager clamps a target past the last page, so on the final page the position stays
        // the same.
        View view2 = getView();
        ((ViewPager) (view == null ? null : view.findViewById(R.id.viewPager))).setCurrentItem(((ViewPager) (view2 == null ? null : view2.findViewById(R.id.viewPager))).getCurrentItem() + 1, true);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_onboarding, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Router router = ((AppComponent2) App.getComponent()).router.get();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The child fragment manager makes the pages children of this fragment, which is how they
        // reach it through getParentFragment.
        FragmentManager t0 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(t0, "childFragmentManager");
        this.onboardingAdapter = new HomeTabsAdapter(t0);
        View root = getView();
        ViewPager viewPager = (ViewPager) (root == null ? null : root.findViewById(R.id.viewPager));
        HomeTabsAdapter onboardingAdapter = this.onboardingAdapter;
        // The field was assigned just above, so the throwing branch after this block is not
        // reached in this flow.
        if (onboardingAdapter != null) {
            viewPager.setAdapter(onboardingAdapter);
            View closeRoot = getView();
            ((AppCompatImageView) (closeRoot != null ? closeRoot.findViewById(R.id.closeButton) : null))
                    .setOnClickListener(new CloseClickListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onboardingAdapter");
        throw null;
    }
}
