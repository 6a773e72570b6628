/*
 * Drawer menu row that holds a label and an icon resource, posts a MenuItemSelectedEvent carrying
 * itself when tapped, and loads its icon into an ImageView with Picasso.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.ralvenor.mobile.events.MenuItemSelectedEvent;
import com.squareup.picasso.Picasso;

public class MenuItemViewmodel extends RalveNorBaseViewmodel {
    /** member attributes */
    public String description;
    public int imageResource;

    /** constructor */
    public MenuItemViewmodel(String description, int imageResource) {
        // Passing a null context leaves the base class's context and app fields null, so this
        // viewmodel relies only on the event bus.
        super(null);
        this.description = description;
        this.imageResource = imageResource;
    }

    /** btn handlers */
    public void onClick(View v) {
        eventBus.post(new MenuItemSelectedEvent(this));
    }

    /** widget bind adapter definitions */
    @BindingAdapter(value = {"bind:image"})
    public static void bindImage(View view, int resId) {
        ImageView image = (ImageView)view;
        // Picasso loads the drawable by its resource id into the bound ImageView.
        Picasso.with(view.getContext()).load(resId).into(image);
    }
}
