/*
 * Drives the add-or-edit vehicle screen: it keeps a working copy in currentVehicle alongside
 * observable fields that the layout binds to, and it lets the user pick type, sub type, make,
 * model, year, color, country and state from lists. Each select-click handler sets
 * currentSelectionTarget, turns on selection mode and calls updateSelectionList, which builds rows
 * into either simpleList or the sticky-header list. updateSelection then takes the chosen text and
 * applies it to that target, clearing the choices that depend on it, copying the result into
 * currentVehicle and leaving selection mode. When makes or colors are not yet cached in
 * DeviceContext, the click asks UserController to fetch them and sets isBusy instead, and
 * updateSelectionList clears isBusy when it runs. Save and delete hand currentVehicle or its id to
 * UserController.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v4.util.Pair;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.www.apiclient.formatters.IconItem;
import com.ralvenor.www.apiclient.formatters.Vehicle;
import com.ralvenor.www.apiclient.formatters.VehicleColor;
import com.ralvenor.www.apiclient.formatters.VehicleMake;
import com.ralvenor.www.apiclient.formatters.VehicleModel;
import com.ralvenor.www.apiclient.formatters.VehicleType;
import com.ralvenor.www.apiclient.helpers.VehicleDataRequestType;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.ralvenor.www.shared.adapters.ListBindingAdapter;
import com.ralvenor.www.shared.adapters.StickyHeaderListAdapter;
import com.ralvenor.www.shared.application.Constants;
import com.ralvenor.www.shared.databinding.ViewColorPickerRowBinding;
import com.ralvenor.www.shared.databinding.ViewSimpleTextRowBinding;
import com.ralvenor.www.shared.viewmodels.ColorPickerRowViewmodel;
import com.ralvenor.www.shared.viewmodels.SimpleTextRowViewmodel;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Viewmodel for the add/update vehicle activity.
 */
public class AddUpdateVehicleActivityViewmodel extends RalveNorBaseViewmodel {

    /**
     * While true, updateSelection updates only the observable fields and does not write into
     * currentVehicle. This matters because refreshVehicle reads currentVehicle step by step: the
     * type step clears make, and without the flag it would store "" as the make before the make
     * step reads getMake.
     */
    private boolean isInitialRefresh = false;

//    region Fields
//    region Observeable Fields

    public ObservableField<VehicleColor> color = new ObservableField<>();

    /**
     * Names which list is open and which field updateSelection writes; null means no selection is
     * in progress, and updateSelection then does nothing.
     */
    public ObservableField<VehicleDataRequestType> currentSelectionTarget = new ObservableField<>();

    public String defaultText1;
    public String defaultText2;
    /**
     * Set when a click has to fetch makes or colors first; the first line of updateSelectionList
     * clears it.
     */
    public ObservableField<Boolean> isBusy = new ObservableField<>(false);

    /**
     * These three form-mode flags come from the vehicle type's requirements code in
     * updateSelection; the constructor starts in make/model mode.
     */
    public ObservableField<Boolean> isMakeModelType = new ObservableField<>(false);
    public ObservableField<Boolean> isDefault = new ObservableField<>(false);
    public ObservableField<Boolean> isOtherType = new ObservableField<>(false);
    public ObservableField<Boolean> isSubType = new ObservableField<>(false);
    /**
     * Becomes false only when the constructor receives an existing vehicle.
     */
    public boolean isNew = true;
    public boolean isPurchaseMode = false;
    /**
     * True while a picker list is shown; resetSelectionMode clears it after every updateSelection
     * call.
     */
    public ObservableField<Boolean> isSelectionMode = new ObservableField<>(false);
    /**
     * True for the lists bound into simpleList (color, country, sub type, vehicle type, year) and
     * false for the sticky-header lists (make, model, state).
     */
    public ObservableField<Boolean> isSimpleListSelection = new ObservableField<>(false);
    public ObservableField<String> label = new ObservableField<>("");
    /**
     * Holds the country's display name, which is compared with "USA" and "Canada" in
     * updateSelectionList, while currentVehicle stores the short form from
     * StringUtility.getCountryShort.
     */
    public ObservableField<String> licenseCountry = new ObservableField<>("");
    public ObservableField<String> licensePlate = new ObservableField<>("");
    /**
     * Holds the state's display name; currentVehicle gets the short form for the current country.
     */
    public ObservableField<String> licenseState = new ObservableField<>("");
    public ObservableField<String> typeDescription = new ObservableField<>("");
    public ObservableField<VehicleMake> make = new ObservableField<>();
    public ObservableField<VehicleModel> model = new ObservableField<>();
    public ObservableField<IconItem> subType = new ObservableField<>(null);
    public ObservableField<String> subTypeTitle = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<VehicleType> vehicleType = new ObservableField<>(null);
    public ObservableField<Integer> year = new ObservableField<>();
    /**
     * Starts as the no-options text and changes only when a year is chosen in updateSelection.
     */
    public ObservableField<String> yearText = new ObservableField<>("");
//    endregion

