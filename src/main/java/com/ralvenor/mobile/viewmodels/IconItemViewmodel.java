/*
 * Backs one selectable icon tile whose image, background and text colour switch between the normal
 * and highlighted variants supplied by its IconItem. A tap flips the observable isHighlighted flag
 * and asks the owning ReviewViewmodel to recompute its selection status. The layout passes that
 * flag into the binding adapters, which pick the matching URL or hex colour. Each adapter also
 * takes the view model, because the flag alone does not say which item's assets to use.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.www.apiclient.formatters.IconItem;
import com.ralvenor.www.shared.Utilities.GraphicsUtility;
import com.squareup.picasso.Picasso;

public class IconItemViewmodel extends RalveNorBaseViewmodel
{
    /**
     * Boxed Boolean that starts at false; the layout observes it, so each toggle reruns the
     * highlight adapters.
     */
    public ObservableField<Boolean> isHighlighted = new ObservableField<>(false);

    public IconItem iconItem;
    private ReviewViewmodel reviewViewmodel;

    public IconItemViewmodel(IconItem iconItem, ReviewViewmodel reviewViewmodel, RalveNorBaseActivity context)
    {
        super(context);
        this.iconItem = iconItem;
        this.reviewViewmodel = reviewViewmodel;
    }

    @Override
    public void onClick(View view)
    {
        // Toggling means a second tap deselects the tile. The flag is changed before the review
        // view model is told, so that recount sees the new state.
        isHighlighted.set(!(isHighlighted.get()));
        reviewViewmodel.updateCategorySelectionStatus();
    }

    @BindingAdapter({"bind:isImageHighlighted", "bind:vm"})
    public static void setImage(View view, boolean isHighlighted, IconItemViewmodel vm)
    {
        ImageView im = (ImageView)view;

        if (isHighlighted)
        {
            Picasso.with(view.getContext()).load(vm.iconItem.getHighlightedIconUrl()).into(im);
        }
        else
        {
            Picasso.with(view.getContext()).load(vm.iconItem.getIconUrl()).into(im);
        }
    }

    @BindingAdapter({"bind:isHighlighted", "bind:vm"})
    public static void setBackgroundColor(View view, boolean isHighlighted, IconItemViewmodel vm)
    {
        Drawable background = view.getBackground();
        // Only a GradientDrawable background is recoloured, which keeps its shape; any other
        // background is left as it is.
        if (background instanceof GradientDrawable)
        {
            GradientDrawable gradientDrawable = (GradientDrawable)background;
            if (isHighlighted)
            {
                gradientDrawable.setColor(GraphicsUtility.convertColorFromHex(vm.iconItem.getHighlightedBackgroundColor()));
            }
            else
            {
                gradientDrawable.setColor(GraphicsUtility.convertColorFromHex(vm.iconItem.getBackgroundColor()));
            }
        }
    }

    @BindingAdapter({"bind:isTextHighlighted", "bind:vm"})
    public static void setTextColor(View view, boolean isHighlighted, IconItemViewmodel vm)
    {
        // The cast requires this attribute to be bound on a TextView.
        TextView textView = (TextView)view;
        if (isHighlighted)
        {
            textView.setTextColor(GraphicsUtility.convertColorFromHex(vm.iconItem.getHighlightedTextColor()));
        }
        else
        {
            textView.setTextColor(GraphicsUtility.convertColorFromHex(vm.iconItem.getTextColor()));
        }
    }
}
