/*
 * Holds the settings and callbacks for a MaterialDialog and exposes them to data-binding layouts.
 * DialogOptions carries the texts, image, styles and button callbacks. Binding adapters wire
 * ripple views, images and text styles to the viewmodel's options. Every button path runs its
 * optional callback first and then closes the dialog through dismiss.
 */
package com.ralvenor.www.shared.viewmodels;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.andexert.library.RippleView;
import com.ralvenor.www.shared.Utilities.ViewUtility;
import com.ralvenor.www.shared.activities.RalveNorSharedBaseActivity;
import com.squareup.picasso.Picasso;

public class RalveNorDialogFragmentViewmodel extends RalveNorSharedBaseViewmodel {


	/**
	 * Null or zero fields mean "not set". The binding adapters below check the image and the
	 * appearance fields before using them.
	 */
	public static class DialogOptions {
		public RalveNorSharedBaseActivity context = null;
		public String title = null;
		public String content = null;
		public String positive = null;
		public String negative = null;
		public String neutral = null;
		public int barColor = 0;
		public String imageUrl = null;
		public Bitmap image = null;
		public boolean canceledOnTouchOutside = false;

		public Runnable onPositive = null;
		public Runnable onNegative = null;
		public Runnable onNeutral = null;

		/**
		 * Boxed Integer so that null can mean "keep the layout's own style", unlike the int
		 * barColor, whose default is 0.
		 */
		public Integer titleAppearance = null;
		public Integer positiveAppearance = null;
	}

	protected MaterialDialog dialog;
	public DialogOptions options;

	public RalveNorDialogFragmentViewmodel(RalveNorSharedBaseActivity context, MaterialDialog dialog, DialogOptions options) {
		super(context);
		this.dialog = dialog;
		this.options = options;
	}

	/**
	 * Does nothing when there is no dialog. With a context, the close is passed to the activity's
	 * runOnUIThread; without one, the dialog is closed directly on the calling thread.
	 */
	public void dismiss() {
		if (dialog != null) {
			if (context != null)
				context.runOnUIThread(new Runnable() {
					@Override
					public void run() {
						dialog.dismiss();
					}
				});
			else
				dialog.dismiss();
		}
	}

	@BindingAdapter("bind:barColor")
	public static void setBarColor(View view, int color) {
		view.setBackgroundColor(color);
	}

	public void onClickNegative(View view) {
		if (options != null && options.onNegative != null) options.onNegative.run();
		dismiss();
	}

	public void onClickNeutral(View view) {
		if (options != null && options.onNeutral != null) options.onNeutral.run();
		dismiss();
	}

	/**
	 * The callback runs before dismiss, so it still sees the dialog open. With null options or no
	 * callback, the click only closes the dialog.
	 */
	public void onClickPositive(View view) {
		if (options != null && options.onPositive != null) options.onPositive.run();
		dismiss();
	}

	/**
	 * A set Bitmap takes precedence; only when image is null is imageUrl loaded through Picasso.
	 * The view must be an ImageView, or the cast throws.
	 */
	@BindingAdapter("bind:imageUrl")
	public static void setImage(View view, RalveNorDialogFragmentViewmodel viewmodel) {

		ImageView imageView = (ImageView) view;
		if (viewmodel.options.image == null) {
			Picasso.with(view.getContext()).load(viewmodel.options.imageUrl).into(imageView);
		} else {
			imageView.setImageBitmap(viewmodel.options.image);
		}
	}

	/**
	 * The negative action fires only once the ripple animation completes, not on the initial
	 * touch. The view must be a RippleView.
	 */
	@BindingAdapter("bind:rippleOnClickNegative")
	public static void bindRippleClickNegative(View view, final RalveNorDialogFragmentViewmodel vm) {
		RippleView rv = (RippleView) view;
		rv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				vm.onClickNegative(rippleView);
			}
		});
	}

	@BindingAdapter("bind:rippleOnClickNeutral")
	public static void bindRippleClickNeutral(View view, final RalveNorDialogFragmentViewmodel vm) {
		RippleView rv = (RippleView) view;
		rv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				vm.onClickNeutral(rippleView);
			}
		});
	}

	@BindingAdapter("bind:rippleOnClickPositive")
	public static void bindRippleClickPositive(View view, final RalveNorDialogFragmentViewmodel vm) {
		RippleView rv = (RippleView) view;
		rv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				vm.onClickPositive(rippleView);
			}
		});
	}

	/**
	 * Applies positiveAppearance with the viewmodel's activity as context. A null value leaves the
	 * TextView's existing appearance in place.
	 */
	@BindingAdapter("bind:setPositiveStyle")
	public static void setPositiveStyle(View view, RalveNorDialogFragmentViewmodel viewmodel) {
		TextView tv = (TextView) view;
		if (viewmodel.options.positiveAppearance != null) {
			ViewUtility.setTextAppearance(tv, viewmodel.context, viewmodel.options.positiveAppearance);
		}
	}

	@BindingAdapter("bind:setTitleStyle")
	public static void setTitleStyle(View view, RalveNorDialogFragmentViewmodel viewmodel) {
		TextView tv = (TextView) view;
		if (viewmodel.options.titleAppearance != null) {
			ViewUtility.setTextAppearance(tv, viewmodel.context, viewmodel.options.titleAppearance);
		}
	}
}
