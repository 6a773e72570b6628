/*
 * Supplies a pager with one image page per entry in the given list. The Gson instance arrives
 * through the application component during construction. Each page gets its image model serialized
 * to JSON in its arguments, so the fragment rebuilds the model from a string rather than holding
 * the object.
 */
package com.ralvenor.mobile.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.ralvenor.mobile.fragments.SlideImageFragment;
import com.ralvenor.mobile.ioc.components.ApplicationComponent;
import com.ralvenor.mobile.viewmodels.ImageViewmodel;

import java.util.List;

import javax.inject.Inject;

public class SlideImageAdapter extends FragmentStatePagerAdapter {

    @Inject
    Gson gson;

    private List<ImageViewmodel> images;

    private ApplicationComponent applicationComponent;

    public SlideImageAdapter(List<ImageViewmodel> images, FragmentManager fm,
                             ApplicationComponent applicationComponent) {
        super(fm);

        this.applicationComponent = applicationComponent;

        // Injection must run before getItem, which needs gson; the component fills the field
        // through its members injector.
        applicationComponent.inject(this);

        this.images = images;
    }

    @Override
    public Fragment getItem(int position) {
        ImageViewmodel vm = images.get(position);

        Bundle b = new Bundle();
        b.putString("key_vm", gson.toJson(vm));

        SlideImageFragment fragment = new SlideImageFragment();

        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
