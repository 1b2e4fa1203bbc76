/*
 * Receives the result of a Branch session start and turns its referring parameters into a
 * deep-linked view in the owning MainActivity. onInitFinished picks a screen name and an
 * identifier from the JSON and passes both, identifier first, through ShowDeepLinkViewRef to
 * MainActivity.showDeepLinkView.
 */
package app.main.deeplink;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import su.ralrotro.android.view.main.ui.activity.MainActivity;

public final class DeepLinkHandler implements Branch.BranchReferralInitListener {
    public final MainActivity activity;

    @Override
    public final void onInitFinished(JSONObject referringParams, BranchError error) {
        MainActivity activity = this.activity;
        int i = MainActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The activity's presenter must already be initialised; otherwise an
        // UninitializedPropertyAccessException is thrown before any parameter is read.
        if (activity.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        ShowDeepLinkViewRef showDeepLink = new ShowDeepLinkViewRef(activity);
        Intrinsics.checkNotNullParameter(referringParams, "referringParams");
        Intrinsics.checkNotNullParameter(showDeepLink, "showDeepLink");
        Intrinsics.checkNotNullParameter(referringParams, "params");
        Intrinsics.checkNotNullParameter(showDeepLink, "showDeepLink");
        try {
            String screen = referringParams.optString("screen");
            String id;
            // For screen "tabbar" the identifier is read from the "page" key, and for any other
            // screen from "id". For example, screen "tabbar" with page P becomes invoke(P,
            // "tabbar").
            if (Intrinsics.areEqual(screen, "tabbar")) {
                id = referringParams.optString("page");
                Intrinsics.checkNotNullExpressionValue(id, "page");
            } else {
                id = referringParams.optString("id");
                Intrinsics.checkNotNullExpressionValue(id, "id");
            }
            Intrinsics.checkNotNullExpressionValue(screen, "screen");
            showDeepLink.invoke(id, screen);
        } catch (Exception e) {
            // Malformed deep-link parameters are ignored.
        }
    }

    public DeepLinkHandler(MainActivity activity) {
        this.activity = activity;
    }
}
