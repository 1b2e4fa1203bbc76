package app.onboarding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.onboarding.callback.PageAdvancer;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

/**
 * Onboarding page that asks for location access; it moves on only once the permission is granted
 * or the user skips it.
 */
public final class GeoOnboardingFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    @Override // androidx.fragment.app.Fragment
    public View a1(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_onboarding_item, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void m1(int i, String[] strArr, int[] iArr) {
        PageAdvancer pageAdvancer;
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        Intrinsics.checkNotNullParameter(this, "<this>");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        if (i == 3 && t.a.a.c(Arrays.copyOf(iArr, iArr.length))) {
            Fragment m_2Var = this.I;
            // The parent fragment must implement PageAdvancer for a grant to move the pager on;
            // otherwise the grant result is ignored.
            if (m_2Var instanceof PageAdvancer) {
                pageAdvancer = (PageAdvancer) m_2Var;
            } else {
                pageAdvancer = null;
            }
            if (pageAdvancer != null) {
                pageAdvancer.showNextPage();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void r1(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        com.bumptech.glide.RequestBuilder<Drawable> request = (com.bumptech.glide.RequestBuilder) d.d.a.b.c(u0()).g(this).n(R.drawable.sample_onboarding)
                .F(d.d.a.n.v.e.c_2.c()).r(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), true);
        View root = this.S;
        request.B((ImageView) (root == null ? null : root.findViewById(R.id.imageView)));
        root = this.S;
        View actionButton;
        if (root == null) {
            actionButton = null;
        } else {
            actionButton = root.findViewById(R.id.actionButton);
        }
        Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
        // The action button is hidden here, yet its text and click listener are still set below,
        // so making it visible again is enough to show a working button.
        actionButton.setVisibility(8);
        root = this.S;
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.actionButton)))
                .setText(M0(R.string.onboarding_geo_button));
        root = this.S;
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.descriptionTextView)))
                .setText(M0(R.string.onboarding_geo_text));
        root = this.S;
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.nextButton)))
                .setOnClickListener(new NextPageListener(this));
        root = this.S;
        ((MaterialButton) (root != null ? root.findViewById(R.id.actionButton) : null))
                .setOnClickListener(new LocationPermissionListener(this));
    }
}
