/*
 * Shows the user's favorite locations through a data-bound view model, and lets pull-to-refresh
 * ask the user controller to reload them. onCreate installs the layout, injects views and
 * dependencies, wires the refresh listener and sets up the toolbar. Each onResume builds a fresh
 * view model from the injected controller and model. Load results come back as event-bus events:
 * success and failure both stop the refresh spinner, and only a retrieve-all success tells the
 * view model to update its locations. Tapping a location serializes it to JSON and opens the
 * detail screen with it as an intent extra.
 */
package com.ralvenor.mobile.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ActivityFavoriteLocationsBinding;
import com.ralvenor.mobile.events.LocationSelectedEvent;
import com.ralvenor.mobile.viewmodels.FavoriteLocationsActivityViewmodel;
import com.ralvenor.www.apiclient.events.FavoriteLocationDataRequestFailedEvent;
import com.ralvenor.www.apiclient.events.FavoriteLocationDataRequestSucceededEvent;
import com.ralvenor.www.apiclient.helpers.FavoriteLocationsDataRequestType;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class FavoriteLocationsActivity extends RalveNorBaseActivity {

    private static String TAG = "FavoriteLocationsActivity";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pull_to_refresh)
    MaterialRefreshLayout refreshLayout;
    /**
     * This is replaced on every onResume by refreshBinding. It is null from onCreate until the
     * first resume, which is why the refresh listener checks it.
     */
    private FavoriteLocationsActivityViewmodel viewmodel;

    @Inject
    UserController userController;
    @Inject
    UserModel userModel;

    private ActivityFavoriteLocationsBinding binding;

    @Override
    public void onBackPressed() {
        backWithCustomTransaction();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before injectDependency, because ButterKnife.bind looks up
        // toolbar and refreshLayout in the view installed here, and a required view that cannot be
        // found makes the lookup throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_locations);

        injectDependency();

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The reload only starts once a view model exists. Its outcome arrives through
                // favoriteLocationsLoaded or favoriteLocationsLoadFailed, and both of those end
                // the refresh.
                if (viewmodel != null) {
                    // get location data
                    userController.getFavoriteLocations();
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

        refreshBinding();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean eventHandled = false;

        // The toolbar's up arrow reports android.R.id.home. Any other item falls through to the
        // superclass.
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
                .createFavoriteLocationsActivityComponent(this)
                .inject(this);
    }

    @Override
    public void clearIocComponents() {
        ((RalveNorApplication)getApplication()).releaseFavoriteLocationsActivityComponent();
    }

    @Subscribe
    public void favoriteLocationsLoadFailed(FavoriteLocationDataRequestFailedEvent e) {
        refreshLayout.finishRefresh();
    }

    @Subscribe
    public void favoriteLocationsLoaded(FavoriteLocationDataRequestSucceededEvent e) {
        refreshLayout.finishRefresh();

        // Results for other request types still stop the spinner, but they leave the bound list
        // unchanged.
        if (e.options.type == FavoriteLocationsDataRequestType.retrieveAll) {
            viewmodel.setLocations();
        }
    }

    @Subscribe
    public void locationClicked(LocationSelectedEvent e) {

        Intent intent = new Intent(this, LocationDetailActivity.class);
        // LocationDetailActivity reads this same "key_location" extra and parses it back with
        // gson, so the key and the serialized type must stay in step on both sides.
        intent.putExtra("key_location", gson.toJson(e.location));
        startActivityWithCustomTransition(intent);
    }

    private void refreshBinding() {
        // A new view model is built on every resume. executePendingBindings then pushes it into
        // the views at once, instead of waiting for the next frame.
        viewmodel = new FavoriteLocationsActivityViewmodel(userController, userModel, this);

        binding.setVm(viewmodel);
        binding.executePendingBindings();
    }
}
