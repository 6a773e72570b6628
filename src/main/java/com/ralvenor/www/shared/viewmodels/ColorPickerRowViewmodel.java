/*
 * A list row that carries a hex colour string, plus a data-binding adapter that paints that colour
 * onto the row's view background. The row is never a header and never selected, so its text stays
 * as given.
 */
package com.ralvenor.www.shared.viewmodels;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.ralvenor.www.shared.Utilities.GraphicsUtility;
import com.ralvenor.www.shared.activities.RalveNorSharedBaseActivity;

public class ColorPickerRowViewmodel extends SimpleTextRowViewmodel {
	public ColorPickerRowViewmodel(String text, String hex, RalveNorSharedBaseActivity context) {
		super(text, false, false, context);
		this.hex = hex;
	}

	public String hex;

	@BindingAdapter("bind:itemColor")
	public static void setBackgroundColor(View view, ColorPickerRowViewmodel viewmodel) {

		// Only a GradientDrawable background is tinted; any other background is left untouched,
		// with no fallback.
		Drawable background = view.getBackground();
		if (background instanceof GradientDrawable) {
			int color = GraphicsUtility.convertColorFromHex(viewmodel.hex);
			((GradientDrawable) background).setColor(color);
		}
	}

}