    public LinearLayout simpleList;
    /**
     * This view and simpleList are filled in by the binding adapters below and must be set before
     * updateSelectionList or updateStickyHeaderListAdapter uses them.
     */
    public StickyListHeadersListView stickyListHeadersListView;

    private UserController userController;

    /**
     * Working copy sent on save; the constructor copies fields from the passed vehicle into it one
     * by one, so the passed object itself is never stored.
     */
    public Vehicle currentVehicle;

//    endregion Fields

//    region Constructor

    public AddUpdateVehicleActivityViewmodel(Vehicle vehicle, UserController userController, RalveNorBaseActivity context) {

        super(context);

        defaultText1 = context.getString(R.string.label_select);
        defaultText2 = context.getString(R.string.label_no_options);
        this.userController = userController;

        yearText.set(context.getString(R.string.label_no_options));

        title.set(context.getString(R.string.label_vehicle_info));

        // Id 0 marks an unsaved vehicle, so onClickSave adds it and onClickDelete ignores it.
        currentVehicle = new Vehicle();
        currentVehicle.setId(0);
        // The vehicle type DeviceContext returns for 0 is the default, so refreshVehicle can
        // always call getName on the type.
        vehicleType.set(DeviceContext.getVehicleType(0));
        currentVehicle.setVehicleType(vehicleType.get());

        isMakeModelType.set(true);
        isSubType.set(false);
        isOtherType.set(false);

        if (vehicle != null) {
            isNew = false;
            // A null type falls back to the same default for the same reason.
            currentVehicle.setVehicleType(vehicle.getVehicleType() == null ? DeviceContext.getVehicleType(0) : vehicle.getVehicleType());
            currentVehicle.setSubType(vehicle.getSubType());
            currentVehicle.setMake(vehicle.getMake());
            currentVehicle.setModel(vehicle.getModel());
            currentVehicle.setYear(vehicle.getYear());

            currentVehicle.setColorName(vehicle.getColorName());
            currentVehicle.setColorHex(vehicle.getColorHex());

            currentVehicle.setId(vehicle.getId());

            currentVehicle.setLicenseState(vehicle.getLicenseState());
            currentVehicle.setLicenseCountry(vehicle.getLicenseCountry());
            currentVehicle.setLicensePlate(vehicle.getLicensePlate());

            currentVehicle.setLabel(vehicle.getLabel());

            currentVehicle.setIsDefault(vehicle.getIsDefault());

            currentVehicle.setVehicleOtherType(vehicle.getVehicleOtherType());

            // Loads the copied values into the observable fields without the type step blanking
            // make, model and year in currentVehicle.
            isInitialRefresh = true;
            refreshVehicle();
            isInitialRefresh = false;
        }
    }

//    endregion Constructor

//    region Public Methods

    public void onClickCheckBox(View view) {
        // Flips the box and mirrors the new value into the working copy right away.
        isDefault.set(!isDefault.get());
        currentVehicle.setIsDefault(isDefault.get());
    }

    public void onClickEnterLater(View view) {
        DeviceContext.currentSelectedVehicleId = -1;
        context.finishWithCustomTransaction();
    }

    public void onClickSelectColor(View view) {

        currentSelectionTarget.set(VehicleDataRequestType.color);

        // With no cached colors it only starts a fetch and shows busy; selection mode stays off
        // here, but the target is already set, so a later updateSelectionList call builds the
        // color list.
        if (DeviceContext.vehicleColors == null || DeviceContext.vehicleColors.size() <= 0) {
            isBusy.set(true);
            userController.getVehicleColors();
        } else {
            isSelectionMode.set(true);
            updateSelectionList();
        }
    }

    public void onClickSelectCountry(View view) {
        currentSelectionTarget.set(VehicleDataRequestType.country);
        isSelectionMode.set(true);
        updateSelectionList();
    }

