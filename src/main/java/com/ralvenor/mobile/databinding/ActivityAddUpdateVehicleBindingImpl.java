/*
 * Binds the add/update vehicle screen's views to an AddUpdateVehicleActivityViewmodel. The
 * constructor takes views out of the array built by mapBindings, and each observable field of the
 * view model is registered under a local id from 0 to 20. A change in any of those fields sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits,
 * reads only the fields whose bits are set, and derives texts and visibilities, falling back to
 * the view model's defaultText1 or defaultText2 when a selection is absent. It then writes those
 * values into the views. Click listeners are small holder objects, reused across rebinds, that
 * forward clicks to the view model's onClick methods.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel;
import com.ralvenor.www.apiclient.formatters.IconItem;
import com.ralvenor.www.apiclient.formatters.VehicleColor;
import com.ralvenor.www.apiclient.formatters.VehicleMake;
import com.ralvenor.www.apiclient.formatters.VehicleModel;
import com.ralvenor.www.apiclient.formatters.VehicleType;

/**
 * Holds one final reference per bound view, named by its slot in the bindings array. Two long
 * words of dirty bits record what must be refreshed. Bits 0x1 to 0x100000 match the local field
 * ids 0 to 20, and bit 0x200000 means "rebind everything". The higher bits, and those in
 * mDirtyFlags1, are only raised inside executeBindings to remember which branch of a condition was
 * taken in the current pass.
 */
