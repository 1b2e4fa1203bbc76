/*
 * Sets up process-wide services when the app starts, but only in the main process. onCreate first
 * finds this process's entry among the running processes and returns early unless its name equals
 * the package name. In the main process it publishes the static instance and builds the Dagger
 * component and the subcomponent builder that wraps it. It then creates the Branch singleton if
 * there is none, taking the key from manifest meta-data or from string resources. Finally it may
 * start the preinstall task on a thread, and it activates AppMetrica with activity auto-tracking.
 */
package su.ralrotro.android;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import app.cache.inject.AppComponent;
import app.cache.inject.AppComponent2;
import app.cache.inject.RouterModule;
import app.cache.inject.SubcomponentBuilder;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import dagger.internal.Preconditions;

import io.branch.referral.Branch;
import io.branch.referral.BranchActivityLifecycleObserver;
import io.branch.referral.BranchUtil;
import io.branch.referral.PrefHelper;
import io.branch.referral.PreinstallTask;

import java.util.List;

/**
 * Класс реализации {@link Application Android приложения}.
 */
public final class App extends Application {

    /**
     * Инстанс {@link Application нашего приложения}.
     */
    public static App application;

    /**
     * {@link AppComponent Даггер-компонента} для {@link App нашего приложения}.
     */
    public AppComponent component;

    /**
     * Менеджер компонентов.
     */
    public SubcomponentBuilder componentManager;

    /**
     * Геттер {@link #component поля}.
     *
     * @return {@link AppComponent Даггер-компонента}.
     */
    public static AppComponent getComponent() {
        // This goes through getInstance, so in a process where onCreate returned early it throws
        // NullPointerException; the same holds for getComponentManager.
        return getInstance().component;
    }

    /**
     * Геттер {@link #componentManager поля}.
     *
     * @return {@link SubcomponentBuilder Менеджер компонентов}.
     */
    public static SubcomponentBuilder getComponentManager() {
        return getInstance().componentManager;
    }

    /**
     * Геттер {@link #application поля}.
     *
     * @return {@link App Приложение}.
     */
    public static App getInstance() {
        // Stays null until onCreate has passed the main-process check; other processes never set
        // it.
        return application;
    }

