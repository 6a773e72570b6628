/*
 * Shows an image gallery whose view model is handed over by the screen that opened it, through a
 * sticky ActivityDataEvent on the event bus rather than through the intent. onCreate installs the
 * layout, injects views and dependencies and adds an up arrow, which finishes the activity with a
 * transition. When a sticky event addressed to this class's name arrives, its data is cast to the
 * image viewer view model, linked to this activity, bound to the layout and then removed from the
 * bus.
 */
package com.ralvenor.mobile.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.databinding.ActivityImageViewerBinding;
import com.ralvenor.mobile.events.ActivityDataEvent;
import com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel;

import org.greenrobot.eventbus.Subscribe;

public class ImageViewerActivity extends RalveNorBaseActivity {

    private static String TAG = "ImageViewerActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ActivityImageViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer);

        injectDependency();

        // setup actionbar back button
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean eventHandled = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithTransition();
                eventHandled = true;
                break;
        }

        if (eventHandled) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void injectDependency() {
        // register for butterknife processing
        ButterKnife.bind(this);

        ((RalveNorApplication)getApplication())
                .createImageViewerActivityComponent(this)
                .inject(this);
    }

    @Override
    public void clearIocComponents() {
        ((RalveNorApplication)getApplication()).releaseImageViewerActivityComponent();
    }

    @Subscribe(sticky = true)
    public void onActivityData(ActivityDataEvent e) {
        // The sender puts the full class name into targetName, for example
        // ImageViewerActivity.class.getName() in LocationDetailActivity, so a plain string
        // comparison is enough to pick out events meant for this screen.
        if (e.targetName.equals(getClass().getName())) {
            // The cast throws ClassCastException if a sender addresses this class with data of
            // another type.
            ImageViewerActivityViewmodel vm = (ImageViewerActivityViewmodel)e.data;
            // The sender builds this view model without an activity reference, so the reference is
            // filled in here before the model is bound.
            vm.imageViewerActivity = this;

            binding.setVm(vm);
            binding.executePendingBindings();

            // remove the data from the bus; an event for another activity stays for it
            eventBus.removeStickyEvent(e);
        }
    }
}