    public void onClickSelectMake(View view) {
        currentSelectionTarget.set(VehicleDataRequestType.make);

        // Same rule as for colors: an empty or missing make cache starts a fetch instead of
        // opening the list.
        if (DeviceContext.vehicleMakes == null || DeviceContext.vehicleMakes.size() <= 0) {
            isBusy.set(true);
            userController.getVehicleMakes();
        } else {
            isSelectionMode.set(true);
            updateSelectionList();
        }
    }

    public void onClickSelectModel(View view) {
        // The model list is built from the chosen make's models, so without a make the click is
        // ignored.
        if (make.get() != null) {
            currentSelectionTarget.set(VehicleDataRequestType.model);
            isSelectionMode.set(true);
            updateSelectionList();
        }
    }

    public void onClickSelectState(View view) {
        // The state list depends on which country is chosen, so it opens only once a country is
        // set.
        if (!TextUtils.isEmpty(licenseCountry.get())) {
            currentSelectionTarget.set(VehicleDataRequestType.state);
            isSelectionMode.set(true);
            updateSelectionList();
        }
    }

    public void onClickSelectSubType(View view) {
        // Sub types are looked up by the current vehicle type's id.
        if (vehicleType.get() != null) {
            currentSelectionTarget.set(VehicleDataRequestType.subType);
            isSelectionMode.set(true);
            updateSelectionList();
        }
    }

    public void onClickSelectVehicleType(View view) {
        currentSelectionTarget.set(VehicleDataRequestType.vehicleType);
        isSelectionMode.set(true);
        updateSelectionList();
    }

    public void onClickSelectYear(View view) {
        // The year list reads model.get().getYears(), so both make and model must be chosen.
        if (make.get() != null && model.get() != null) {
            currentSelectionTarget.set(VehicleDataRequestType.year);
            isSelectionMode.set(true);
            updateSelectionList();
        }
    }

    public void onClickDelete(View view) {
        // Id 0 means the vehicle was never saved, so there is nothing to delete on the server
        // side.
        if (currentVehicle.getId() > 0) {
            userController.deleteVehicle(currentVehicle.getId());
        }
    }

    public void onClickSave(View view) {
        // The nested type and sub type objects are flattened into their id fields before sending.
        if (currentVehicle.getVehicleType() != null) {
            currentVehicle.setVehicleTypeId(currentVehicle.getVehicleType().getId());
        }
        if (currentVehicle.getSubType() != null) {
            currentVehicle.setVehicleSubTypeId(currentVehicle.getSubType().getId());
        }

        // A positive id updates the existing vehicle; otherwise, for a new one with id 0, it is
        // added.
        if (currentVehicle.getId() > 0) {
            userController.updateVehicle(currentVehicle.getId(), currentVehicle);
        } else {
            userController.addVehicle(currentVehicle);
        }
    }

    /**
     * Copies every keystroke into both the observable label and currentVehicle, so a save sees the
     * text without a separate read from the view.
     */
    public TextWatcher labelWatcher() {
        return new TextWatcher() {
            public void afterTextChanged (Editable s) {}
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {}
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                //Instead of double binding simply sync the two
                label.set(s.toString());
                currentVehicle.setLabel(s.toString());
            }
        };
    }

    public TextWatcher licenseWatcher() {
        return new TextWatcher() {
            public void afterTextChanged (Editable s) {}
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {}
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                //Instead of double binding simply sync the two
                licensePlate.set(s.toString());
                currentVehicle.setLicensePlate(s.toString());
            }
        };
    }

    /**
     * The typed text is stored as the vehicle's other-type field, the free-text type used when the
     * requirements code is 2.
     */
    public TextWatcher typeDescriptionWatcher() {
        return new TextWatcher() {
            public void afterTextChanged (Editable s) {}
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {}
            public void onTextChanged (CharSequence s, int start, int before, int count) {
                //Instead of double binding simply sync the two
                typeDescription.set(s.toString());
                currentVehicle.setVehicleOtherType(s.toString());
            }
        };
    }

    public TextView.OnEditorActionListener labelTextEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Go and Next only hide the keyboard; returning true marks the action as
                // consumed, so the editor does not also run its default handling such as moving
                // focus.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NEXT) {
                    context.hideKeyboard();
                    handled = true;
                }
                return handled;
            }
        };
    }

