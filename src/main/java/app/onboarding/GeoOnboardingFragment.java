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

import j.l.b.m_2;

import java.util.Arrays;

import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Onboarding page that asks for location access; it moves on only once the permission is granted
 * or the user skips it.
 */
public final class GeoOnboardingFragment extends m_2 {
    public static final int DEFAULT_INDEX = 0;

    @Override // j.l.b.m_2
    public View a1(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_onboarding_item, viewGroup, false);
    }

    @Override // j.l.b.m_2
    public void m1(int i, String[] strArr, int[] iArr) {
        PageAdvancer pageAdvancer;
        i_2.e(strArr, "permissions");
        i_2.e(iArr, "grantResults");
        i_2.e(this, "<this>");
        i_2.e(iArr, "grantResults");
        if (i == 3 && t.a.a.c(Arrays.copyOf(iArr, iArr.length))) {
            m_2 m_2Var = this.I;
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

    @Override // j.l.b.m_2
    public void r1(View view, Bundle bundle) {
        i_2.e(view, "view");
        d.d.a.i_2<Drawable> request = (d.d.a.i_2) d.d.a.b.c(u0()).g(this).n(R.drawable.sample_onboarding)
                .F(d.d.a.n.v.e.c_2.c()).r(new d.d.a.n.v.c.i_2(), true);
        View root = this.S;
        request.B((ImageView) (root == null ? null : root.findViewById(R.id.imageView)));
        root = this.S;
        View actionButton;
        if (root == null) {
            actionButton = null;
        } else {
            actionButton = root.findViewById(R.id.actionButton);
        }
        i_2.d(actionButton, "actionButton");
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
