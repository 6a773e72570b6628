/*
 * Shows one location, received as a JSON string in the "key_location" intent extra, through a
 * data-bound view model that also carries a favorite switch. onCreate installs the layout, injects
 * views and dependencies, keeps the raw extra and sets up the toolbar. The first onResume parses
 * the extra with gson and binds it, and later resumes leave the binding as it is. Tapping an image
 * opens the image viewer with a shared-element transition, then posts a sticky event holding that
 * viewer's view model, which the viewer picks up by class name.
 */
package com.ralvenor.mobile.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivityLocationDetailBinding;
import com.ralvenor.mobile.events.ActivityDataEvent;
import com.ralvenor.mobile.events.LocationImageClickedEvent;
import com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel;
import com.ralvenor.mobile.viewmodels.ImageViewerActivityViewmodel;
import com.ralvenor.mobile.viewmodels.LocationViewmodel;
import com.ralvenor.www.apiclient.formatters.Location;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LocationDetailActivity extends RalveNorBaseActivity {

    private static String TAG = "LocationDetailActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private LocationViewmodel viewmodel;
    private ActivityLocationDetailBinding binding;
    /**
     * Held from onCreate until the first onResume parses it. It is null when the intent carries no
     * such extra.
     */
    private String locationString;
    @BindView(R.id.pull_to_refresh)
    MaterialRefreshLayout refreshLayout;

    /**
     * Guards onResume so that the location is parsed and bound only once per activity instance,
     * not again on every return, such as coming back from the image viewer.
     */
    private boolean isInitialized = false;

    @Inject
    UserController userController;
    @Inject
    UserModel userModel;

    @Override
    public void onBackPressed() {
        backWithCustomTransaction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_detail);

        // handle dependency injection
        injectDependency();

        locationString = getIntent().getStringExtra("key_location");

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pulling fetches nothing on this screen. Once a view model exists, the pull just
                // stops the spinner.
                if (viewmodel != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });

        // setup actionbar back button and title
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isInitialized) {
            isInitialized = true;

            // pull out the location
            if (!TextUtils.isEmpty(locationString)) {
                // A missing or empty extra never reaches gson. fromJson can still return null, so
                // the result is checked before binding.
                Location loc = gson.fromJson(locationString, Location.class);
                if (loc != null) {
                    refreshBinding(loc);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean eventHandled = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithCustomTransaction();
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
                .createLocationDetailComponent(this).inject(this);
    }

    @Override
    public void clearIocComponents() {
        ((RalveNorApplication)getApplication()).releaseLocationDetailComponent();
    }

    @Subscribe
    public void onLocationImageClicked(LocationImageClickedEvent e) {
        // The activity is started before the sticky event is posted. This still works because
        // EventBus delivers a sticky event to a subscriber that registers after it was posted.
        startWithSharedTransition(new Intent(this, ImageViewerActivity.class),
                e.view, resourceString(R.string.shared_name_image));

        // Images and display address are read from the current view model, which is only set once
        // the first onResume has bound a location.
        ImageViewerActivityViewmodel vm = new ImageViewerActivityViewmodel(viewmodel.location.getImages(), e.image, viewmodel.location.getDisplayAddress());
        // The target name has to match ImageViewerActivity's class name exactly, because that
        // activity compares it with getClass().getName() and ignores anything else.
        eventBus.postSticky(new ActivityDataEvent(ImageViewerActivity.class.getName(), vm));
    }

    private void refreshBinding(Location loc) {
        if (loc != null) {
            // replace the current view model - need to grab user status on this location
            FavoriteLocationSwitchViewmodel favoriteLocVm = new FavoriteLocationSwitchViewmodel(loc, userController, userModel, this);

            // Only the first onResume reaches this point, so the view model and its favorite
            // switch are created once per activity instance.
            viewmodel = new LocationViewmodel(loc,
                    false, false, favoriteLocVm, this);

            binding.setVm(viewmodel);
            binding.executePendingBindings();
        }
    }
}