//    Binding Adapter

    @BindingAdapter("bind:selectionListVisibility")
    public static void animateSelectionListVisibility(View view, boolean isVisible) { animateViewVisibility(view, isVisible); }

    /**
     * RippleView calls back after its ripple animation completes, so delete runs at the end of the
     * animation rather than on the touch.
     */
    @BindingAdapter("bind:rippleOnClickDelete")
    public static void rippleOnClickDelete(View view, final AddUpdateVehicleActivityViewmodel vm) {
        ((RippleView)view).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                vm.onClickDelete(view);
            }
        });
    }

    /**
     * Save is wired the same way, running after the ripple finishes.
     */
    @BindingAdapter("bind:rippleOnClickSave")
    public static void rippleOnClickSave(View view, final AddUpdateVehicleActivityViewmodel vm) {
        ((RippleView)view).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                vm.onClickSave(view);
            }
        });
    }

    /**
     * Keeps a reference to the view that simple lists are bound into.
     */
    @BindingAdapter("bind:simpleList")
    public static void setSimpleList(View view, AddUpdateVehicleActivityViewmodel viewmodel) {
        viewmodel.simpleList = (LinearLayout)view;
    }

    /**
     * Keeps a reference to the list that updateStickyHeaderListAdapter gives a new adapter to.
     */
    @BindingAdapter("bind:stickyHeadersList")
    public static void setStickyHeaderList(View view, AddUpdateVehicleActivityViewmodel viewmodel) {
        viewmodel.stickyListHeadersListView = (StickyListHeadersListView)view;
    }

    /**
     * The text-color adapters show the text dark when a value is chosen and grey when it is not;
     * strings count as chosen when non-empty, and objects when non-null.
     */
    @BindingAdapter("bind:textColorColor")
    public static void setTextColorColor(View view, VehicleColor color) { toggleTextColor((TextView)view, color != null); }

    @BindingAdapter("bind:textColorCountry")
    public static void setTextColorCountry(View view, String value) { toggleTextColor((TextView)view, !TextUtils.isEmpty(value)); }

    @BindingAdapter("bind:textColorMake")
    public static void setTextColorMake(View view, VehicleMake make) { toggleTextColor((TextView)view, make != null); }

    @BindingAdapter("bind:textColorModel")
    public static void setTextColorModel(View view, VehicleModel model) { toggleTextColor((TextView)view, model != null); }

    @BindingAdapter("bind:textColorState")
    public static void setTextColorState(View view, String value) { toggleTextColor((TextView)view, !TextUtils.isEmpty(value)); }

    @BindingAdapter("bind:textColorVehicleType")
    public static void setTextColorVehicleType(View view, VehicleType vehicleType) { toggleTextColor((TextView)view, vehicleType != null); }

    @BindingAdapter("bind:textColorSubType")
    public static void setTextColorSubType(View view, IconItem value) { toggleTextColor((TextView)view, value != null); }

    @BindingAdapter("bind:textColorYear")
    public static void setTextColorYear(View view, Integer value) { toggleTextColor((TextView)view, value != null); }

