/*
 * Adapts a list of items to a RecyclerView through data binding. Each holder is inflated from one
 * layout and binds it once. On each bind, the item at that position is handed with the holder's
 * binding to the subclass's updateBinding.
 */
package com.ralvenor.www.shared.adapters;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvenor.www.shared.adapters.helpers.BindingViewHolder;

import java.util.List;

public abstract class RecyclerBindingAdapter<T extends ViewDataBinding, V> extends RecyclerView.Adapter<BindingViewHolder<T>> {

    /**
     * The list is held by reference, not copied, so getItemCount and onBindViewHolder read
     * whatever it holds at the moment they run.
     */
    private final List<V> vms;
    private final int layoutResourceId;

    public RecyclerBindingAdapter(int layoutResourceId, List<V> vms) {
        this.layoutResourceId = layoutResourceId;
        this.vms = vms;
    }

    @Override
    public int getItemCount() {
        return vms.size();
    }

    @Override
    public BindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(this.layoutResourceId, parent, false);
        return new BindingViewHolder<T>(view);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {

        V vm = vms.get(position);
        T binding = holder.getBinding();
        updateBinding(binding, vm);
        // Applying the bindings immediately fills the row before RecyclerView measures it, rather
        // than on the next frame.
        binding.executePendingBindings();

    }

    protected abstract void updateBinding(T binding, V vm);
}
