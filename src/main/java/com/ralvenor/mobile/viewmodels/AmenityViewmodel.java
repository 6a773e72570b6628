/*
 * Wraps one amenity for data binding and works out its icon resource once, in the constructor. The
 * static binding adapter then loads that resource into an ImageView through Picasso.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.ralvenor.mobile.utilities.ImageAssetsUtility;
import com.ralvenor.www.apiclient.formatters.Amenity;
import com.squareup.picasso.Picasso;

public class AmenityViewmodel extends RalveNorBaseViewmodel {
    public Amenity amenity;
    public int imageResource;

    public AmenityViewmodel(Amenity amenity) {
        // No activity context is passed up, because this row model needs none.
        super(null);
        this.amenity = amenity;
        imageResource = ImageAssetsUtility.getAmenityIcon(amenity);
    }

    /**
     * Layouts bind an int resource id here, normally imageResource; the view must be an ImageView
     * or the cast throws.
     */
    @BindingAdapter("bind:image")
    public static void setAmenityImage(View view, int resId) {
        ImageView imageView = (ImageView) view;
        Picasso.with(view.getContext())
                .load(resId)
                .into(imageView);
    }
}
