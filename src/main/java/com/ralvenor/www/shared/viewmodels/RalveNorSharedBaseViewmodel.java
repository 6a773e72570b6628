/*
 * A base for observable viewmodels: it keeps the owning activity and its application object, and
 * holds one EventBus shared by all viewmodels. It also has helpers that fade a view in or out with
 * animation resources. Visibility changes only once the animation starts or ends.
 */
package com.ralvenor.www.shared.viewmodels;

import android.databinding.BaseObservable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralvenor.www.shared.R;
import com.ralvenor.www.shared.activities.RalveNorSharedBaseActivity;
import com.ralvenor.www.shared.application.RalveNorSharedApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * The context and app fields are transient, so Java serialization skips them.
 */
public class RalveNorSharedBaseViewmodel extends BaseObservable {

	protected transient RalveNorSharedBaseActivity context;
	protected transient RalveNorSharedApplication app;
	/**
	 * Static and not assigned in this class; it must be set before any row's onClick posts to it.
	 */
	public static EventBus eventBus;

	public RalveNorSharedBaseViewmodel(RalveNorSharedBaseActivity c) {
		this.context = c;
		// With a null activity, app stays null as well.
		if (this.context != null)
			this.app = (RalveNorSharedApplication) this.context.getApplicationContext();
	}

	/**
	 * Only a VISIBLE view is hidden and only an INVISIBLE view is shown, so a GONE view is ignored
	 * both ways. A hidden view becomes INVISIBLE when its out animation ends; a shown view becomes
	 * VISIBLE as soon as its in animation starts.
	 */
	protected static void animateViewVisibility(final View v, boolean visibility, int inResource, int outResource) {
		if (!visibility && v.getVisibility() == View.VISIBLE) {
			Animation a = AnimationUtils.loadAnimation(v.getContext(), outResource);
			a.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					v.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});

			v.startAnimation(a);
		} else if (visibility && v.getVisibility() == View.INVISIBLE) {
			Animation a = AnimationUtils.loadAnimation(v.getContext(), inResource);
			a.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					v.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animation animation) {

				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});

			v.startAnimation(a);
		}
	}

	/**
	 * Uses the slide-up animation to show and the slide-down animation to hide.
	 */
	protected static void animateViewVisibility(final View v, boolean visibility) {
		animateViewVisibility(v, visibility, R.anim.slide_up_in, R.anim.slide_down_out);
	}
}
