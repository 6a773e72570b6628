/*
 * Backs one reservation's list row and detail screen through data binding. The constructor takes a
 * reservation (or an empty one when given null) and computes the display fields once: alert,
 * address lines, price, date range and refundability. The click handlers then use those fields and
 * the shared reservation to open other screens, start a receipt download or call UserController
 * for a reload or a refund. The static binding adapters fill lists, load images and draw the
 * barcode. They also keep a bitmap of it in zoomableQrCodeImage, which the zoom view reads later;
 * loadingQrCode stops a tap from entering zoom mode before any barcode image is shown.
 */
package com.ralvenor.mobile.viewmodels;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.andexert.library.RippleView;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.AddUpdateVehicleActivity;
import com.ralvenor.mobile.activities.LocationDetailActivity;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.activities.ReservationDetailActivity;
import com.ralvenor.mobile.activities.ReviewActivity;
import com.ralvenor.mobile.activities.VehiclesActivity;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.controllers.AppAnalyticsController;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ViewImageBinding;
import com.ralvenor.mobile.databinding.ViewListItemBinding;
import com.ralvenor.mobile.databinding.ViewStringPairBinding;
import com.ralvenor.mobile.utilities.DatetimeUtility;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.mobile.widgets.SimpleValueDialog;
import com.ralvenor.www.apiclient.formatters.Image;
import com.ralvenor.www.apiclient.formatters.ListItem;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.formatters.TransactionAlertFormatter;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;
import com.ralvenor.www.apiclient.helpers.TransactionRefundType;
import com.ralvenor.www.shared.Utilities.BarcodeUtility;
import com.ralvenor.www.shared.Utilities.GraphicsUtility;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.ralvenor.www.shared.adapters.RecyclerBindingAdapter;
import com.ralvenor.www.shared.adapters.helpers.NoScrollStaggeredGridLayoutManager;
import com.ralvenor.www.shared.application.Constants;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ReservationItemViewmodel extends RalveNorBaseViewmodel
{
    // ============================================================================================
    // region members

    public String alertText;
    /**
     * Observable so the layout can show or hide the alert banner; it is set once in the
     * constructor from whether the reservation carries an alert.
     */
    public ObservableField<Boolean> hasAlert = new ObservableField<>(false);
    public String headerDateRange;
    public String locationSubAddress;
    public String locationAddress;
    public String priceText;
    public String headerImageSrc;
    public String infoImageSrc;
    public TransactionGetResult reservation;
    public FavoriteLocationSwitchViewmodel favLocationSwitch;
    /**
     * Stays true until a barcode bitmap is drawn or the fallback image loads; onClickQrCode
     * ignores taps while it is true.
     */
    public boolean loadingQrCode = true;
    /**
     * Cached capture of the barcode's parent view, filled from a layout listener in
     * bindQrCodeImageZoomSrc and shown by bindZoomableImage.
     */
    public Bitmap zoomableQrCodeImage;
    /**
     * Toggled to true by onClickQrCode; the layout binds this to the zoomable attributes.
     */
    public ObservableField<Boolean> qrCodeZoomMode = new ObservableField<>(false);
    /**
     * True when the reservation can be cancelled for credits, for money, or both.
     */
    public ObservableField<Boolean> refundable = new ObservableField<>(false);

    private UserController userController;
    private PermissionController permissionController;
    private UserModel userModel;
    private SimpleValueDialog vehicleDescriptionDialog;
    /**
     * Set to true whenever the vehicle selection or creation flow is opened from this item.
     */
    public boolean vehicleUpdateInProgress = false;
    /**
     * The receiver waiting for the current receipt download; kept so a repeated tap can unregister
     * the earlier one before registering a new one.
     */
    private BroadcastReceiver downloadReceiver;
    /**
     * DownloadManager id of the most recent receipt request; the receiver compares completion
     * broadcasts against it.
     */
    private long receiptId;

    // endregion members
    // ============================================================================================

    public ReservationItemViewmodel(TransactionGetResult reservation,
                                    UserController userController,
                                    UserModel userModel,
                                    PermissionController permissionController,
                                    RalveNorBaseActivity activity)
    {
        super(activity);

        this.userController = userController;
        this.userModel = userModel;
        this.permissionController = permissionController;

        this.reservation = reservation;

        // A null reservation is replaced by an empty one with an empty Location, so every later
        // getLocation() call below has an object to read.
        if (reservation == null)
        {
            this.reservation = new TransactionGetResult();
            this.reservation.setLocation(new Location());
            reservation = this.reservation;
        }

        hasAlert.set(this.reservation.getAlert() != null);
        alertText = hasAlert.get() ? this.reservation.getAlert().getText() : "";

        // The reservation parameter was pointed at the substitute above, so this block runs for
        // both supplied and substituted reservations.
        if (reservation != null)
        {
            if (reservation.getIsRefunded() == null) this.reservation.setIsRefunded(false);
            if (reservation.getCanChangeVehicleDescription() == null)
                this.reservation.setCanChangeVehicleDescription(false);
            if (reservation.getCanBeCancelledForCredits() == null)
                this.reservation.setCanBeCancelledForCredits(false);
            if (reservation.getCanBeCancelledForMoney() == null)
                this.reservation.setCanBeCancelledForMoney(false);
        }

        // Only the first location image is used, with small and medium paths going to the header
        // and the info image; with no images both sources stay null.
        if (this.reservation.getLocation().getImages() != null &&
                this.reservation.getLocation().getImages().size() > 0)
        {
            Image firstImage = this.reservation.getLocation().getImages().get(0);
            headerImageSrc = firstImage.getImagePathSmall();
            infoImageSrc = firstImage.getImagePathMedium();
        }

        // Builds the second address line as "city, state postal" from the location fields.
        locationSubAddress = (this.reservation.getLocation().getCity() + ", " + this.reservation
                .getLocation().getState()
                + " " + this.reservation.getLocation().getPostal());

        // The entrance address wins over address1 when it is not empty; the result is a two-line
        // string joined by a newline.
        locationAddress = (TextUtils.isEmpty(this.reservation.getLocation()
                .getEntranceAddress()) ? this.reservation
                .getLocation().getAddress1() : this.reservation.getLocation().getEntranceAddress())
                + "\n" + locationSubAddress;

        // Formats the amount as currency in the locale derived from the location.
        priceText = StringUtility.getCurrencyString(
                this.reservation.getAmount(),
                FormatterHelpers.getLocationLocale(this.reservation.getLocation()));

        Pair<LocalDateTime, LocalDateTime> dateRange =
                FormatterHelpers.getReservationDateTimeRange(this.reservation);

        // If the range or either of its ends is missing, the header shows an empty string instead
        // of a partial range.
        if (dateRange == null || dateRange.first == null || dateRange.second == null)
            headerDateRange = "";
        else
            headerDateRange = DatetimeUtility
                    .getFormattedDates(dateRange.first, dateRange.second, true);

        refundable.set(this.reservation.getCanBeCancelledForCredits()
                || this.reservation.getCanBeCancelledForMoney());

        // The favorite switch shares this item's location and controllers, so toggling it works on
        // the same Location object.
        favLocationSwitch = new FavoriteLocationSwitchViewmodel(this.reservation.getLocation(),
                userController, userModel, activity);
    }

    // ============================================================================================
    // region getters

    public String getStart()
    {
        // Any exception in either branch, such as a list shorter than four entries or a null
        // field, falls back to the location's preformatted start text.
        try
        {
            // Monthly locations show only the date, formatted with the Joda pattern "MMM d, YYYY".
            if (reservation.getLocation().getIsMonthly())
                return FormatterHelpers.getDateTime(reservation.getStartDateAndTime())
                        .toString("MMM d, YYYY");

            List<String> parts = reservation.getArriveParts();

            // Joins the first four arrive parts as "p0 p1, p2 p3", e.g. parts a, b, c, d give "a
            // b, c d".
            return parts.get(0) + " " + parts.get(1) + ", "
                    + parts.get(2) + " " + parts.get(3);
        }
        catch (Exception exception)
        {
            return reservation.getLocation().getStartDateAndTimeFormatted();
        }
    }

    /**
     * Same "p0 p1, p2 p3" joining as getStart but from the depart parts, with no monthly branch;
     * on any exception it falls back to the location's preformatted end text.
     */
    public String getEnd()
    {
        try
        {
            List<String> parts = reservation.getDepartParts();

            return parts.get(0) + " " + parts.get(1) + ", "
                    + parts.get(2) + " " + parts.get(3);
        }
        catch (Exception exception)
        {
            return reservation.getLocation().getEndDateAndTimeFormatted();
        }
    }

    // endregion getters
    // ============================================================================================

    // ============================================================================================
    // region onclickers

    public void onClick(View view)
    {
        // Opens the reservation detail screen keyed only by the confirmation value; nothing
        // happens when no context is attached.
        if (context != null)
        {
            Intent reservationDetailIntent =
                    new Intent(context, ReservationDetailActivity.class);

            reservationDetailIntent
                    .putExtra("key_reservation_confirmation", reservation.getConfirmation());

            context.startActivityWithCustomTransition(reservationDetailIntent);
        }
    }

    public void onClickAlert(View view)
    {
        // The alert's action selects the behaviour: 0 asks UserController to reload this
        // reservation, 1 and 2 both open the vehicle flow, and any other value or a null action
        // does nothing.
        TransactionAlertFormatter alert = reservation.getAlert();

        if (alert.getAction() != null)
        {
            switch (alert.getAction())
            {
                case 0:
                    // reload reservation
                    userController.getReservation(reservation.getConfirmation());
                    break;
                case 1:
                case 2:
                    onClickChangeVehicleDescription(view);
                    break;
            }
        }
    }

    /**
     * Opens the dialer prefilled with the app's support number after logging a phone support
     * event; the call is not placed automatically.
     */
    public void onClickCall(View view)
    {
        // log event
        AppAnalyticsController.logContactSupportEvent(AppAnalyticsController.SupportShareType.Phone);

        Uri number = Uri.parse("tel:" + Constants.RALVENOR_PHONE);
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(number);
        context.startActivity(phoneIntent);
    }

    public void onClickChangeVehicleDescription(View view)
    {
        // Clears the globally selected vehicle id before opening the vehicle screens, so a
        // selection made there is not confused with an earlier one.
        DeviceContext.currentSelectedVehicleId = 0;
        vehicleUpdateInProgress = true;

        // Users without vehicles go straight to the add screen; otherwise the vehicle list opens
        // in selection mode with the current vehicle id passed when there is one.
        if (userModel.getVehicles().size() == 0)
        {
            Intent vehicleIntent = new Intent(context, AddUpdateVehicleActivity.class);
            context.startActivityWithCustomTransition(vehicleIntent);

        }
        else
        {
            Intent vehicleIntent = new Intent(context, VehiclesActivity.class);
            vehicleIntent.putExtra("key_is_vehicle_selection_mode", true);

            if (reservation.getVehicle() != null)
                vehicleIntent.putExtra("vehicle_id", reservation.getVehicle());

            context.startActivityWithCustomTransition(vehicleIntent);
        }
    }

    public void onClickDirection(View view)
    {
        Location location = reservation.getLocation();

        // The geo URI uses 0,0 with a text query, so the navigation app resolves the place from
        // the address, preferring the entrance address over address1.
        Uri uri = Uri.parse("geo:0,0?q=" + (!TextUtils.isEmpty(location.getEntranceAddress())
                ? location.getEntranceAddress()
                : location.getAddress1()) + ", " + location.getCity() +
                ", " + location.getState() + ", " + location.getPostal());

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Shows a chooser limited by the navigation and parking app lists from Constants, with a
        // localized prompt.
        context.showAppChooserIntent(intent,
                uri,
                Constants.NAVIGATION_APP_WHITELIST,
                Constants.PARKING_APP_LIST,
                context.resourceString(R.string.message_choose_navigation_app));
    }

    public void onClickLocationDetail(View view)
    {
        // The whole location is passed as a JSON string produced by the activity's Gson instance.
        Intent detailIntent = new Intent(context, LocationDetailActivity.class);
        detailIntent
                .putExtra("key_location", context.gson.toJson(reservation.getLocation()));
        context.startActivityWithCustomTransition(detailIntent);
    }

    public void onClickQrCode(View view)
    {
        // Zoom mode is entered only after a barcode image has been shown; earlier taps are
        // ignored.
        if (!loadingQrCode)
        {
            qrCodeZoomMode.set(true);
        }
    }

    public void onClickReceipt(View view)
    {
        // Without write storage permission only a toast is shown; no download is started.
        if (permissionController
                .checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            String receiptUrl =
                    userController
                            .getReservationPdfUrl(reservation.getConfirmation());

            // An empty URL from UserController shows the failure toast instead of starting a
            // download.
            if (!TextUtils.isEmpty(receiptUrl))
            {
                final File directory = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                final String fileName = "parking_panda_receipt_" + reservation.getConfirmation()
                        + ".pdf";
                final File destinationFile = new File(directory, fileName);

                Uri source = Uri.parse(receiptUrl);

                DownloadManager downloadManager =
                        (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

                DownloadManager.Request request = new DownloadManager.Request(source);
                request.setTitle(fileName);
                // The request saves the file under the app's external files Downloads directory,
                // named from the reservation confirmation.
                request.setDestinationInExternalFilesDir(context,
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName);

                // The activity is captured in a final local so the receiver can use it after this
                // method returns.
                final RalveNorBaseActivity baseContext = context;
                // Unregisters the receiver from an earlier tap so only one receiver listens for
                // completions at a time.
                if (downloadReceiver != null) context.unregisterReceiver(downloadReceiver);
                downloadReceiver = new BroadcastReceiver()
                {
                    @Override
                    public void onReceive(Context context, Intent intent)
                    {
                        // DownloadManager broadcasts completion for every download; the id extra,
                        // with -1 when absent, picks out this receipt.
                        long downloadId = intent
                                .getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                        if (downloadId == receiptId)
                        {
                            // The receiver unregisters itself on its own download, and clears the
                            // field only if a newer tap has not replaced it.
                            baseContext.unregisterReceiver(this);
                            if (downloadReceiver == this) downloadReceiver = null;
                            // The alert names the saved file and offers a button that opens the
                            // system downloads screen, plus a cancel button.
                            baseContext.showAlert(baseContext
                                            .getString(R.string.message_downloading_receipt_done),
                                    fileName,
                                    baseContext.getString(R.string.label_view_downloads),
                                    new Runnable()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            // The receiver was already unregistered when the
                                            // download completed; this opens the system downloads
                                            // screen.
                                            baseContext.startActivity(
                                                    new Intent(DownloadManager
                                                            .ACTION_VIEW_DOWNLOADS));
                                        }
                                    }, baseContext.getString(R.string.dialog_button_cancel));
                        }
                    }
                };

                // The receiver is registered before the request is queued; it reads receiptId only
                // when a completion broadcast arrives.
                IntentFilter intentFilter = new IntentFilter(
                        DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                context.registerReceiver(downloadReceiver, intentFilter);

                context.showToast(context.getString(R.string.message_downloading_receipt));
                // enqueue returns the id that the receiver compares against.
                receiptId = downloadManager.enqueue(request);
            }
            else
            {
                context.showToast(context.getString(R.string.message_downloading_receipt_failed));
            }
        }
        else
        {
            context.showToast(context
                    .getString(R.string.message_permission_storage_access_required));
        }
    }

    public void onClickRefund(View view)
    {
        // Money-refundable reservations offer both money back and credits; all others offer
        // credits only.
        List<String> items = new ArrayList<>();

        if (reservation.getCanBeCancelledForMoney())
        {
            items.add(context.resourceString(R.string.label_money_back));
            items.add(context.resourceString(R.string.label_parking_panda_credits));
        }
        else
        {
            items.add(context.resourceString(R.string.label_parking_panda_credits));
        }

        new MaterialDialog.Builder(context)
                .title(R.string.message_select_refund)
                .titleGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.pink_red)
                .items(items)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback(new MaterialDialog.ListCallback()
                {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which,
                                            CharSequence text)
                    {
                        TransactionRefundType refundType = null;

                        // The selection is matched by its displayed text against the same resource
                        // strings; money back maps to creditCardAndCredits and credits to
                        // pandaCredits.
                        if (text.equals(context.resourceString(R.string.label_money_back)))
                        {
                            refundType = TransactionRefundType.creditCardAndCredits;
                        }
                        else if (text.equals(context
                                .resourceString(R.string.label_parking_panda_credits)))
                        {
                            refundType = TransactionRefundType.pandaCredits;
                        }

                        // If the text matches neither label, refundType stays null and is still
                        // passed to refundReservation.
                        userController
                                .refundReservation(reservation.getConfirmation(), refundType);
                    }
                }).show();
    }

    public void onClickReview(View view)
    {
        // Dismisses any alert the activity is showing before opening the review screen.
        context.dismissAlertInternal();

        Intent reviewIntent = new Intent(context, ReviewActivity.class);
        reviewIntent
                .putExtra("key_reservation_confirmation", reservation.getConfirmation());
        // Marks the review as started by the user rather than by another flow.
        reviewIntent.putExtra("key_is_review_user_initiated", true);
        context.startActivityWithCustomTransition(reviewIntent);
    }

    // endregion onclickers
    // ============================================================================================


    // ============================================================================================
    // region binding adapters

    /**
     * Bind alert background color
     */
    @BindingAdapter("bind:alertColor")
    public static void bindAlertColor(View view, ReservationItemViewmodel vm)
    {
        // Recolors only when there is an alert and the background is a GradientDrawable; otherwise
        // the existing background color is left unchanged.
        if (vm.hasAlert.get())
        {
            Drawable background = view.getBackground();

            if (background instanceof GradientDrawable)
            {
                GradientDrawable shape = (GradientDrawable) background;
                // The alert's hex background color string is converted to a color int before it is
                // applied.
                shape.setColor(GraphicsUtility
                        .convertColorFromHex(vm.reservation.getAlert().getBackgroundColor()));
            }
        }
    }

    /**
     * Bind to hours of operation list view
     */
    @BindingAdapter("bind:hoursOfOperation")
    public static void bindHoursOfOperation(View view, Location location)
    {
        List<Pair<String, String>> hoursOfOperation =
                FormatterHelpers.getHoursOfOperationDescriptions(location);

        RecyclerView recyclerView = (RecyclerView) view;

        // The one-column, non-scrolling layout manager is set only the first time, but the adapter
        // is replaced on every bind.
        if (recyclerView.getLayoutManager() == null)
            recyclerView.setLayoutManager(new NoScrollStaggeredGridLayoutManager(1,
                    OrientationHelper.VERTICAL));

        List<StringPairViewmodel> stringPairs = new ArrayList<>();

        // Each (label, value) pair from FormatterHelpers becomes one row view model.
        for (Pair pair : hoursOfOperation)
            stringPairs.add(new StringPairViewmodel(pair));

        recyclerView.setAdapter(
                new RecyclerBindingAdapter<ViewStringPairBinding, StringPairViewmodel>(
                        R.layout.view_string_pair, stringPairs)
                {
                    @Override
                    protected void updateBinding(ViewStringPairBinding binding,
                                                 StringPairViewmodel vm)
                    {
                        binding.setVm(vm);
                    }
                });
    }

    /**
     * Bind to images list view
     */
    @BindingAdapter("bind:images")
    public static void bindImages(View view, List<Image> images)
    {
        // A null image list is treated as empty, which leaves an empty horizontal list.
        List<Image> locationImages = images != null ? images : new ArrayList<Image>();

        RecyclerView recyclerView = (RecyclerView) view;

        if (recyclerView.getLayoutManager() == null)
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL,
                            false));

        List<ImageViewmodel> imageViewmodels = new ArrayList<>();

        // Each image uses its medium-size path; the last two constructor arguments are passed as
        // null.
        for (Image image : locationImages)
            imageViewmodels
                    .add(new ImageViewmodel(image, image.getImagePathMedium(), null, null));

        recyclerView.setAdapter(
                new RecyclerBindingAdapter<ViewImageBinding, ImageViewmodel>(
                        R.layout.view_image, imageViewmodels)
                {
                    @Override
                    protected void updateBinding(ViewImageBinding binding, ImageViewmodel vm)
                    {
                        binding.setVm(vm);
                    }
                });
    }

    /**
     * Binding to make sure image gets loaded asynchronously
     */
    @BindingAdapter("bind:imageSrc")
    public static void bindHeaderImageSrc(View view, String imageSrc)
    {
        CircleImageView imageView = (CircleImageView) view;

        // Picasso shows the placeholder until the image loads into the circular view.
        Picasso.with(view.getContext())
                .load(imageSrc)
                .placeholder(R.drawable.no_image)
                .into(imageView);
    }

    /**
     * Binding to make sure image gets loaded asynchronously
     */
    @BindingAdapter("bind:infoImage")
    public static void bindInfoImageSrc(View view, String imageSrc)
    {
        ImageView imageView = (ImageView) view;

        // Same loading as bindHeaderImageSrc but into a plain ImageView.
        Picasso.with(view.getContext())
                .load(imageSrc)
                .placeholder(R.drawable.no_image)
                .into(imageView);
    }

    /**
     * Bind to important info icons list view
     */
    @BindingAdapter("bind:infos")
    public static void bindImportantInformation(View view, List<ListItem> importantInfo)
    {
        // A null list is treated as empty; the items are laid out in two columns without
        // scrolling.
        List<ListItem> infos = importantInfo != null ? importantInfo : new ArrayList<ListItem>();

        RecyclerView recyclerView = (RecyclerView) view;

        if (recyclerView.getLayoutManager() == null)
            recyclerView.setLayoutManager(new NoScrollStaggeredGridLayoutManager(2,
                    OrientationHelper.VERTICAL));

        List<ListItemViewmodel> listItemViewmodels = new ArrayList<>();

        // Each info item is wrapped with a null second argument.
        for (ListItem listItem : infos)
            listItemViewmodels.add(new ListItemViewmodel(listItem, null));

        recyclerView.setAdapter(
                new RecyclerBindingAdapter<ViewListItemBinding, ListItemViewmodel>(
                        R.layout.view_list_item, listItemViewmodels)
                {
                    @Override
                    protected void updateBinding(ViewListItemBinding binding,
                                                 ListItemViewmodel vm)
                    {
                        binding.setVm(vm);
                    }
                });
    }

    /**
     * Binding to make sure image gets loaded asynchronously
     */
    @BindingAdapter({"bind:qrCodeImageSrc", "bind:qrCodeImageContext"})
    public static void bindQrCodeImageSrc(View view, final String imageSrc,
                                          final ReservationItemViewmodel vm)
    {
        final ImageView imageView = (ImageView) view;

        try
        {
            // The barcode is drawn locally at 500 by 500 pixels from the reservation's code and
            // type; if encoding throws, the image at imageSrc is loaded instead.
            String code = vm.reservation.getBarcode();
            int type = vm.reservation.getBarcodeType();

            imageView.setImageBitmap(
                    BarcodeUtility.encodeAsBitmap(code, type, 500, 500));
            vm.loadingQrCode = false;
        }
        catch (Exception e)
        {
            Picasso.with(view.getContext())
                    .load(imageSrc)
                    .placeholder(R.drawable.no_image)
                    .into(imageView, new Callback()
                    {
                        @Override
                        public void onSuccess()
                        {
                            vm.loadingQrCode = false;
                        }

                        @Override
                        public void onError()
                        {
                        }
                    });
        }
    }

    /**
     * Binding to make sure zoomable image gets set in image view
     */
    @BindingAdapter({"bind:qrCodeImageZoomSrc", "bind:zoomableQrCode",
            "bind:qrCodeImageContext"})
    public static void bindQrCodeImageZoomSrc(View view, String imageSrc,
                                              boolean zoomable,
                                              final ReservationItemViewmodel vm)
    {
        // Runs only when zoom is requested and no capture exists yet, so later binds reuse the
        // cached bitmap.
        if (zoomable && vm.zoomableQrCodeImage == null)
        {
            final ImageView imageView = (ImageView) view;

            try
            {
                String code = vm.reservation.getBarcode();
                int type = vm.reservation.getBarcodeType();

                imageView.setImageBitmap(
                        BarcodeUtility.encodeAsBitmap(code, type, 500, 500));

                // The capture is taken of the parent view, so it includes whatever the parent
                // draws around the barcode.
                final View parent = (View) imageView.getParent();
                // The listener is not removed, so the capture is redone on every layout pass of
                // the parent, and the last pass sets the cached bitmap.
                parent.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener()
                        {
                            @Override
                            public void onGlobalLayout()
                            {
                                vm.zoomableQrCodeImage =
                                        GraphicsUtility.convertViewToBitmap(parent, vm.context);
                            }
                        });
            }
            catch (Exception e)
            {
                // On encoding failure the remote image is loaded and the same parent capture is
                // hooked up only after it loads successfully.
                Picasso.with(imageView.getContext())
                        .load(imageSrc)
                        .into(imageView, new Callback()
                        {
                            @Override
                            public void onSuccess()
                            {
                                final View parent = (View) imageView.getParent();
                                parent.getViewTreeObserver().addOnGlobalLayoutListener(
                                        new ViewTreeObserver.OnGlobalLayoutListener()
                                        {
                                            @Override
                                            public void onGlobalLayout()
                                            {
                                                vm.zoomableQrCodeImage =
                                                        GraphicsUtility
                                                                .convertViewToBitmap(parent,
                                                                        vm.context);
                                            }
                                        });
                            }

                            @Override
                            public void onError()
                            {
                            }
                        });
            }
        }
    }

    /**
     * Bind to rippleview for on click complete directions
     */
    @BindingAdapter("bind:rippleOnClickDirection")
    public static void bindRippleClickDirection(View view, final ReservationItemViewmodel vm)
    {
        // The direction handler runs after the ripple animation completes, not on the first touch.
        RippleView rippleView = (RippleView) view;

        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
        {
            @Override
            public void onComplete(RippleView rippleView)
            {
                vm.onClickDirection(rippleView);
            }
        });
    }

    /**
     * Bind to rippleview for on click complete receipt
     */
    @BindingAdapter("bind:rippleOnClickReceipt")
    public static void bindRippleClickReceipt(View view, final ReservationItemViewmodel vm)
    {
        // Starts the receipt download only once the ripple animation finishes.
        RippleView rippleView = (RippleView) view;

        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
        {
            @Override
            public void onComplete(RippleView rippleView)
            {
                vm.onClickReceipt(rippleView);
            }
        });
    }

    /**
     * Bind to rippleview for on click complete refund
     */
    @BindingAdapter("bind:rippleOnClickRefund")
    public static void bindRippleClickRefund(View view, final ReservationItemViewmodel vm)
    {
        // Opens the refund choice dialog only once the ripple animation finishes.
        RippleView rippleView = (RippleView) view;

        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
        {
            @Override
            public void onComplete(RippleView rippleView)
            {
                vm.onClickRefund(rippleView);
            }
        });
    }

    /**
     * Bind to reset scroll position to top
     */
    @BindingAdapter("bind:scrollView")
    public static void setScrollView(View view, ReservationItemViewmodel vm)
    {
        // Scrolls back to the top each time data binding calls this adapter; the view model
        // argument is not read.
        final ScrollView scrollView = (ScrollView) view;
        scrollView.scrollTo(0, 0);
    }

    /**
     * Binding to make sure image gets scaled
     */
    @BindingAdapter({"bind:zoomableQrCode", "bind:qrCodeImageContext"})
    public static void bindZoomableImage(View view, boolean isZoomableImage,
                                         final ReservationItemViewmodel vm)
    {
        final ImageView imageView = (ImageView) view;

        // When a capture already exists it is shown at once and made pinch-zoomable by attaching
        // PhotoViewAttacher.
        if (isZoomableImage && vm.zoomableQrCodeImage != null)
        {
            imageView.setImageBitmap(vm.zoomableQrCodeImage);
            new PhotoViewAttacher(imageView);
        }
        else
        {
            // NOTE: delay is needed here to give chance to qr code image to load
            vm.context.delayedRun(new Runnable()
            {
                @Override
                public void run()
                {
                    imageView.setImageBitmap(vm.zoomableQrCodeImage);
                    new PhotoViewAttacher(imageView);
                }
            }, 200);
        }
    }

    // endregion binding adapters
    // ============================================================================================

}
