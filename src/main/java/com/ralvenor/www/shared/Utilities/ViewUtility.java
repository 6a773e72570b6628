/*
 * Static view helpers for the shared base activity: sizing a view by a factor, finding the
 * activity's content root, summing a view's top offset up to the root, detaching a view from its
 * parent, and applying a text style on both older and newer API levels. Each method works only on
 * the views it is given and keeps no state.
 */
package com.ralvenor.www.shared.Utilities;

import android.content.Context;
import android.databinding.adapters.ListenerUtil;
import android.os.Build;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvenor.www.shared.R;
import com.ralvenor.www.shared.activities.RalveNorSharedBaseActivity;

public class ViewUtility {
    /**
     * Measures the view, then sets its layout width to the measured width times screenPercent,
     * with the height chosen to keep the measured aspect ratio. A 200×100 view with 1.5 becomes
     * 300×150. The view must already have layout params.
     */
    public static void expandView(final View view, float screenPercent, final RalveNorSharedBaseActivity activity) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        view.measure(displaymetrics.widthPixels, displaymetrics.heightPixels);
        float currentRatio = (float) (view.getMeasuredWidth() / (float) view.getMeasuredHeight());
        float targetSideLength = view.getMeasuredWidth() * screenPercent;
        // Height is the new width divided by width/height. A view measured with zero height makes
        // the ratio infinite, so the height becomes 0.
        view.getLayoutParams().height = (int) (targetSideLength / currentRatio);
        view.getLayoutParams().width = (int) targetSideLength;
    }

    public static View getActivityRootView(final RalveNorSharedBaseActivity activity) {
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Puts the watcher on the text view in place of the one this method put there before, so a
     * binding that runs again leaves one watcher per field. A null watcher only removes the old one.
     */
    public static void setTextWatcher(TextView view, TextWatcher watcher) {
        // trackListener stores the new watcher under the R.id.textWatcher tag and hands back
        // whatever was stored there before.
        TextWatcher old = ListenerUtil.trackListener(view, watcher, R.id.textWatcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public static ViewGroup getParent(View view) {
        return (ViewGroup) view.getParent();
    }

    /**
     * Adds up getTop for the view and each ancestor until the parent is the root view. A view at
     * top 20 inside a parent at top 100 that sits directly under the root gives 120. The view must
     * be attached so that the chain reaches the root.
     */
    public static int getRelativeTop(View view) {
        if (view.getParent() == view.getRootView())
            return view.getTop();
        else
            return view.getTop() + getRelativeTop((View) view.getParent());
    }

    /**
     * Null views and views with no parent are ignored, so calling this twice on the same view is
     * harmless.
     */
    public static void removeView(View view) {
        if (view != null) {
            ViewGroup parent = getParent(view);
            if (parent != null)
                parent.removeView(view);
        }
    }

    /**
     * Below API 23 only the overload that takes a Context exists, so the version check picks the
     * call.
     */
    public static void setTextAppearance(TextView targetView, Context context, int styleId) {
        if (Build.VERSION.SDK_INT < 23) {
            targetView.setTextAppearance(context, styleId);
        } else {
            targetView.setTextAppearance(styleId);
        }
    }
}
