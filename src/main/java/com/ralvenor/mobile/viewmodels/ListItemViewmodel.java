/*
 * Holds one ListItem for a row in a list. The vm binding loads the item's icon with Picasso, taps
 * do nothing, and isHighlighted starts false.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;

import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.www.apiclient.formatters.ListItem;
import com.squareup.picasso.Picasso;

public class ListItemViewmodel extends RalveNorBaseViewmodel
{
    public ObservableField<Boolean> isHighlighted = new ObservableField<>(false);
    public ListItem listItem;

    public ListItemViewmodel(ListItem listItem, RalveNorBaseActivity context)
    {
        super(context);
        this.listItem = listItem;
    }

    @BindingAdapter("bind:vm")
    public static void setImage(View view, ListItemViewmodel vm)
    {
        // The cast requires the vm attribute to be bound on an ImageView.
        ImageView im = (ImageView)view;
        Picasso.with(view.getContext()).load(vm.listItem.getIconUrl()).into(im);
    }

    @Override
    public void onClick(View view)
    {

    }
}
