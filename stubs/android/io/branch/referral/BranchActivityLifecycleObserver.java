/*
 * Stand-in for io.branch.referral.BranchActivityLifecycleObserver (Branch SDK): the SDK is not
 * served here. Counts the app's started activities; when the last one stops, the Branch session
 * closes, so the next start opens a new one. Members: only those the app calls.
 */
package io.branch.referral;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BranchActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private int activityCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount = Math.max(0, activityCount - 1);
        Branch branch = Branch.branchReferral_;
        if (activityCount == 0 && branch != null) {
            branch.closeSession();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
