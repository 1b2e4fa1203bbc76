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

import com.github.terrakok.cicerone.Router;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.App;
import su.ralrotro.android.R;

/**
 * Onboarding page that invites the user to sign up; its action button opens the sign-up screen.
 */
public final class LoginOnboardingFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in X0. LoginClickListener throws if it is still unset when the button is clicked.
     */
    public Router router;

    @Override // androidx.fragment.app.Fragment
    public View a1(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_onboarding_item, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void X0(Bundle bundle) {
        super.X0(bundle);
        this.router = ((AppComponent2) App.getComponent()).navigation.routerProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public void r1(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        com.bumptech.glide.RequestBuilder<Drawable> request = (com.bumptech.glide.RequestBuilder) d.d.a.b.c(u0()).g(this)
                .n(R.drawable.sample_onboarding_login).F(d.d.a.n.v.e.c_2.c())
                .r(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), true);
        View root = this.S;
        request.B((ImageView) (root == null ? null : root.findViewById(R.id.imageView)));
        root = this.S;
        View nextButton;
        if (root == null) {
            nextButton = null;
        } else {
            nextButton = root.findViewById(R.id.nextButton);
        }
        Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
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
