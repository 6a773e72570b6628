/*
 * Feeds an array of view models to a sticky-header list view, where every array element is both a
 * row and the source of its section header. The list asks getHeaderId for each position, and the
 * subclass maps the view model to a section id. Rows sharing an id fall under one header. Both
 * item and header layouts are bound with the same binding type T, filled by separate subclass
 * methods.
 */
package com.ralvenor.www.shared.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvenor.www.shared.viewmodels.RalveNorSharedBaseViewmodel;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public abstract class StickyHeaderListAdapter<T extends ViewDataBinding, V extends RalveNorSharedBaseViewmodel> extends BaseAdapter implements StickyListHeadersAdapter {
    private LayoutInflater inflater;
    private V[] vms;
    private int itemViewId;
    private int headerViewId;

    public StickyHeaderListAdapter(V[] vms, int itemViewId, int headerViewId, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.vms = vms;
        this.itemViewId = itemViewId;
        this.headerViewId = headerViewId;
    }

    @Override
    public int getCount() {
        return vms.length;
    }

    @Override
    public Object getItem(int position) {
        return vms[position];
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id follows the slot in the array, not the
        // view model in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is; only a fresh row is inflated, and binding it
        // again then refreshes its contents.
        if(convertView == null){
            convertView = inflater.inflate(this.itemViewId, parent, false);
        }

        // The same T covers item and header, so both layouts must generate a binding usable as T.
        T binding = DataBindingUtil.bind(convertView);

        updateItemBinding(binding, vms[position]);

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = inflater.inflate(this.headerViewId, parent, false);
        }

        T binding = DataBindingUtil.bind(convertView);

        updateHeaderBinding(binding, vms[position]);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The header id comes from the view model at that position, so positions whose models give
        // equal ids share one header.
        return getHeaderId(vms[position]);
    }

    protected abstract long getHeaderId(V vm);
    protected abstract void updateItemBinding(T binding, V vm);
    protected abstract void updateHeaderBinding(T binding, V vm);

    class ViewHolder {
        TextView text;
    }

    class HeaderViewHolder {
        TextView text;
    }
}
