package app.onboarding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.cache.inject.AppComponent2;

import d.f.c.a.l_2;

import j.l.b.m_2;

import o.n.c.i_2;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Onboarding page that invites the user to sign up; its action button opens the sign-up screen.
 */
public final class LoginOnboardingFragment extends m_2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in X0. LoginClickListener throws if it is still unset when the button is clicked.
     */
    public l_2 router;

    @Override // j.l.b.m_2
    public View a1(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        i_2.e(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_onboarding_item, viewGroup, false);
    }

    @Override // j.l.b.m_2
    public void X0(Bundle bundle) {
        super.X0(bundle);
        this.router = ((AppComponent2) App.getComponent()).navigation.routerProvider.get();
    }

    @Override // j.l.b.m_2
    public void r1(View view, Bundle bundle) {
        i_2.e(view, "view");
        d.d.a.i_2<Drawable> request = (d.d.a.i_2) d.d.a.b.c(u0()).g(this)
                .n(R.drawable.sample_onboarding_login).F(d.d.a.n.v.e.c_2.c())
                .r(new d.d.a.n.v.c.i_2(), true);
        View root = this.S;
        request.B((ImageView) (root == null ? null : root.findViewById(R.id.imageView)));
        root = this.S;
        View nextButton;
        if (root == null) {
            nextButton = null;
        } else {
            nextButton = root.findViewById(R.id.nextButton);
        }
        i_2.d(nextButton, "nextButton");
        // The next button is hidden, so the action button is the only way forward offered on this
        // page.
        nextButton.setVisibility(8);
        root = this.S;
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.actionButton)))
                .setText(M0(R.string.onboarding_login_button));
        root = this.S;
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.descriptionTextView)))
                .setText(M0(R.string.onboarding_login_text));
        root = this.S;
        ((MaterialButton) (root != null ? root.findViewById(R.id.actionButton) : null))
                .setOnClickListener(new LoginClickListener(this));
    }
}
