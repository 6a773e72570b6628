/*
 * Keeps the data binding for a RecyclerView row, created once in the constructor, so each later
 * rebind reuses it instead of looking up the row's views again.
 */
package com.ralvenor.www.shared.adapters.helpers;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    final T binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
    }

    public T getBinding () {
        return this.binding;
    }
}
