/*
 * Fills a LinearLayout with one inflated, data-bound row per view model, as a simple stand-alone
 * list. Subclasses supply updateBinding to copy a view model into its row's binding. Calling
 * bind() walks the list in order, inflating, binding and adding each row, and can place a divider
 * layout between rows.
 */
package com.ralvenor.www.shared.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvenor.www.shared.viewmodels.RalveNorSharedBaseViewmodel;

import java.util.List;

public abstract class ListBindingAdapter<T extends ViewDataBinding, V extends RalveNorSharedBaseViewmodel> {
    private List<V> vms;
    private int layoutResourceId;
    private int dividerResourceId;
    private LinearLayout root;
    /**
     * When false, bind() clears root first so a repeat call replaces the rows; when true, existing
     * children stay and new rows are added after them.
     */
    private boolean isAppend;

    public ListBindingAdapter(int layoutResourceId, int dividerResourceId, List<V> vms, LinearLayout root) {
        this.layoutResourceId = layoutResourceId;
        this.dividerResourceId = dividerResourceId;
        this.vms = vms;
        this.root = root;
        this.isAppend = false;
    }

    public ListBindingAdapter(int layoutResourceId, int dividerResourceId, List<V> vms, LinearLayout root, boolean isAppend) {
        this(layoutResourceId, dividerResourceId, vms, root);
        this.isAppend = isAppend;
    }

    public void bind () {

        LayoutInflater layoutInflater = LayoutInflater.from(root.getContext());
        View view;
        ViewDataBinding binding;

        if (!this.isAppend) root.removeAllViews();

        if (vms != null) {
            int i = 0;
            int len = vms.size();

            for (V vm : vms) {

                // Inflating with attachToRoot false keeps root's layout params, and addView below
                // attaches the row only after it has been filled.
                view = layoutInflater.inflate(this.layoutResourceId, root, false);
                binding = DataBindingUtil.bind(view);
                // The binding is cast unchecked to T, so layoutResourceId must be a layout whose
                // generated binding class is T.
                updateBinding((T)binding, vm);
                binding.executePendingBindings();
                root.addView(view);

                // A divider id of -1 turns dividers off; i < len - 1 skips the last row, e.g.
                // three models give row, divider, row, divider, row.
                if (dividerResourceId != -1 && i < len - 1)
                    root.addView(layoutInflater.inflate(dividerResourceId, root, false));

                i++;
            }
        }

    }

    protected abstract void updateBinding(T binding, V vm);
}
