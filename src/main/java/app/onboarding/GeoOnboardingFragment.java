/*
 * Onboarding page that asks for location access. onViewCreated loads the page image with Glide,
 * fills the button and description texts, and wires two listeners. The next button simply advances
 * the pager. The action button goes through LocationPermissionListener. When a permission request
 * with code 3 returns with every result granted, onRequestPermissionsResult advances too. Each
 * advance goes through the parent fragment, and only when that parent implements PageAdvancer;
 * otherwise nothing happens.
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

import app.onboarding.callback.PageAdvancer;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;
import permissions.dispatcher.PermissionUtils;

public final class GeoOnboardingFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The login page uses the same item layout. attachToRoot is false because the fragment
        // manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_onboarding_item, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PageAdvancer pageAdvancer;
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        Intrinsics.checkNotNullParameter(this, "<this>");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Code 3 is the code LocationPermissionListener passes when it requests. verifyPermissions
        // gets a copy of the results, and a single denied entry is enough to leave the page where
        // it is.
        if (requestCode == 3 && PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof PageAdvancer) {
                pageAdvancer = (PageAdvancer) parentFragment;
            } else {
                pageAdvancer = null;
            }
            if (pageAdvancer != null) {
                pageAdvancer.showNextPage();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The drawable crossfades in and is center-cropped to the image view's bounds.
        com.bumptech.glide.RequestBuilder<Drawable> request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(R.drawable.sample_onboarding)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
        View root = getView();
        request.into((ImageView) (root == null ? null : root.findViewById(R.id.imageView)));
        root = getView();
        View actionButton;
        if (root == null) {
            actionButton = null;
        } else {
            actionButton = root.findViewById(R.id.actionButton);
        }
        // This throws right here if the layout has no action button, instead of failing later on
        // the null.
        Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
        // The action button is made visible here, and its text and click listener are set below.
        actionButton.setVisibility(View.VISIBLE);
        root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.actionButton)))
                .setText(getString(R.string.onboarding_geo_button));
        root = getView();
        ((AppCompatTextView) (root == null ? null : root.findViewById(R.id.descriptionTextView)))
                .setText(getString(R.string.onboarding_geo_text));
        root = getView();
        ((MaterialButton) (root == null ? null : root.findViewById(R.id.nextButton)))
                .setOnClickListener(new NextPageListener(this));
        // This listener requests location permission, or advances at once if the permission is
        // already held.
        root = getView();
        ((MaterialButton) (root != null ? root.findViewById(R.id.actionButton) : null))
                .setOnClickListener(new LocationPermissionListener(this));
    }
}
