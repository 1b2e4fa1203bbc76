/*
 * Onboarding page whose action button leads to the sign-up screen. onCreate fetches the router
 * from the app component. onViewCreated loads the page image, hides the next button and binds the
 * action button to LoginClickListener, which replaces the current screen with SignUpScreen through
 * that router. It shares the item layout with the location page but shows only the action button.
 */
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

public final class LoginOnboardingFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreate. LoginClickListener throws if it is still unset when the button is clicked.
     */
    public Router router;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_onboarding_item, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate runs before onViewCreated attaches the click listener, so by the time a normal
        // click arrives the router is already set.
        this.router = ((AppComponent2) App.getComponent()).router.get();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This is the same Glide chain as the location page, with a different drawable: crossfade
        // in, then center-crop.
        com.bumptech.glide.RequestBuilder<Drawable> request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                .load(R.drawable.sample_onboarding_login).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
        View root = getView();
        request.into((ImageView) (root == null ? null : root.findViewById(R.id.imageView)));
        root = getView();
        View nextButton;
        if (root == null) {
            nextButton = null;
        } else {
            nextButton = root.findViewById(R.id.nextButton);
        }
        Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
        // GONE rather than INVISIBLE, so the hidden next button takes up no layout space.
        nextButton.setVisibility(View.GONE);
        root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.actionButton)))
                .setText(getString(R.string.onboarding_login_button));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.descriptionTextView)))
                .setText(getString(R.string.onboarding_login_text));
        // The listener keeps this fragment and reads its router only when the button is clicked.
        root = getView();
        ((MaterialButton) (root != null ? root.findViewById(R.id.actionButton) : null))
                .setOnClickListener(new LoginClickListener(this));
    }
}