//    endregion Binding Adapter

    public void refreshVehicle() {
        // Replays each stored value through updateSelection in dependency order: type before sub
        // type, make before model before year, country before state. Each earlier step clears the
        // fields that depend on it. For example, changing the type sets make to null, and the next
        // make step sets it again from getMake.
        currentSelectionTarget.set(VehicleDataRequestType.vehicleType);
        // Relies on currentVehicle always having a type, which the constructor ensures.
        updateSelection(currentVehicle.getVehicleType().getName());

        currentSelectionTarget.set(VehicleDataRequestType.subType);
        updateSelection(currentVehicle.getSubType() != null ? currentVehicle.getSubType().getName() : "");

        currentSelectionTarget.set(VehicleDataRequestType.make);
        updateSelection(currentVehicle.getMake());

        currentSelectionTarget.set(VehicleDataRequestType.model);
        updateSelection(currentVehicle.getModel());

        currentSelectionTarget.set(VehicleDataRequestType.year);
        // A null year is skipped because converting it to int would fail, and the year case parses
        // the value back with Integer.parseInt.
        if (currentVehicle.getYear() != null) {
            updateSelection(Integer.toString(currentVehicle.getYear()));
        }

        currentSelectionTarget.set(VehicleDataRequestType.color);
        updateSelection(currentVehicle.getColorName());

        currentSelectionTarget.set(VehicleDataRequestType.country);
        // The stored country and state are short codes, so they are turned back into display names
        // before being matched like a picked row.
        updateSelection(StringUtility.getCountry(currentVehicle.getLicenseCountry()));

        currentSelectionTarget.set(VehicleDataRequestType.state);
        updateSelection(StringUtility.getStateByCountry(currentVehicle.getLicenseState(), currentVehicle.getLicenseCountry()));

        // The free-text fields have no picker, so they are copied straight into their observables.
        label.set(currentVehicle.getLabel());
        licensePlate.set(currentVehicle.getLicensePlate());
        typeDescription.set(currentVehicle.getVehicleOtherType());
        isDefault.set(currentVehicle.getIsDefault());
    }

    /**
     * Called at the end of every updateSelection call to close the list and restore the main
     * title.
     */
    public void resetSelectionMode() {
        isSelectionMode.set(false);
        currentSelectionTarget.set(null);
        title.set(context.getString(R.string.label_vehicle_info));
    }

    /**
     * Dark text marks a chosen value and grey text marks a placeholder.
     */
    private static void toggleTextColor(TextView view, boolean selected) {
        if (selected) {
            view.setTextColor(view.getResources().getColor(R.color.black_lighter));
        } else {
            view.setTextColor(view.getResources().getColor(R.color.grey_dark));
        }
    }

    public void updateSelection(String value) {
        // Without a target there is nothing to apply, and the method returns before
        // resetSelectionMode.
        if (currentSelectionTarget.get() == null) {
            return;
        }

        switch (currentSelectionTarget.get()) {
            case vehicleType:
                // An empty value is ignored entirely, so the type, the stored fields and the
                // form-mode flags all stay as they are.
                if (!TextUtils.isEmpty(value)) {
                    // The type is found by name; an unknown name leaves the current type in place.
                    VehicleType tmp = DeviceContext.getVehicleType(value);
                    if(tmp != null) {
                        if (vehicleType.get() == null) {
                            vehicleType.set(tmp);
                            subType.set(null);
                            make.set(null);
                            model.set(null);
                            year.set(null);
                        } else if (!tmp.getId().equals(vehicleType.get().getId())) {
                            vehicleType.set(tmp);
                            subType.set(null);
                            make.set(null);
                            model.set(null);
                            year.set(null);
                        }
                    }

                    if (!isInitialRefresh) {
                        // Writes the type and any cleared dependents into the working copy; make
                        // and model are stored as names, with "" when none is set.
                        currentVehicle.setVehicleType(vehicleType.get());
                        currentVehicle.setSubType(subType.get());
                        currentVehicle.setMake(make.get() == null ? "" : make.get().getName());
                        currentVehicle.setModel(model.get() == null ? "" : model.get().getName());
                        currentVehicle.setYear(year.get() != null ? year.get() : null);
                    }

                    if (vehicleType.get() != null) {
                        // Requirement codes: 3 = make/model, 2 = free text, 1 = sub type
                        isMakeModelType.set(vehicleType.get().getRequirements().equals(3));
                        isOtherType.set(vehicleType.get().getRequirements().equals(2));
                        isSubType.set(vehicleType.get().getRequirements().equals(1));

                        // The sub type heading is the type's name followed by the "type" label
                        // text.
                        subTypeTitle.set(vehicleType.get().getName() + " " + context.getString(R.string.label_type));
                    } else {
                        isMakeModelType.set(true);
                        isOtherType.set(false);
                        isSubType.set(false);

                        // With no type, the form falls back to make/model mode with no sub type
                        // heading.
                        subTypeTitle.set("");
                    }
                }
                break;
            case subType:
                if (!TextUtils.isEmpty(value)) {
                    // Sub types are keyed by the current type id plus the picked name, so
                    // vehicleType must already be set.
                    IconItem tmp = DeviceContext.getVehicleSubTypes(vehicleType.get().getId(), value);
                    if(tmp != null) {
                        if (subType.get() == null) {
                            subType.set(tmp);
                        } else if (!tmp.getId().equals(subType.get().getId())) {
                            subType.set(tmp);
                        }
                    }

                    if (!isInitialRefresh) {
                        currentVehicle.setSubType(subType.get());
                    }
                }
                break;
            case make:

                // The make is looked up by name in DeviceContext.vehicleMakes. A different make
                // clears model and year, while picking the same name keeps them.
                if (make.get() == null) {
                    make.set(DeviceContext.vehicleMakes.get(value));
                    model.set(null);
                    year.set(null);
                } else if (!value.equals(make.get().getName())) {
                    make.set(DeviceContext.vehicleMakes.get(value));
                    model.set(null);
                    year.set(null);
                }

                if (!isInitialRefresh) {
                    // A missing make is stored as "", and the cleared model and year are written
                    // too.
                    currentVehicle.setMake(make.get() == null ? "" : make.get().getName());
                    currentVehicle.setModel(model.get() == null ? "" : model.get().getName());
                    currentVehicle.setYear(year.get() != null ? year.get() : null);
                }
                break;
            case model:
                if (make.get() != null) {
                    VehicleModel obj = null;
                    // Scans the chosen make's models for one with the same name; if none matches,
                    // obj stays null and the model is cleared.
                    for (VehicleModel m : make.get().getModels()) {
                        if (value.equals(m.getName())) {
                            obj = m;
                            break;
                        }
                    }

                    // A different model name clears the year; the same name keeps it.
                    if (model.get() == null) {
                        model.set(obj);
                        year.set(null);
                    } else if (!value.equals(model.get().getName())) {
                        model.set(obj);
                        year.set(null);
                    }

                    if (!isInitialRefresh) {
                        currentVehicle.setModel(model.get() == null ? "" : model.get().getName());
                        currentVehicle.setYear(year.get() != null ? year.get() : null);
                    }
                }
                break;
            case year:
                if (make.get() != null) {
                    // The value must be all digits, which holds for rows built with toString and
                    // for the value from refreshVehicle; anything else throws
                    // NumberFormatException.
                    int tmpYear = Integer.parseInt(value);

                    year.set(tmpYear);
                    yearText.set(value);

                    if (!isInitialRefresh) {
                        currentVehicle.setYear(year.get() != null ? year.get() : null);
                    }
                }
                break;
            case color:
                // Colour does not depend on make, model or type.
                color.set(DeviceContext.vehicleColors.get(value));

                if (!isInitialRefresh) {
                    currentVehicle.setColorName(color.get() == null ? "" : color.get().getName());
                    currentVehicle.setColorHex(color.get() == null ? "" : color.get().getHex());
                }
                break;
            case country:
                // A new or changed country clears the state, because states belong to one country.
                if (TextUtils.isEmpty(licenseCountry.get())) {
                    licenseCountry.set(value);
                    licenseState.set("");
                } else if (!licenseCountry.get().equals(value)) {
                    licenseCountry.set(value);
                    licenseState.set("");
                }

                if (!isInitialRefresh) {
                    // The short country code is stored first, because the state's short form is
                    // looked up for that country. After a change the state is "", so that value is
                    // converted.
                    currentVehicle.setLicenseCountry(StringUtility.getCountryShort(value));
                    currentVehicle.setLicenseState(StringUtility.getStateShortByCountry(licenseState.get() == null ? "" : licenseState.get(), currentVehicle.getLicenseCountry()));
                }
                break;

            case state:
            // Any picked state replaces the current one; the short form is resolved against the
            // stored country.
            licenseState.set(value);

                if (!isInitialRefresh) {
                    currentVehicle.setLicenseState(StringUtility.getStateShortByCountry(licenseState.get() == null ? "" : licenseState.get(), currentVehicle.getLicenseCountry()));
                }
                break;
        }

        // Runs after every branch, including ignored empty values, so a pick always closes the
        // list.
        resetSelectionMode();
    }

    /**
     * Builds the rows for the current target and marks the row that matches the current value as
     * selected. Color, country, sub type, type and year are bound into simpleList through a
     * ListBindingAdapter with a divider layout, while make, model and state go to the
     * sticky-header list.
     */
    public void updateSelectionList() {
        if (isBusy.get()) {
            isBusy.set(false);
        }

        switch (currentSelectionTarget.get()) {
            case color:
            {
                title.set(context.getString(R.string.label_color));
                isSimpleListSelection.set(true);

                List rows = new ArrayList<>();
                ColorPickerRowViewmodel row;

                // Rows come from the ordered color list, while updateSelection looks colors up by
                // name in vehicleColors; a row is marked when its name equals the chosen color's
                // name.
                for (VehicleColor color : DeviceContext.vehicleColorList) {
                    row = new ColorPickerRowViewmodel(color.getName(), color.getHex(), context);
                    if ((this.color.get() != null) && this.color.get().getName().equals(color.getName())) {
                        row.isSelected = true;
                    }

                    rows.add(row);
                }

                ListBindingAdapter<ViewColorPickerRowBinding, ColorPickerRowViewmodel> listBinder =
                        new ListBindingAdapter<ViewColorPickerRowBinding, ColorPickerRowViewmodel>
                                (R.layout.view_color_picker_row, R.layout.view_divider, rows, simpleList) {
                            @Override
                            protected void updateBinding(ViewColorPickerRowBinding binding, ColorPickerRowViewmodel vm) {
                                binding.setVm(vm);
                            }
                        };
                listBinder.bind();
                break;
            }
            case country:
            {
                title.set(context.getString(R.string.label_country));
                isSimpleListSelection.set(true);

                List rows = new ArrayList<>();
                SimpleTextRowViewmodel row;

                // Countries come from a string-array resource and are matched by display name.
                for (String value : context.getResources().getStringArray(R.array.country)) {
                    row = new SimpleTextRowViewmodel(value, false, false, context);
                    if (!TextUtils.isEmpty(licenseCountry.get()) && value.equals(licenseCountry.get())) {
                        row.isSelected = true;
                    }

                    rows.add(row);
                }

                ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel> listBinder =
                        new ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel>
                                (R.layout.view_simple_text_row, R.layout.view_divider, rows, simpleList) {
                            @Override
                            protected void updateBinding(ViewSimpleTextRowBinding binding, SimpleTextRowViewmodel vm) {
                                binding.setVm(vm);
                            }
                        };
                listBinder.bind();
                break;
            }
            case make:
            {
                title.set(context.getString(R.string.label_make));
                isSimpleListSelection.set(false);

                // The rows array is sized to the make list, so every slot is filled by the loop.
                SimpleTextRowViewmodel[] rows = new SimpleTextRowViewmodel[DeviceContext.vehicleMakeList.size()];
                VehicleMake tmp;

                for (int i = 0; i < DeviceContext.vehicleMakeList.size(); i++) {
                    tmp = DeviceContext.vehicleMakeList.get(i);
                    rows[i] = new SimpleTextRowViewmodel(tmp.getName(), false, false, context);

                    if ((make.get() != null) && make.get().getName().equals(tmp.getName())) {
                        rows[i].isSelected = true;
                    }
                }


                updateStickyHeaderListAdapter(rows);
                break;
            }
            case model:
            {
                title.set(context.getString(R.string.label_model));
                isSimpleListSelection.set(false);

                // Models come from the chosen make, which onClickSelectModel requires to be
                // non-null.
                SimpleTextRowViewmodel[] rows = new SimpleTextRowViewmodel[make.get().getModels().size()];
                VehicleModel tmp;

                for (int i = 0; i < make.get().getModels().size(); i++) {
                    tmp = make.get().getModels().get(i);
                    rows[i] = new SimpleTextRowViewmodel(tmp.getName(), false, false, context);
                    if ((model.get() != null) && model.get().getName().equals(tmp.getName())) {
                        rows[i].isSelected = true;
                    }
                }

                updateStickyHeaderListAdapter(rows);
                break;
            }
            case state:
            {
                title.set(context.getString(R.string.label_state));
                isSimpleListSelection.set(false);

                SimpleTextRowViewmodel[] rows;

                // Only "USA" and "Canada" have state tables; each Pair's second element is the
                // display text that licenseState holds.
                if (licenseCountry.get().equals("USA")) {
                    Pair<String, String>[] tmp = Constants.usStates;
                    rows = new SimpleTextRowViewmodel[tmp.length];

                    for (int i = 0; i < rows.length; i++) {
                        rows[i] = new SimpleTextRowViewmodel(tmp[i].second, false, false, context);

                        if (!TextUtils.isEmpty(licenseState.get()) && licenseState.get().equals(tmp[i].second)) {
                            rows[i].isSelected = true;
                        }
                    }
                } else if (licenseCountry.get().equals("Canada")) {
                    Pair<String, String>[] tmp = Constants.caStates;
                    rows = new SimpleTextRowViewmodel[tmp.length];

                    for (int i = 0; i < rows.length; i++) {
                        rows[i] = new SimpleTextRowViewmodel(tmp[i].second, false, false, context);

                        if (!TextUtils.isEmpty(licenseState.get()) && licenseState.get().equals(tmp[i].second)) {
                            rows[i].isSelected = true;
                        }
                    }
                } else {
                    // Other countries return without building a list, although the title and list
                    // mode have already been changed.
                    return;
                }

                updateStickyHeaderListAdapter(rows);
                break;
            }
            case subType:
            {
                title.set(context.getString(R.string.label_type_size));
                isSimpleListSelection.set(true);

                List rows = new ArrayList<>();
                SimpleTextRowViewmodel row;

                // Sub types come from DeviceContext.vehicleSubTypes for the current type id and
                // are matched by id, not name.
                for (IconItem value : DeviceContext.vehicleSubTypes.get(vehicleType.get().getId())) {
                    row = new SimpleTextRowViewmodel(value.getName(), false, false, context);
                    if ((subType.get() != null) && subType.get().getId().equals(value.getId())) {
                        row.isSelected = true;
                    }

                    rows.add(row);
                }

                ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel> listBinder =
                        new ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel>
                                (R.layout.view_simple_text_row, R.layout.view_divider, rows, simpleList) {
                            @Override
                            protected void updateBinding(ViewSimpleTextRowBinding binding, SimpleTextRowViewmodel vm) {
                                binding.setVm(vm);
                            }
                        };
                listBinder.bind();
                break;
            }
            case vehicleType: {

                title.set(context.getString(R.string.label_vehicle_type));
                isSimpleListSelection.set(true);

                List rows = new ArrayList<>();
                SimpleTextRowViewmodel row;

                // Vehicle types are matched by name against the current type.
                for (VehicleType value : DeviceContext.vehicleTypes) {
                    row = new SimpleTextRowViewmodel(value.getName(), false, false, context);
                    if ((vehicleType.get() != null) && vehicleType.get().getName().equals(value.getName())) {
                        row.isSelected = true;
                    }

                    rows.add(row);
                }

                ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel> listBinder =
                        new ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel>
                                (R.layout.view_simple_text_row, R.layout.view_divider, rows, simpleList) {
                            @Override
                            protected void updateBinding(ViewSimpleTextRowBinding binding, SimpleTextRowViewmodel vm) {
                                binding.setVm(vm);
                            }
                        };
                listBinder.bind();
                break;
            }
            case year:
            {
                title.set(context.getString(R.string.label_year));
                isSimpleListSelection.set(true);

                List rows = new ArrayList<>();
                SimpleTextRowViewmodel row;

                // Years come from the chosen model and are matched by Integer value.
                for (Integer yr : model.get().getYears()) {
                    row = new SimpleTextRowViewmodel(yr.toString(), false, false, context);
                    if ((year.get() != null) && (year.get().equals(yr))) {
                        row.isSelected = true;
                    }

                    rows.add(row);
                }

                ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel> listBinder =
                        new ListBindingAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel>
                                (R.layout.view_simple_text_row, R.layout.view_divider, rows, simpleList) {
                            @Override
                            protected void updateBinding(ViewSimpleTextRowBinding binding, SimpleTextRowViewmodel vm) {
                                binding.setVm(vm);
                            }
                        };
                listBinder.bind();
                break;
            }
        }
    }

    /**
     * Wraps the rows in a sticky-header adapter whose header id is the first character of the
     * upper-cased text. "Audi" and "acura" both give 'A' (65), so they share one header, and each
     * row's text must be non-empty for subSequence(0, 1) to work. Header and item use the same row
     * layout.
     */
    public void updateStickyHeaderListAdapter(SimpleTextRowViewmodel[] rows) {
        StickyHeaderListAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel> listAdapter =
                new StickyHeaderListAdapter<ViewSimpleTextRowBinding, SimpleTextRowViewmodel>(rows, R.layout.view_simple_text_row, R.layout.view_simple_text_row, context) {

                    @Override
                    protected long getHeaderId(SimpleTextRowViewmodel vm) {
                        return vm.text.toUpperCase().subSequence(0, 1).charAt(0);
                    }

                    @Override
                    protected void updateHeaderBinding(ViewSimpleTextRowBinding binding, SimpleTextRowViewmodel vm) {
                        // The header gets a new row viewmodel built from the row's text with the
                        // third flag true, rather than the item's own viewmodel.
                        binding.setVm(new SimpleTextRowViewmodel(vm.text, false, true, AddUpdateVehicleActivityViewmodel.this.context));
                        // executePendingBindings applies the new values immediately, so a reused
                        // view does not show the previous row's data.
                        binding.executePendingBindings();
                    }

                    @Override
                    protected void updateItemBinding(ViewSimpleTextRowBinding binding, SimpleTextRowViewmodel vm) {
                        binding.setVm(vm);
                        binding.executePendingBindings();
                    }
                };

        // Each call installs a new adapter, replacing any list shown before.
        stickyListHeadersListView.setAdapter(listAdapter);
    }

//    endregion Public Methods
}