public class ActivityAddUpdateVehicleBindingImpl extends ActivityAddUpdateVehicleBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar container and the toolbar are located by id. They are placed in slots
        // 39 and 40, which the private constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 39);
        sViewsWithIds.put(R.id.toolbar, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows vm.title; it is refreshed when bit 0x20 (title) or the view model bits are set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Edit box for the type description. It is filled from vm.typeDescription and also gets the
     * view model's typeDescriptionWatcher.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Tapping this ripple calls the view model's onClickSelectMake. mboundView14 inside it shows
     * the make name or the placeholder.
     */
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView13;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView14;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView15;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView16;
    /**
     * Visible only when a make is selected; its visibility is computed in the make section of
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView18;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its visibility comes from vmModelVisibility, which is GONE when the model section runs with
     * no model selected.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView21;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView22;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView23;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView24;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView25;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView26;
    /**
     * Hidden when the licence country is empty (null or zero length, per TextUtils.isEmpty).
     */
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.EditText mboundView28;
    @NonNull
    private final android.widget.EditText mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Default-vehicle checkbox. Its checked state comes from vm.isDefault, and clicks go to
     * onClickCheckBox.
     */
    @NonNull
    private final android.widget.CheckBox mboundView30;
    @NonNull
    private final com.andexert.library.RippleView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final com.andexert.library.RippleView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * Shown only when vm.isSimpleListSelection is false; mboundView37 shows in the opposite case.
     */
    @NonNull
    private final se.emilsjolander.stickylistheaders.StickyListHeadersListView mboundView36;
    @NonNull
    private final android.widget.ScrollView mboundView37;
    /**
     * Filled by the view model's static setSimpleList adapter whenever the view model reference
     * changes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView4;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView9;
    // variables
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl mVmOnClickSelectYearAndroidViewViewOnClickListener;
        /**
         * Each listener holder is created the first time a non-null view model is bound, then
         * reused. On later passes setValue only repoints it at the current view model, so a rebind
         * does not allocate new listeners.
         */
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl1 mVmOnClickSelectStateAndroidViewViewOnClickListener;
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl2 mVmOnClickSelectColorAndroidViewViewOnClickListener;
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl3 mVmOnClickSelectMakeAndroidViewViewOnClickListener;
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl5 mVmOnClickSelectCountryAndroidViewViewOnClickListener;
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl6 mVmOnClickCheckBoxAndroidViewViewOnClickListener;
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl4 mVmOnClickSelectVehicleTypeAndroidViewViewOnClickListener;
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl8 mVmOnClickSelectModelAndroidViewViewOnClickListener;
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl7 mVmOnClickEnterLaterAndroidViewViewOnClickListener;
        private com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl.OnClickListenerImpl9 mVmOnClickSelectSubTypeAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both words start at -1 (all bits set) until the constructor's invalidateAll replaces them.
     * mDirtyFlags1 only carries four branch bits: 0x1 and 0x2 for isMakeModelType false or true,
     * and 0x4 and 0x8 for colour absent or present.
     */
    private long mDirtyFlags1 = -1L;

    /**
     * mapBindings walks the root view and fills a 41-entry array, slots 0 to 40. Slots 39 and 40
     * come from sViewsWithIds and the rest from the layout's bound views.
     */
    public ActivityAddUpdateVehicleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The value 21 tells the superclass how many observable registrations this binding keeps. It
     * matches local ids 0 to 20 in onFieldChange.
     */
    private ActivityAddUpdateVehicleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.support.design.widget.AppBarLayout) bindings[39]
            , (android.support.v7.widget.Toolbar) bindings[40]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been read out of its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.balysv.materialripple.MaterialRippleLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (me.grantland.widget.AutofitTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.balysv.materialripple.MaterialRippleLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (me.grantland.widget.AutofitTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.balysv.materialripple.MaterialRippleLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (me.grantland.widget.AutofitTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.balysv.materialripple.MaterialRippleLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (me.grantland.widget.AutofitTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.balysv.materialripple.MaterialRippleLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (me.grantland.widget.AutofitTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.balysv.materialripple.MaterialRippleLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (me.grantland.widget.AutofitTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.EditText) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.EditText) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.CheckBox) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.andexert.library.RippleView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (com.andexert.library.RippleView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ScrollView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (com.balysv.materialripple.MaterialRippleLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (me.grantland.widget.AutofitTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.balysv.materialripple.MaterialRippleLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (me.grantland.widget.AutofitTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding object. Then invalidateAll schedules the first full
        // bind, so the views are filled even before any field changes.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x200000, and every section mask in executeBindings includes that bit, so the
     * next pass recomputes and writes every view. mDirtyFlags1 is cleared because its bits are
     * derived during the pass, never requested from outside.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
                mDirtyFlags1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports a pending pass if any bit is set in either word. The lock keeps the two reads
     * consistent with writers that set bits under the same monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The only variable this layout declares is BR.vm. Any other id returns false so the caller
     * can tell the variable was not accepted. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registration under local id 3 makes the view model itself observable, so a change notified
     * for all of its properties comes back through onChangeVm. Bit 0x8 is part of every section
     * mask in executeBindings, so swapping the view model re-reads every field from the new
     * instance.
     */
    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel Vm) {
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id each field was registered under through updateRegistration in
     * executeBindings. For example, id 9 is vm.model and lands in onChangeVmModel. Returning true
     * asks the superclass to schedule a rebind. An id outside 0 to 20 is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSubType((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsMakeModelType((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmYear((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel) object, fieldId);
            case 4 :
                return onChangeVmMake((android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.VehicleMake>) object, fieldId);
            case 5 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTypeDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmYearText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmVehicleType((android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.VehicleType>) object, fieldId);
            case 9 :
                return onChangeVmModel((android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.VehicleModel>) object, fieldId);
            case 10 :
                return onChangeVmLicensePlate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsDefault((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsSimpleListSelection((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmSubTypeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmSubType((android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.IconItem>) object, fieldId);
            case 16 :
                return onChangeVmIsSelectionMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmColor((android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.VehicleColor>) object, fieldId);
            case 18 :
                return onChangeVmIsOtherType((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVmLicenseCountry((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVmLicenseState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set; any other
     * field id returns false and causes no rebind. The bit this raises (0x1) is read by the
     * section that shows or hides mboundView6.
     */
    private boolean onChangeVmIsSubType(android.databinding.ObservableField<java.lang.Boolean> VmIsSubType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the isMakeModelType section, which controls mboundView12's visibility.
     */
    private boolean onChangeVmIsMakeModelType(android.databinding.ObservableField<java.lang.Boolean> VmIsMakeModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of masks 0x20000c (year text colour on mboundView19) and 0x20028c (year
     * text), so a new year repaints both.
     */
    private boolean onChangeVmYear(android.databinding.ObservableField<java.lang.Integer> VmYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same bit as setVm, so a property change on the view model itself re-runs every section.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in masks 0x200018 (make text, colour and icon) and 0x200218 (model text). The
     * make also decides which placeholder the model slot shows.
     */
    private boolean onChangeVmMake(android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.VehicleMake> VmMake, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only refreshes the title in mboundView1.
     */
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only rewrites the text of mboundView11; its watcher is attached by the view model
     * section.
     */
    private boolean onChangeVmTypeDescription(android.databinding.ObservableField<java.lang.String> VmTypeDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is part of the model section mask 0x20029c and of the year mask 0x20028c, so the
     * shown year label is rebuilt.
     */
    private boolean onChangeVmYearText(android.databinding.ObservableField<java.lang.String> VmYearText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in 0x200108 (vehicle type text) and 0x208108 (sub type text), because the sub
     * type placeholder depends on whether a vehicle type is set.
     */
    private boolean onChangeVmVehicleType(android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.VehicleType> VmVehicleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 touches three outputs: the model colour and icon (0x200208), the year text
     * (0x20028c) and the model text (0x200218).
     */
    private boolean onChangeVmModel(android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.VehicleModel> VmModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only rewrites the licence plate edit box mboundView28.
     */
    private boolean onChangeVmLicensePlate(android.databinding.ObservableField<java.lang.String> VmLicensePlate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 only updates the checked state of checkbox mboundView30.
     */
    private boolean onChangeVmIsDefault(android.databinding.ObservableField<java.lang.Boolean> VmIsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 toggles the opposing visibilities of mboundView36 and mboundView37.
     */
    private boolean onChangeVmIsSimpleListSelection(android.databinding.ObservableField<java.lang.Boolean> VmIsSimpleListSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 only rewrites the label edit box mboundView29.
     */
    private boolean onChangeVmLabel(android.databinding.ObservableField<java.lang.String> VmLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 only rewrites the sub type caption in mboundView8.
     */
    private boolean onChangeVmSubTypeTitle(android.databinding.ObservableField<java.lang.String> VmSubTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is in 0x208108 (sub type text) and 0x208008 (sub type text colour).
     */
    private boolean onChangeVmSubType(android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.IconItem> VmSubType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the animated show or hide of the selection list container mboundView35.
     */
    private boolean onChangeVmIsSelectionMode(android.databinding.ObservableField<java.lang.Boolean> VmIsSelectionMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is in mask 0x220008, which covers the colour text and text colour on
     * mboundView22.
     */
    private boolean onChangeVmColor(android.databinding.ObservableField<com.ralvenor.www.apiclient.formatters.VehicleColor> VmColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 shows or hides mboundView10.
     */
    private boolean onChangeVmIsOtherType(android.databinding.ObservableField<java.lang.Boolean> VmIsOtherType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is in 0x280008 (country text and mboundView27) and in 0x380008 (state text),
     * because the state slot shows a placeholder while the country is empty.
     */
    private boolean onChangeVmLicenseCountry(android.databinding.ObservableField<java.lang.String> VmLicenseCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is in 0x300008 (state text colour) and in 0x380008 (state text).
     */
    private boolean onChangeVmLicenseState(android.databinding.ObservableField<java.lang.String> VmLicenseState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A field that changes while
        // the views are being written then sets fresh bits and triggers another pass, instead of
        // being lost.
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // The view model is read once, so the whole pass works against one instance even if setVm
        // runs concurrently.
        AddUpdateVehicleActivityViewmodel vm = mVm;
        // These locals keep their null, false or 0 defaults when a section does not run. Each one
        // is only written to a view under the same mask as the section that computes it, so a
        // default never overwrites a view by accident.
        OnClickListenerImpl vmOnClickSelectYear = null;
        OnClickListenerImpl1 vmOnClickSelectState = null;
        OnClickListenerImpl2 vmOnClickSelectColor = null;
        OnClickListenerImpl3 vmOnClickSelectMake = null;
        OnClickListenerImpl4 vmOnClickSelectVehicleType = null;
        OnClickListenerImpl5 vmOnClickSelectCountry = null;
        OnClickListenerImpl6 vmOnClickCheckBox = null;
        OnClickListenerImpl7 vmOnClickEnterLater = null;
        OnClickListenerImpl8 vmOnClickSelectModel = null;
        OnClickListenerImpl9 vmOnClickSelectSubType = null;
        TextWatcher vmTypeDescriptionWatcher = null;
        TextWatcher vmLicenseWatcher = null;
        TextWatcher vmLabelWatcher = null;
        TextView.OnEditorActionListener vmLabelTextEditorActionListener = null;
        ObservableField<Integer> vmYear = null;
        ObservableField<VehicleMake> vmMake = null;
        ObservableField<VehicleType> vmVehicleType = null;
        ObservableField<String> vmLicenseState = null;
        Integer vmYearGet = null;
        VehicleMake vmMakeGet = null;
        VehicleModel vmModelGet = null;
        VehicleType vmVehicleTypeGet = null;
        VehicleColor vmColorGet = null;
        IconItem vmSubTypeGet = null;
        String vmTitleGet = null;
        String vmTypeDescriptionGet = null;
        String vmLicensePlateGet = null;
        String vmLabelGet = null;
        String vmSubTypeTitleGet = null;
        String vmLicenseCountryGet = null;
        String vmLicenseStateGet = null;
        boolean vmIsDefaultGet = false;
        boolean vmIsSelectionModeGet = false;
        boolean vmLicenseCountryEmpty = false;
        boolean vmMakeNotNull = false;
        boolean vmVehicleTypeNull = false;
        boolean vmModelNotNull = false;
        boolean vmSubTypeNotNull = false;
        boolean vmColorNotNull = false;
        int vmIsSubTypeVisibility = 0;
        int vmIsPurchaseModeVisibility = 0;
        int vmIsNewVisibility = 0;
        int vmIsNotNewVisibility = 0;
        int vmIsMakeModelTypeVisibility = 0;
        int vmMakeVisibility = 0;
        int vmModelVisibility = 0;
        int vmIsSimpleListSelectionVisibility = 0;
        int vmIsNotSimpleListSelectionVisibility = 0;
        int vmIsOtherTypeVisibility = 0;
        int vmLicenseCountryVisibility = 0;

        // 0x3fffff covers bits 0 to 21, that is, every field bit plus the full-rebind bit. The
        // derived bits above are raised inside this block and in the block after it.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // The mask combines the isSubType bit, the view model bit and the full-rebind bit.
            // safeUnbox turns a null Boolean into false, so a missing view model or field hides
            // mboundView6.
            if ((dirtyFlags & 0x200009L) != 0) {
                ObservableField<Boolean> vmIsSubType = vm != null ? vm.isSubType : null;
                updateRegistration(0, vmIsSubType);
                boolean vmIsSubTypeValue = ViewDataBinding.safeUnbox(vmIsSubType != null ? vmIsSubType.get() : null);
                if (vmIsSubTypeValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
                vmIsSubTypeVisibility = vmIsSubTypeValue ? View.VISIBLE : View.GONE;
            }

            // Runs only when the view model reference changed or on a full rebind. All listeners,
            // watchers and the plain isPurchaseMode and isNew values are taken here. With a null
            // view model every listener stays null, and isNew false leaves mboundView33 VISIBLE
            // and mboundView32 GONE.
            if ((dirtyFlags & 0x200008L) != 0) {
                boolean vmIsPurchaseMode = false;
                boolean vmIsNew = false;
                if (vm != null) {
                    // Lazy creation keeps one holder per click action for the binding's lifetime.
                    // setValue returns the holder itself because vm is non-null here.
                    if (mVmOnClickSelectYearAndroidViewViewOnClickListener == null) {
                        mVmOnClickSelectYearAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmOnClickSelectYear = mVmOnClickSelectYearAndroidViewViewOnClickListener.setValue(vm);
                    vmTypeDescriptionWatcher = vm.typeDescriptionWatcher();
                    if (mVmOnClickSelectStateAndroidViewViewOnClickListener == null) {
                        mVmOnClickSelectStateAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmOnClickSelectState = mVmOnClickSelectStateAndroidViewViewOnClickListener.setValue(vm);
                    vmLabelWatcher = vm.labelWatcher();
                    if (mVmOnClickSelectColorAndroidViewViewOnClickListener == null) {
                        mVmOnClickSelectColorAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    vmOnClickSelectColor = mVmOnClickSelectColorAndroidViewViewOnClickListener.setValue(vm);
                    vmIsPurchaseMode = vm.isPurchaseMode;
                    if (mVmOnClickSelectMakeAndroidViewViewOnClickListener == null) {
                        mVmOnClickSelectMakeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    vmOnClickSelectMake = mVmOnClickSelectMakeAndroidViewViewOnClickListener.setValue(vm);
                    vmLicenseWatcher = vm.licenseWatcher();
                    vmIsNew = vm.isNew;
                    if (mVmOnClickSelectVehicleTypeAndroidViewViewOnClickListener == null) {
                        mVmOnClickSelectVehicleTypeAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    vmOnClickSelectVehicleType = mVmOnClickSelectVehicleTypeAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmOnClickSelectCountryAndroidViewViewOnClickListener == null) {
                        mVmOnClickSelectCountryAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    vmOnClickSelectCountry = mVmOnClickSelectCountryAndroidViewViewOnClickListener.setValue(vm);
                    vmLabelTextEditorActionListener = vm.labelTextEditorActionListener();
                    if (mVmOnClickCheckBoxAndroidViewViewOnClickListener == null) {
                        mVmOnClickCheckBoxAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    vmOnClickCheckBox = mVmOnClickCheckBoxAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmOnClickEnterLaterAndroidViewViewOnClickListener == null) {
                        mVmOnClickEnterLaterAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    vmOnClickEnterLater = mVmOnClickEnterLaterAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmOnClickSelectModelAndroidViewViewOnClickListener == null) {
                        mVmOnClickSelectModelAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    vmOnClickSelectModel = mVmOnClickSelectModelAndroidViewViewOnClickListener.setValue(vm);
                    if (mVmOnClickSelectSubTypeAndroidViewViewOnClickListener == null) {
                        mVmOnClickSelectSubTypeAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    vmOnClickSelectSubType = mVmOnClickSelectSubTypeAndroidViewViewOnClickListener.setValue(vm);
                }
                if (vmIsPurchaseMode) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
                if (vmIsNew) {
                    // For example, with isNew true, mboundView32 becomes VISIBLE and mboundView33
                    // GONE.
                    dirtyFlags |= 0x80000000000L | 0x200000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L | 0x100000000000L;
                }
                vmIsPurchaseModeVisibility = vmIsPurchaseMode ? View.VISIBLE : View.GONE;
                vmIsNotNewVisibility = vmIsNew ? View.GONE : View.VISIBLE;
                vmIsNewVisibility = vmIsNew ? View.VISIBLE : View.GONE;
            }

            // The branch taken is recorded in mDirtyFlags1 (0x2 for true, 0x1 for false). A null
            // field again counts as false and hides mboundView12.
            if ((dirtyFlags & 0x20000aL) != 0) {
                ObservableField<Boolean> vmIsMakeModelType = vm != null ? vm.isMakeModelType : null;
                updateRegistration(1, vmIsMakeModelType);
                boolean vmIsMakeModelTypeValue = ViewDataBinding.safeUnbox(vmIsMakeModelType != null ? vmIsMakeModelType.get() : null);
                if (vmIsMakeModelTypeValue) {
                    dirtyFlags1 |= 0x2L;
                } else {
                    dirtyFlags1 |= 0x1L;
                }
                vmIsMakeModelTypeVisibility = vmIsMakeModelTypeValue ? View.VISIBLE : View.GONE;
            }

            // vmYear is kept in the method-level local so the second phase can reuse it without
            // another lookup when the model is present.
            if ((dirtyFlags & 0x20000cL) != 0) {
                vmYear = vm != null ? vm.year : null;
                updateRegistration(2, vmYear);
                vmYearGet = vmYear != null ? vmYear.get() : null;
            }

            // Whether a make is present is recorded twice. 0x2000000000000000 later allows reading
            // the make name, and 0x1000000000000000 later allows reading defaultText1 for the make
            // placeholder.
            if ((dirtyFlags & 0x200018L) != 0) {
                vmMake = vm != null ? vm.make : null;
                updateRegistration(4, vmMake);
                vmMakeGet = vmMake != null ? vmMake.get() : null;
                vmMakeNotNull = vmMakeGet != null;
                if (vmMakeNotNull) {
                    dirtyFlags |= 0x8000000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L | 0x1000000000000000L;
                }
                // 0x4000000000000000 means "model absent". The model section raises it after this
                // point, and the second phase re-evaluates the make for that case.
                if ((dirtyFlags & 0x4000000000000000L) != 0) {
                    if (vmMakeNotNull) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                vmMakeVisibility = vmMakeNotNull ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x200028L) != 0) {
                ObservableField<String> vmTitle = vm != null ? vm.title : null;
                updateRegistration(5, vmTitle);
                vmTitleGet = vmTitle != null ? vmTitle.get() : null;
            }

            // The type description is read as a plain string; null leaves the edit box empty
            // through TextViewBindingAdapter.
            if ((dirtyFlags & 0x200048L) != 0) {
                ObservableField<String> vmTypeDescription = vm != null ? vm.typeDescription : null;
                updateRegistration(6, vmTypeDescription);
                vmTypeDescriptionGet = vmTypeDescription != null ? vmTypeDescription.get() : null;
            }

            // 0x10000000000 (vehicle type present) later allows reading its name. 0x20000000000
            // (absent) later allows reading defaultText1 as the placeholder.
            if ((dirtyFlags & 0x200108L) != 0) {
                vmVehicleType = vm != null ? vm.vehicleType : null;
                updateRegistration(8, vmVehicleType);
                vmVehicleTypeGet = vmVehicleType != null ? vmVehicleType.get() : null;
                vmVehicleTypeNull = vmVehicleTypeGet == null;
                if (vmVehicleTypeNull) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
                // 0x40000000 means "sub type absent". It is raised by the sub type section further
                // down, so the second phase repeats this check once that bit is known.
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (vmVehicleTypeNull) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }

            // The wider mask 0x20029c also covers year, make and year text changes, because the
            // model's presence decides how each of those outputs is shown. The three nested masks
            // record presence only for the outputs that are being refreshed.
            if ((dirtyFlags & 0x20029cL) != 0) {
                ObservableField<VehicleModel> vmModel = vm != null ? vm.model : null;
                updateRegistration(9, vmModel);
                vmModelGet = vmModel != null ? vmModel.get() : null;
                vmModelNotNull = vmModelGet != null;
                if ((dirtyFlags & 0x200208L) != 0) {
                    if (vmModelNotNull) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x20028cL) != 0) {
                    if (vmModelNotNull) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x200218L) != 0) {
                    if (vmModelNotNull) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // GONE only when the model colour and icon outputs are being refreshed and no
                // model is set. The result is only applied under that same mask 0x200208.
                vmModelVisibility = ((dirtyFlags & 0x200208L) != 0 && !vmModelNotNull) ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x200408L) != 0) {
                ObservableField<String> vmLicensePlate = vm != null ? vm.licensePlate : null;
                updateRegistration(10, vmLicensePlate);
                vmLicensePlateGet = vmLicensePlate != null ? vmLicensePlate.get() : null;
            }

            if ((dirtyFlags & 0x200808L) != 0) {
                ObservableField<Boolean> vmIsDefault = vm != null ? vm.isDefault : null;
                updateRegistration(11, vmIsDefault);
                vmIsDefaultGet = ViewDataBinding.safeUnbox(vmIsDefault != null ? vmIsDefault.get() : null);
            }

            // Both visibilities come from one flag and are always opposite. For example, true
            // makes mboundView37 VISIBLE and mboundView36 GONE.
            if ((dirtyFlags & 0x201008L) != 0) {
                ObservableField<Boolean> vmIsSimpleListSelection = vm != null ? vm.isSimpleListSelection : null;
                updateRegistration(12, vmIsSimpleListSelection);
                boolean vmIsSimpleListSelectionValue = ViewDataBinding.safeUnbox(vmIsSimpleListSelection != null
                        ? vmIsSimpleListSelection.get() : null);
                if (vmIsSimpleListSelectionValue) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
                vmIsSimpleListSelectionVisibility = vmIsSimpleListSelectionValue ? View.VISIBLE : View.GONE;
                if (!vmIsSimpleListSelectionValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                vmIsNotSimpleListSelectionVisibility = !vmIsSimpleListSelectionValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x202008L) != 0) {
                ObservableField<String> vmLabel = vm != null ? vm.label : null;
                updateRegistration(13, vmLabel);
                vmLabelGet = vmLabel != null ? vmLabel.get() : null;
            }

            if ((dirtyFlags & 0x204008L) != 0) {
                ObservableField<String> vmSubTypeTitle = vm != null ? vm.subTypeTitle : null;
                updateRegistration(14, vmSubTypeTitle);
                vmSubTypeTitleGet = vmSubTypeTitle != null ? vmSubTypeTitle.get() : null;
            }

            // 0x80000000 (present) later allows reading the sub type name. 0x40000000 (absent)
            // sends the second phase to check the vehicle type for the right placeholder.
            if ((dirtyFlags & 0x208108L) != 0) {
                ObservableField<IconItem> vmSubType = vm != null ? vm.subType : null;
                updateRegistration(15, vmSubType);
                vmSubTypeGet = vmSubType != null ? vmSubType.get() : null;
                vmSubTypeNotNull = vmSubTypeGet != null;
                if (vmSubTypeNotNull) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }

            if ((dirtyFlags & 0x210008L) != 0) {
                ObservableField<Boolean> vmIsSelectionMode = vm != null ? vm.isSelectionMode : null;
                updateRegistration(16, vmIsSelectionMode);
                vmIsSelectionModeGet = ViewDataBinding.safeUnbox(vmIsSelectionMode != null ? vmIsSelectionMode.get() : null);
            }

            // The colour's presence goes into mDirtyFlags1. 0x8 allows reading the colour name,
            // and 0x4 makes the second phase read defaultText1.
            if ((dirtyFlags & 0x220008L) != 0) {
                ObservableField<VehicleColor> vmColor = vm != null ? vm.color : null;
                updateRegistration(17, vmColor);
                vmColorGet = vmColor != null ? vmColor.get() : null;
                vmColorNotNull = vmColorGet != null;
                if (vmColorNotNull) {
                    dirtyFlags1 |= 0x8L;
                } else {
                    dirtyFlags1 |= 0x4L;
                }
            }

            // A null isOtherType field is treated as false, which hides mboundView10.
            if ((dirtyFlags & 0x240008L) != 0) {
                ObservableField<Boolean> vmIsOtherType = vm != null ? vm.isOtherType : null;
                updateRegistration(18, vmIsOtherType);
                boolean vmIsOtherTypeValue = ViewDataBinding.safeUnbox(vmIsOtherType != null ? vmIsOtherType.get() : null);
                if (vmIsOtherTypeValue) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
                vmIsOtherTypeVisibility = vmIsOtherTypeValue ? View.VISIBLE : View.GONE;
            }

            // TextUtils.isEmpty treats null and "" alike. 0x8000000 (empty) leads to defaultText2
            // for the state slot, and 0x4000000 (non-empty) leads to reading the state itself.
            if ((dirtyFlags & 0x380008L) != 0) {
                ObservableField<String> vmLicenseCountry = vm != null ? vm.licenseCountry : null;
                updateRegistration(19, vmLicenseCountry);
                vmLicenseCountryGet = vmLicenseCountry != null ? vmLicenseCountry.get() : null;
                vmLicenseCountryEmpty = TextUtils.isEmpty(vmLicenseCountryGet);
                if (vmLicenseCountryEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                if ((dirtyFlags & 0x280008L) != 0) {
                    if (vmLicenseCountryEmpty) {
                        dirtyFlags |= 0x2000000000L | 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L | 0x400000000000L;
                    }
                }
                // For example, with the country unset and mask 0x280008 active, mboundView27 is
                // hidden. With a country such as "US" it is VISIBLE.
                vmLicenseCountryVisibility = ((dirtyFlags & 0x280008L) != 0 && vmLicenseCountryEmpty) ? View.GONE : View.VISIBLE;
            }

            // The state string is always read when its own bit or the view model bit is set; it is
            // later used for the state text colour.
            if ((dirtyFlags & 0x300008L) != 0) {
                vmLicenseState = vm != null ? vm.licenseState : null;
                updateRegistration(20, vmLicenseState);
                vmLicenseStateGet = vmLicenseState != null ? vmLicenseState.get() : null;
            }
        }

        // values that depend on flags raised above
        String defaultText1 = null;
        String defaultText2 = null;
        boolean vmLicenseStateEmpty = false;
        boolean vmYearNotNull = false;
        // Second phase: it resolves fallbacks that depend on branch bits raised above. Those are
        // model absent, model present or absent for the year, country empty or non-empty, sub type
        // absent, and (in mDirtyFlags1) colour absent. Fields are read here only when one of those
        // outcomes needs them.
        if ((dirtyFlags & 0x400300204c000000L) != 0 || (dirtyFlags1 & 0x4L) != 0) {
            // defaultText1 is needed as the country placeholder when the country is empty, and as
            // the colour placeholder when no colour is set.
            if (((dirtyFlags & 0x2000000000L) != 0 || (dirtyFlags1 & 0x4L) != 0) && vm != null) {
                defaultText1 = vm.defaultText1;
            }
            // When a model is set, the year decides the year text. A non-null year
            // (0x80000000000000) allows reading yearText, and a null year (0x40000000000000) leads
            // to defaultText1.
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (vm != null) {
                    vmYear = vm.year;
                }
                updateRegistration(2, vmYear);
                if (vmYear != null) {
                    vmYearGet = vmYear.get();
                }
                vmYearNotNull = vmYearGet != null;
                if (vmYearNotNull) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            // With no model selected, the model placeholder depends on the make. A make present
            // raises 0x800000000000000 (defaultText1), and no make raises 0x400000000000000
            // (defaultText2). The make presence bits are raised again so both phases agree.
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                if (vm != null) {
                    vmMake = vm.make;
                }
                updateRegistration(4, vmMake);
                if (vmMake != null) {
                    vmMakeGet = vmMake.get();
                }
                vmMakeNotNull = vmMakeGet != null;
                if ((dirtyFlags & 0x200018L) != 0) {
                    if (vmMakeNotNull) {
                        dirtyFlags |= 0x8000000000000L | 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L | 0x1000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4000000000000000L) != 0) {
                    if (vmMakeNotNull) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            }
            // defaultText2 is needed when no model is set (the year slot shows it) and when the
            // country is empty (the state slot shows it).
            if ((dirtyFlags & 0x1000008000000L) != 0 && vm != null) {
                defaultText2 = vm.defaultText2;
            }
            // With no sub type, its placeholder follows the vehicle type. Vehicle type absent
            // raises 0x20000000000000 (defaultText2), and present raises 0x10000000000000
            // (defaultText1).
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (vm != null) {
                    vmVehicleType = vm.vehicleType;
                }
                updateRegistration(8, vmVehicleType);
                if (vmVehicleType != null) {
                    vmVehicleTypeGet = vmVehicleType.get();
                }
                vmVehicleTypeNull = vmVehicleTypeGet == null;
                if ((dirtyFlags & 0x200108L) != 0) {
                    if (vmVehicleTypeNull) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if (vmVehicleTypeNull) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            // Only when a country is set is the state's emptiness checked. An empty state raises
            // 0x8000000000, which reads defaultText1 below; a non-empty state raises 0x4000000000.
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (vm != null) {
                    vmLicenseState = vm.licenseState;
                }
                updateRegistration(20, vmLicenseState);
                if (vmLicenseState != null) {
                    vmLicenseStateGet = vmLicenseState.get();
                }
                vmLicenseStateEmpty = TextUtils.isEmpty(vmLicenseStateGet);
                if (vmLicenseStateEmpty) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }

        String vmColorName = null;
        // Names are read only when the matching "present" bit was raised, so getName is never
        // called on an unset selection.
        if ((dirtyFlags1 & 0x8L) != 0 && vmColorGet != null) {
            vmColorName = vmColorGet.getName();
        }
        String vmModelName = null;
        if ((dirtyFlags & 0x8000000000000000L) != 0 && vmModelGet != null) {
            vmModelName = vmModelGet.getName();
        }
        String vmSubTypeName = (dirtyFlags & 0x80000000L) != 0 && vmSubTypeGet != null ? vmSubTypeGet.getName() : null;
        // Country text is the country string, or defaultText1 when it is empty. Example: null or
        // "" gives defaultText1.
        long licenseCountryMask = dirtyFlags & 0x280008L;
        String licenseCountryText = null;
        if (licenseCountryMask != 0) {
            licenseCountryText = vmLicenseCountryEmpty ? defaultText1 : vmLicenseCountryGet;
        }
        long colorMask = dirtyFlags & 0x220008L;
        String colorText = null;
        if (colorMask != 0) {
            // colorText uses the defaultText1 read in the second phase under colour-absent bit 0x4
            // of mDirtyFlags1.
            colorText = vmColorNotNull ? vmColorName : defaultText1;
        }
        // This mask gathers every remaining case that shows defaultText1. Those are make absent,
        // model placeholder with a make set, year null, sub type placeholder with a vehicle type
        // set, vehicle type absent, and state empty.
        if ((dirtyFlags & 0x1850028000000000L) != 0 && vm != null) {
            defaultText1 = vm.defaultText1;
        }
        String vmMakeName = null;
        if ((dirtyFlags & 0x2000000000000000L) != 0 && vmMakeGet != null) {
            vmMakeName = vmMakeGet.getName();
        }
        // defaultText2 is also needed for the model placeholder when no make is set, and for the
        // sub type placeholder when no vehicle type is set.
        if ((dirtyFlags & 0x420000000000000L) != 0 && vm != null) {
            defaultText2 = vm.defaultText2;
        }
        String vmYearTextGet = null;
        // yearText is read only when a model is set and the year is non-null, with the year field
        // registered under local id 7 at that point.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            ObservableField<String> vmYearText = vm != null ? vm.yearText : null;
            updateRegistration(7, vmYearText);
            vmYearTextGet = vmYearText != null ? vmYearText.get() : null;
        }
        // The vehicle type text starts as its name when one is set. The block below swaps in
        // defaultText1 when it is absent, or null when its mask is not active.
        String vehicleTypeText = (dirtyFlags & 0x10000000000L) != 0 && vmVehicleTypeGet != null ? vmVehicleTypeGet.getName() : null;
        // Meaningful only when a country is set: an empty state gives defaultText1, otherwise the
        // state string.
        String licenseStateOrDefault = (dirtyFlags & 0x4000000L) != 0 ? (vmLicenseStateEmpty ? defaultText1 : vmLicenseStateGet) : null;
        long vehicleTypeMask = dirtyFlags & 0x200108L;
        if (vehicleTypeMask != 0) {
            if (vmVehicleTypeNull) {
                vehicleTypeText = defaultText1;
            }
        } else {
            vehicleTypeText = null;
        }
        // Sub type placeholder: defaultText2 when no vehicle type is set, defaultText1 when one
        // is.
        String subTypeDefault = (dirtyFlags & 0x40000000L) != 0 ? (vmVehicleTypeNull ? defaultText2 : defaultText1) : null;
        // With a model set, the year text stays as vm.yearText unless the year is null, in which
        // case it becomes defaultText1.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (!vmYearNotNull) {
                vmYearTextGet = defaultText1;
            }
        } else {
            vmYearTextGet = null;
        }
        // Model placeholder: defaultText1 when a make is set, defaultText2 when none is.
        String modelDefault = (dirtyFlags & 0x4000000000000000L) != 0 ? (vmMakeNotNull ? defaultText1 : defaultText2) : null;
        long makeMask = dirtyFlags & 0x200018L;
        String makeText = null;
        if (makeMask != 0) {
            makeText = vmMakeNotNull ? vmMakeName : defaultText1;
        }
        long licenseStateMask = dirtyFlags & 0x380008L;
        String licenseStateText = null;
        if (licenseStateMask != 0) {
            // Example trace: country "" gives defaultText2. Country set with state "" gives
            // defaultText1. Country and state both set gives the state string.
            licenseStateText = vmLicenseCountryEmpty ? defaultText2 : licenseStateOrDefault;
        }
        long subTypeMask = dirtyFlags & 0x208108L;
        // Sub type text is its name when set, otherwise the placeholder chosen from the vehicle
        // type.
        String subTypeText = subTypeMask != 0 ? (vmSubTypeNotNull ? vmSubTypeName : subTypeDefault) : null;
        long yearMask = dirtyFlags & 0x20028cL;
        String yearText = null;
        if (yearMask != 0) {
            // Example trace: no model gives defaultText2. A model with a null year gives
            // defaultText1. A model with a year gives vm.yearText.
            yearText = vmModelNotNull ? vmYearTextGet : defaultText2;
        }
        long modelMask = dirtyFlags & 0x200218L;
        // The model text is the model name, or the make-dependent placeholder when no model is
        // set.
        String modelText = modelMask != 0 ? (vmModelNotNull ? vmModelName : modelDefault) : null;

        // batch finished
        if ((dirtyFlags & 0x200028L) != 0) {
            // Writes begin here. Each view is updated only under the mask of its inputs, so a
            // change to one field leaves unrelated views untouched.
            TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x240008L) != 0) {
            this.mboundView10.setVisibility(vmIsOtherTypeVisibility);
        }
        if ((dirtyFlags & 0x200048L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, vmTypeDescriptionGet);
        }
        // Applied whenever the view model reference changes. The setOn...Listener calls replace
        // earlier listeners, while addTextChangedListener adds to the EditText's watcher list, so
        // watchers from earlier passes stay attached.
        if ((dirtyFlags & 0x200008L) != 0) {
            this.mboundView11.addTextChangedListener(vmTypeDescriptionWatcher);
            this.mboundView13.setOnClickListener(vmOnClickSelectMake);
            this.mboundView15.setOnClickListener(vmOnClickSelectModel);
            this.mboundView18.setOnClickListener(vmOnClickSelectYear);
            this.mboundView2.setOnClickListener(vmOnClickEnterLater);
            this.mboundView2.setVisibility(vmIsPurchaseModeVisibility);
            this.mboundView21.setOnClickListener(vmOnClickSelectColor);
            this.mboundView23.setOnClickListener(vmOnClickSelectCountry);
            this.mboundView25.setOnClickListener(vmOnClickSelectState);
            this.mboundView28.addTextChangedListener(vmLicenseWatcher);
            this.mboundView29.addTextChangedListener(vmLabelWatcher);
            this.mboundView29.setOnEditorActionListener(vmLabelTextEditorActionListener);
            this.mboundView30.setOnClickListener(vmOnClickCheckBox);
            // These static adapters on the view model receive vm as it is, which may be null if
            // setVm was given null.
            com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel.rippleOnClickSave(this.mboundView31, vm);
            this.mboundView32.setVisibility(vmIsNewVisibility);
            this.mboundView33.setVisibility(vmIsNotNewVisibility);
            com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel.rippleOnClickDelete(this.mboundView34, vm);
            com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel.setStickyHeaderList(this.mboundView36, vm);
            com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel.setSimpleList(this.mboundView38, vm);
            this.mboundView4.setOnClickListener(vmOnClickSelectVehicleType);
            this.mboundView7.setOnClickListener(vmOnClickSelectSubType);
        }
        if ((dirtyFlags & 0x20000aL) != 0) {
            this.mboundView12.setVisibility(vmIsMakeModelTypeVisibility);
        }
        if (makeMask != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, makeText);
            // The text colour adapters receive the raw selection, which is null when nothing is
            // chosen, not the text shown.
            AddUpdateVehicleActivityViewmodel.setTextColorMake(this.mboundView14, vmMakeGet);
            this.mboundView17.setVisibility(vmMakeVisibility);
        }
        if (modelMask != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, modelText);
        }
        if ((dirtyFlags & 0x200208L) != 0) {
            AddUpdateVehicleActivityViewmodel.setTextColorModel(this.mboundView16, vmModelGet);
            // Uses the same mask the model section used to compute vmModelVisibility, so only a
            // value computed in this pass is applied.
            this.mboundView20.setVisibility(vmModelVisibility);
        }
        if (yearMask != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, yearText);
        }
        if ((dirtyFlags & 0x20000cL) != 0) {
            AddUpdateVehicleActivityViewmodel.setTextColorYear(this.mboundView19, vmYearGet);
        }
        if (colorMask != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, colorText);
            AddUpdateVehicleActivityViewmodel.setTextColorColor(this.mboundView22, vmColorGet);
        }
        if (licenseCountryMask != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, licenseCountryText);
            AddUpdateVehicleActivityViewmodel.setTextColorCountry(this.mboundView24, vmLicenseCountryGet);
            // The country icon's visibility is written together with the country text, under mask
            // 0x280008.
            this.mboundView27.setVisibility(vmLicenseCountryVisibility);
        }
        if (licenseStateMask != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, licenseStateText);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // The state colour follows the raw state string, even when the shown text is a
            // placeholder.
            AddUpdateVehicleActivityViewmodel.setTextColorState(this.mboundView26, vmLicenseStateGet);
        }
        if ((dirtyFlags & 0x200408L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, vmLicensePlateGet);
        }
        if ((dirtyFlags & 0x202008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, vmLabelGet);
        }
        if ((dirtyFlags & 0x200808L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView30, vmIsDefaultGet);
        }
        if ((dirtyFlags & 0x210008L) != 0) {
            // Selection mode is passed to an animating adapter rather than set as a plain
            // visibility.
            AddUpdateVehicleActivityViewmodel.animateSelectionListVisibility(this.mboundView35, vmIsSelectionModeGet);
        }
        if ((dirtyFlags & 0x201008L) != 0) {
            // Both lists are written together so exactly one of them is VISIBLE after each
            // refresh.
            this.mboundView36.setVisibility(vmIsNotSimpleListSelectionVisibility);
            this.mboundView37.setVisibility(vmIsSimpleListSelectionVisibility);
        }
        if (vehicleTypeMask != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vehicleTypeText);
            AddUpdateVehicleActivityViewmodel.setTextColorVehicleType(this.mboundView5, vmVehicleTypeGet);
        }
        if ((dirtyFlags & 0x200009L) != 0) {
            this.mboundView6.setVisibility(vmIsSubTypeVisibility);
        }
        if ((dirtyFlags & 0x204008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmSubTypeTitleGet);
        }
        if (subTypeMask != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, subTypeText);
        }
        // The sub type colour uses mask 0x208008, which leaves out the vehicle type bit, so a
        // vehicle type change alone updates the placeholder text but not the colour.
        if ((dirtyFlags & 0x208008L) != 0) {
            AddUpdateVehicleActivityViewmodel.setTextColorSubType(this.mboundView9, vmSubTypeGet);
        }
    }
    /**
     * Forwards clicks on mboundView7 to onClickSelectSubType. setValue stores the view model and
     * returns null when it is null, so the view then gets no listener. onClick dereferences the
     * stored view model directly.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl9 setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickSelectSubType(view); 
        }
    }
    /**
     * Forwards clicks on the model ripple mboundView15 to onClickSelectModel on the stored view
     * model.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl8 setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickSelectModel(view); 
        }
    }
    /**
     * Forwards clicks on mboundView2 to onClickEnterLater. That view is only visible in purchase
     * mode.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl7 setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickEnterLater(view); 
        }
    }
    /**
     * Forwards clicks on the default checkbox mboundView30 to onClickCheckBox; its checked state
     * itself is bound from vm.isDefault.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl6 setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickCheckBox(view); 
        }
    }
    /**
     * Forwards clicks on the country ripple mboundView23 to onClickSelectCountry.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl5 setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickSelectCountry(view); 
        }
    }
    /**
     * Forwards clicks on the vehicle type ripple mboundView4 to onClickSelectVehicleType.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl4 setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickSelectVehicleType(view); 
        }
    }
    /**
     * Forwards clicks on the make ripple mboundView13 to onClickSelectMake.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl3 setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickSelectMake(view); 
        }
    }
    /**
     * Forwards clicks on the colour ripple mboundView21 to onClickSelectColor.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickSelectColor(view); 
        }
    }
    /**
     * Forwards clicks on the state ripple mboundView25 to onClickSelectState.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickSelectState(view); 
        }
    }
    /**
     * Forwards clicks on the year ripple mboundView18 to onClickSelectYear. Like the other
     * holders, it is reused across passes and repointed by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.AddUpdateVehicleActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
                this.value.onClickSelectYear(view); 
        }
    }
}
