/*
 * Base for the app's activities. It wraps the context for Calligraphy fonts, and onCreate casts
 * the application and initializes the Facebook SDK. The inherited event bus subscription is tied
 * to onStart and onStop, so onNetworkStatusChanged runs only between those calls, while onDestroy
 * hands teardown of injection components to the subclass. Around that lifecycle sit helpers for
 * last-known location, navigation bar height, transition-aware start and finish, signing key hash
 * and the store review link. Alert shortcuts all pass through showAlert, and an app chooser
 * filters which packages may handle an intent.
 */
package com.ralvenor.mobile.activities;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.interfaces.ILocalStoreController;
import com.ralvenor.mobile.events.NetworkStatusChangedEvent;
import com.ralvenor.www.shared.activities.RalveNorSharedBaseActivity;
import com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class RalveNorBaseActivity extends RalveNorSharedBaseActivity {
    /**
     * Null until onCreate casts getApplication(), which is why onNetworkStatusChanged tests it
     * before use.
     */
    protected RalveNorApplication app;

    @Inject
    public ILocalStoreController localStoreController;

    @Inject
    public PermissionController permissionController;

    @Inject
    public Gson gson;

    /**
     * [ Simple Logic ] - Injecting dependcy ex. activitycomponent
     */
    public abstract void injectDependency();

    public abstract void clearIocComponents();

    public void initialize() {}

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping happens before onCreate, so every view inflated later goes through the
        // Calligraphy wrapper's context.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the manifest's application class is RalveNorApplication; any other class makes
        // this cast throw ClassCastException.
        app = (RalveNorApplication) getApplication();

        // Initialize the Facebook SDK
        FacebookSdk.sdkInitialize(getApplicationContext());

        setupTransitionAnimation();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registration in onStart is matched by unregistration in onStop; EventBus throws if this
        // object is registered twice, and it needs the @Subscribe method below to accept the
        // registration.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        eventBus.unregister(this);

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearIocComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume because network changes that happen while stopped are not
        // delivered to onNetworkStatusChanged.
        if(!app.deviceContext.getIsConnected())
            showNoNetworkOverlay();
    }

    /**
     * Returns a cached last-known fix, never a fresh one. It tries GPS first, then the best
     * enabled provider for coarse, low-power criteria. It gives null when fine-location permission
     * is missing, when no enabled provider matches, or when none has a cached fix.
     */
    public Location getMyLocation(){
        Location currentLocation = null;

        try {
            if(!permissionController.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION))
                return null;

            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            currentLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (currentLocation == null) {
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                criteria.setPowerRequirement(Criteria.POWER_LOW);
                // The true flag limits the choice to enabled providers; the null check guards the
                // case where getBestProvider returns no name.
                String provider = lm.getBestProvider(criteria, true);
                currentLocation = provider != null ? lm.getLastKnownLocation(provider) : null;
            }
        }
        catch (SecurityException securityEx){
            return null;
        }

        return currentLocation;
    }

    @Subscribe
    public void onNetworkStatusChanged(NetworkStatusChangedEvent event){
        // Reacts only to losing the network; regaining it does nothing here.
        if(app != null && !app.deviceContext.getIsConnected())
            showNoNetworkOverlay();
    }

    /**
     * Returns 0 when the device has a hardware menu or back key, which is taken to mean there is
     * no on-screen bar, or when the system dimension is not found. Otherwise it returns the
     * platform dimension in pixels. Example: a phone in landscape reads navigation_bar_width, a
     * tablet in landscape reads navigation_bar_height_landscape, and portrait reads
     * navigation_bar_height on both.
     */
    public int getNavBarHeight() {

        boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        if(!hasMenuKey && !hasBackKey) {
            //The device has a navigation bar
            Resources resources = getResources();

            int orientation = getResources().getConfiguration().orientation;
            int resourceId = 0;
            if (isTablet()){
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
            }
            else {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_width", "dimen", "android");
            }

            if (resourceId > 0) {
                return getResources().getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    private boolean isTablet() {
        // Masks screenLayout down to its size bits: large and xlarge count as a tablet, small and
        // normal do not.
        return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public void finishWithTransition() {

        int sdk = android.os.Build.VERSION.SDK_INT;
        // finishAfterTransition exists from API 21; older devices fall back to a plain finish with
        // no reverse transition.
        if(sdk >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            finish();
        }
    }

    public void startWithSharedTransition(Intent intent, View view, String transitionName) {

        int sdk = android.os.Build.VERSION.SDK_INT;
        if(sdk >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setAllowEnterTransitionOverlap(false);

            ActivityOptions transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this, view, transitionName);

            Bundle bundle = transitionActivityOptions.toBundle();

            startActivity(intent, bundle);

        } else {
            startActivity(intent);
        }
    }

    public void startWithTransition(Intent intent){

        int sdk = android.os.Build.VERSION.SDK_INT;
        if(sdk >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            ActivityOptions transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation(this);

            Bundle bundle = transitionActivityOptions.toBundle();

            startActivity(intent, bundle);

        } else {
            startActivity(intent);
        }
    }

    /**
     * Each signing certificate is hashed with SHA and Base64-encoded, and each pass overwrites
     * keyHash, so with several signatures only the last one's hash is returned. An empty string
     * comes back if the package or algorithm lookup fails. Base64.DEFAULT ends the encoded text
     * with a newline.
     */
    public String getPackageKeyHash() {
        String keyHash = "";
        try {
            PackageInfo info = getPackageManager().
                    getPackageInfo(
                            getPackageName(),
                            PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {

                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }

        return keyHash;
    }

    public void launchAppReview() {

        final String appName = getPackageName(); //your application package name

        // Cuts the name at the first ".dev", so "com.ralvenor.mobile.dev" opens the listing
        // for "com.ralvenor.mobile".
        int pos = appName.indexOf(".dev");
        String urlAppName = pos != -1 ? appName.substring(0, pos) : appName;
        Uri appUri = Uri.parse("market://details?id=" + urlAppName);

        Intent appIntent = new Intent(Intent.ACTION_VIEW, appUri);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Tries the market URI, accepting only the Play Store package. If no handler is found,
        // showAppChooserIntent shows its no-app toast and returns false, and the https listing is
        // then offered to any app that can view it.
        if(!showAppChooserIntent(appIntent, appUri, Arrays.asList("com.android.vending"), null, "")){
             Uri urlUri = Uri.parse("https://play.google.com/store/apps/details?id=" + urlAppName);

            Intent urlIntent = new Intent(Intent.ACTION_VIEW, urlUri);
            urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            showAppChooserIntent(urlIntent, urlUri, null, null, resourceString(R.string.message_choose_play_store_app));
        }
    }

    public String resourceString(int id) {
        return getResources().getString(id);
    }

    /**
     * This overload sets only the positive button; the five-argument overload below also sets the
     * negative text, and both apply the same title and button styles.
     */
    public void showAlert(String title, String message, String buttonTitle, Runnable action) {
        RalveNorDialogFragmentViewmodel.DialogOptions dialogOptions =
                new RalveNorDialogFragmentViewmodel.DialogOptions();

        dialogOptions.positive = buttonTitle;
        dialogOptions.content = message;
        dialogOptions.title = title;
        dialogOptions.onPositive = action;
        dialogOptions.titleAppearance = R.style.AppTheme_AlertTitleAppearance;
        dialogOptions.positiveAppearance = R.style.AppTheme_AlertPositiveAppearance;

        showAlert(dialogOptions);
    }

    public void showAlert(String title, String message, String positiveText, Runnable action, String negativeText) {
        RalveNorDialogFragmentViewmodel.DialogOptions dialogOptions =
                new RalveNorDialogFragmentViewmodel.DialogOptions();

        dialogOptions.positive = positiveText;
        dialogOptions.negative = negativeText;
        dialogOptions.content = message;
        dialogOptions.title = title;
        dialogOptions.onPositive = action;
        dialogOptions.titleAppearance = R.style.AppTheme_AlertTitleAppearance;
        dialogOptions.positiveAppearance = R.style.AppTheme_AlertPositiveAppearance;

        showAlert(dialogOptions);
    }

    public void showBasicAlert(String message) {
        showAlert(getString(R.string.label_alert), message, getString(R.string.dialog_button_ok), null);
    }

    public void showBasicError(String message) {
        showAlert(getString(R.string.label_error), message, getString(R.string.dialog_button_ok), null);
    }

    public void showBasicMessage(String message) {
        showAlert(null, message, getString(R.string.label_got_it), null);
    }

    public void showBasicMessage(String message, Runnable action) {
        showAlert(null, message, getString(R.string.label_got_it), action);
    }

    public void showMessageWithoutTitle(String message, Runnable action) {
        showAlert("", message, getString(R.string.label_got_it), action);
    }

    /**
     * Finds activities able to handle the intent and keeps the packages that pass the filters. It
     * starts a single match directly, shows a chooser for several, and shows a toast and returns
     * false for none; true means something was started.
     */
    public boolean showAppChooserIntent(Intent intent, Uri uri, List<String> allowed, List<String> excluded, String title){
        excluded = excluded != null ? excluded : new ArrayList<>();
        allowed = allowed != null ? allowed : new ArrayList<>();

        PackageManager pm = getPackageManager();

        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);

        List<Intent> targetedShareIntents = new ArrayList<>();

        for (ResolveInfo info : resInfo) {

            String packageName = info.activityInfo.packageName;

            // A non-empty allowed list decides alone and excluded is then ignored; otherwise
            // packages in excluded are dropped. Example: handlers a, b, c with allowed=[a],
            // excluded=[b] keep only a; with allowed empty and excluded=[b] they keep a and c.
            boolean isExcluded =
                    (allowed.size() > 0 && !allowed.contains(packageName)) ||
                            (excluded.size() > 0 && allowed.size() == 0 && excluded.contains(packageName));

            if (!isExcluded) {

                // Each target is a fresh ACTION_VIEW intent for uri bound to one package, so flags
                // and extras on the passed intent, such as FLAG_ACTIVITY_NEW_TASK from
                // launchAppReview, are not carried over.
                Intent targetedIntent = new Intent(Intent.ACTION_VIEW, uri);
                targetedIntent.setPackage(packageName);

                targetedShareIntents.add(targetedIntent);
            }
        }

        if(targetedShareIntents.size() == 1){
            startActivity(targetedShareIntents.get(0));
        }
        else if(targetedShareIntents.size() > 1){
            // remove(0) makes the first target the chooser's main intent and takes it out of the
            // list, so the rest become EXTRA_INITIAL_INTENTS without a duplicate; three targets
            // become one main intent plus two extras.
            Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), title);

            Parcelable[] intentParcelables = new Parcelable[targetedShareIntents.size()];

            intentParcelables = targetedShareIntents.toArray(intentParcelables);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentParcelables);

            startActivity(chooserIntent);
        }
        else{
            Toast.makeText(this, resourceString(R.string.message_no_app_found), Toast.LENGTH_SHORT).show();

            return false;
        }

        return true;
    }

    public void setupTransitionAnimation() {
        int sdk = android.os.Build.VERSION.SDK_INT;
    }
}
