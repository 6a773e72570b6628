/*
 * Generic pager adapter that makes one fragment per view model. A factory builds each fragment,
 * and the model at that position is passed as JSON under the same key_vm argument the image
 * adapter uses. The list, factory and Gson are taken as given in the constructor.
 */
package com.ralvenor.mobile.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.ralvenor.mobile.fragments.RalveNorBaseFragment;
import com.ralvenor.mobile.viewmodels.RalveNorBaseViewmodel;
import com.ralvenor.www.shared.interfaces.InstanceFactory;

import java.util.List;

public class ViewPagerBindingAdapter<V extends RalveNorBaseViewmodel, F extends RalveNorBaseFragment>
        extends FragmentStatePagerAdapter {

    private InstanceFactory<F> fragmentFactory;

    private List<V> vms;

    private Gson gson;

    public ViewPagerBindingAdapter(List<V> vms, InstanceFactory<F> fragmentFactory, FragmentManager fm, Gson gson) {
        super(fm);

        this.fragmentFactory = fragmentFactory;

        this.gson = gson;

        this.vms = vms;
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside the list throws IndexOutOfBoundsException.
        V vm = vms.get(position);

        Bundle b = new Bundle();
        b.putString("key_vm", gson.toJson(vm));

        F fragment = fragmentFactory.newObject();

        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public int getCount() {
        // The count reads the list live, so changes to it show in the pager only after
        // notifyDataSetChanged.
        return vms.size();
    }
}
