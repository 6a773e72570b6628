/*
 * Waits on a background thread for the given number of milliseconds, then runs the given Runnable
 * on the UI thread in onPostExecute. Only the first pair passed to execute is read, and an
 * interrupt ends the wait early but still runs the Runnable.
 */
package com.ralvenor.www.shared.Utilities;

import android.os.AsyncTask;
import android.util.Pair;

public class AsyncTaskRunner extends AsyncTask<Pair<Integer, Runnable>, Void, Runnable> {

    public AsyncTaskRunner() {
        super();
    }

    @Override
    protected Runnable doInBackground(Pair... contains) {
        try {
            Thread.sleep((int)contains[0].first);
        } catch (InterruptedException e) {
            return (Runnable) contains[0].second;
        }
        return (Runnable) contains[0].second;
    }

    @Override
    protected void onPostExecute(Runnable runnableToRun) {
        runnableToRun.run();
    }
}
