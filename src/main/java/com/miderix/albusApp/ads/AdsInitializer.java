/*
 * Starts the AppLovin SDK once and queues work until the SDK reports it is initialized. start
 * stores the context and calls scheduleInit, which posts initSdk to the main looper at most once
 * while ok holds. initSdk configures MAX mediation, muting and the consent-flow setting, and
 * passes runPendingTasks as the completion callback, which drains the queue. whenInitialized runs
 * a task at once if the SDK is ready and queues it otherwise. ctx is read by both initSdk and
 * whenInitialized, so start must come first.
 */
package com.miderix.albusApp.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.miderix.albusApp.R;

import java.util.ArrayList;
import java.util.List;

public final class AdsInitializer {
    
    public static final AdsInitializer instance = new AdsInitializer();

    private static Context ctx;
    private static final List<InitTask> tasks = new ArrayList<>();
    private static final Object lock = new Object();
    private static boolean ok = true;
    private static boolean started = false;
    private static boolean consentFlow = false;

    public interface InitTask {
        void run();
    }

    private AdsInitializer() {}

    /**
     * Copies and clears the queue under the tasks monitor, then runs the copies outside it, so a
     * task that calls whenInitialized again does not run while holding that monitor.
     */
    private void runPendingTasks(AppLovinSdkConfiguration config) {
        List<InitTask> pending = new ArrayList<>();
        synchronized (tasks) {
            pending.addAll(tasks);
            tasks.clear();
        }
        for (InitTask t : pending) t.run();
    }

    private void scheduleInit() {
        boolean go;
        synchronized (lock) {
            // The check and the set of started happen together under lock, so concurrent callers
            // post only one init.
            if (ok && !started) {
                started = true;
                go = true;
            } else {
                go = false;
            }
        }
        if (go) {
            postInit();
        }
    }

    private void postInit() {
        // Posting means initSdk runs on the main thread whichever thread called start or
        // whenInitialized.
        new Handler(Looper.getMainLooper()).post(() -> initSdk());
    }

    private static void initSdk() {
        String key = ctx.getString(R.string.applovin_sdk_key);
        AppLovinSdkInitializationConfiguration cfg = AppLovinSdkInitializationConfiguration.builder(key)
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();
        AppLovinSdk sdk = AppLovinSdk.getInstance(ctx);
        sdk.getSettings().setMuted(true);
        // consentFlow is read only here, so enableConsentFlow must be called before this posted
        // init runs.
        sdk.getSettings().getTermsAndPrivacyPolicyFlowSettings().setEnabled(consentFlow);
        sdk.initialize(cfg, instance::runPendingTasks);
    }

    public void enableConsentFlow() {
        consentFlow = true;
    }

    public void start(Context context) {
        ctx = context;
        scheduleInit();
    }

    public void whenInitialized(InitTask task) {
        scheduleInit();
        boolean ready;
        synchronized (tasks) {
            ready = AppLovinSdk.getInstance(ctx).isInitialized();
            // contains uses equals, so only the same task object is kept out twice; two separate
            // lambdas are both queued.
            if (!ready && !tasks.contains(task)) {
                tasks.add(task);
            }
        }
        if (ready) {
            task.run();
        }
    }
}