    /**
     * Дополнительный жизненный цикл приложения, дополнительно запускающий компоненты библиотеки.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize only in the main process of the application
        int myPid = android.os.Process.myPid();
        // "activity" is the value of Context.ACTIVITY_SERVICE; the instanceof test yields null
        // instead of a failed cast.
        Object systemService = getSystemService("activity");
        ActivityManager manager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        boolean isMainProcess = false;
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                ActivityManager.RunningAppProcessInfo info = null;
                // The first entry whose pid matches wins.
                for (ActivityManager.RunningAppProcessInfo process : runningAppProcesses) {
                    if (process.pid == myPid) {
                        info = process;
                        break;
                    }
                }
                if (info != null) {
                    String processName = info.processName;
                    // Secondary processes normally run under names like "package:suffix", so they
                    // fail this equality test.
                    isMainProcess = processName != null && processName.length() > 0
                            && processName.equals(getPackageName());
                }
            }
        }
        // If the process list or the matching entry is missing, isMainProcess stays false and
        // every step below is skipped.
        if (!isMainProcess) {
            return;
        }

        application = this;
        App app = application;

        // Fails fast if the Context needed by the generated component is null.
        Preconditions.checkBuilderRequirement(app, Context.class);
        AppComponent2 appComponent = new AppComponent2(new RouterModule(), app);
        component = appComponent;
        // The builder gets the same component instance that is stored in component.
        componentManager = new SubcomponentBuilder(appComponent);

        // Branch SDK initialization in auto session mode
        Branch.isAutoSessionMode_ = true;
        boolean isLive = !BranchUtil.checkTestMode(this);
        // The Branch singleton is only built when absent; otherwise key lookup and lifecycle
        // registration are skipped, but the preinstall lookup and AppMetrica still run.
        if (Branch.branchReferral_ == null) {
            Branch.branchReferral_ = new Branch(getApplicationContext());
            boolean isTest = BranchUtil.checkTestMode(this);
            BranchUtil.isCustomDebugEnabled_ = isLive ? false : isTest;
            String branchKey;
            if (TextUtils.isEmpty(null)) {
                String keyName;
                if (BranchUtil.isCustomDebugEnabled_) {
                    keyName = "io.branch.sdk.BranchKey.test";
                } else {
                    keyName = "io.branch.sdk.BranchKey";
                }
                branchKey = null;
                try {
                    // The flag value 128 is PackageManager.GET_META_DATA, without which metaData
                    // is not filled in; any failure here is swallowed so the resource fallback can
                    // run.
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 128);
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        branchKey = metaData.getString(keyName);
                        // When the test key is wanted but absent, the live key is used.
                        if (branchKey == null && BranchUtil.isCustomDebugEnabled_) {
                            branchKey = applicationInfo.metaData.getString("io.branch.sdk.BranchKey");
                        }
                    }
                } catch (Exception e) {
                }
                // The second source is a string resource with the same name as the meta-data key;
                // a missing resource makes getString throw, and that is caught.
                if (TextUtils.isEmpty(branchKey)) {
                    try {
                        Resources resources = getResources();
                        branchKey = resources.getString(resources.getIdentifier(keyName, "string", getPackageName()));
                    } catch (Exception e) {
                    }
                }
            } else {
                branchKey = null;
            }
            PrefHelper prefHelper;
            // With no key found, a warning is logged and a fixed marker string is stored as the
            // key.
            if (TextUtils.isEmpty(branchKey)) {
                PrefHelper.Debug("Warning: Please enter your branch_key in your project's Manifest file!");
                prefHelper = Branch.branchReferral_.prefHelper_;
                branchKey = "bnc_no_value";
            } else {
                prefHelper = Branch.branchReferral_.prefHelper_;
            }
            if (prefHelper.setBranchKey(branchKey)) {
                Branch.branchReferral_.linkCache_.clear();
                Branch.branchReferral_.requestQueue_.clear();
            }
            Branch.branchReferral_.context_ = getApplicationContext();
            Branch.isAutoSessionMode_ = true;
            Branch branch = Branch.branchReferral_;
            try {
                // If the lifecycle-callback API is unavailable, the catch below turns auto session
                // mode off and marks the callbacks as unregistered.
                unregisterActivityLifecycleCallbacks(branch.activityLifeCycleObserver = new BranchActivityLifecycleObserver());
                registerActivityLifecycleCallbacks(branch.activityLifeCycleObserver);
                Branch.isActivityLifeCycleCallbackRegistered_ = true;
            } catch (NoSuchMethodError | NoClassDefFoundError e) {
                Branch.isActivityLifeCycleCallbackRegistered_ = false;
                Branch.isAutoSessionMode_ = false;
                PrefHelper.Debug("BranchApp class can be used only with API level 14 or above. Please make sure your minimum API level supported is 14. If you wish to use API level below 14 consider calling getInstance(Context) instead.");
            }
        }

        // Preinstall data lookup for the Branch SDK
        Branch branchInstance = Branch.branchReferral_;
        if (branchInstance != null) {
            String preinstallAppsPath = null;
            try {
                // SystemProperties is a hidden platform class, so it is reached by reflection; any
                // failure leaves the path null and no task starts.
                preinstallAppsPath = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                        .invoke(null, "io.branch.preinstall.apps.path");
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(preinstallAppsPath)) {
                // The task runs on its own thread, so onCreate does not wait for it.
                new Thread(new PreinstallTask(preinstallAppsPath, branchInstance, this)).start();
            }
        }

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(), config);

        // This call takes the Application itself, which it needs to follow activity lifecycle
        // events.
        YandexMetrica.enableActivityAutoTracking(this);
    }

}
