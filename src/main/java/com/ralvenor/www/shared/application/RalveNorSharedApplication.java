/*
 * Application base class that loads Joda time data at process start. Once its event bus has been
 * injected, initialize publishes the application context and that bus through static fields.
 * delayedRun packs a delay and a task into a Pair for AsyncTaskRunner.
 */
package com.ralvenor.www.shared.application;

import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.util.Pair;

import com.ralvenor.www.shared.Utilities.AsyncTaskRunner;
import com.ralvenor.www.shared.viewmodels.RalveNorSharedBaseViewmodel;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import org.greenrobot.eventbus.EventBus;

public class RalveNorSharedApplication extends MultiDexApplication {

    public static Context context;
    @Inject public EventBus eventBus;

    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);
    }

    protected void initialize() {
        context = getApplicationContext();

        // Copies whatever eventBus holds at this moment, so initialize must run after member
        // injection, or the view models receive null.
        RalveNorSharedBaseViewmodel.eventBus = eventBus;
    }

    public static void delayedRun(Runnable runnable, int delay) {
        Pair<Integer, Runnable> info = new Pair(delay, runnable);
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner();
        asyncTaskRunner.execute(info);
    }
}
