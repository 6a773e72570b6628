/*
 * Binds a date-time range picker layout to a DatetimeRangePickerViewmodel: the constructor looks
 * up 24 views, setVm or setVariable stores the view model and schedules a rebind, and
 * executeBindings copies the view model's strings, visibility flags and click handlers onto those
 * views. A long bit set, mDirtyFlags, is shared by these methods under a lock on this object. Its
 * low ten bits each stand for one observed value, with the view model itself as 0x1 and nine
 * ObservableFields after it, and 0x400 asks for a full refresh. Change callbacks from observed
 * fields arrive through onFieldChange, which sets their bit and returns true so a rebind is
 * scheduled; executeBindings then updates only the views whose masks overlap the collected bits.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.BR;

/**
 * Five of the picker views are held by the superclass as endDatePick, endDatePickView,
 * endTimePick, startDatePick and startTimePick; the rest are the mboundViewN fields below, where N
 * is the view's index in the bindings array.
 */
public class ViewDatetimeRangePickerBindingImpl extends ViewDatetimeRangePickerBinding {

    /**
     * Both null, so mapBindings is given no included layouts and no table of views to find by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final RippleView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final RippleView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final View mboundView21;
    @NonNull
    private final RippleView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;
    // variables
    private OnClickListenerImpl mVmOnClickEndAndroidViewViewOnClickListener;
    /**
     * The listener objects are created lazily in executeBindings and kept in these fields, so each
     * rebind reuses the same instance and only swaps its view model through setValue.
     */
    private OnClickListenerImpl1 mVmOnClickStartAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnClickEventAndroidViewViewOnClickListener;

    public ViewDatetimeRangePickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 24 views of the layout, indices 0 to 23, into an array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewDatetimeRangePickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching ids 0 to 9 in onFieldChange; the
        // five views passed here become the superclass's view fields.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view has its tag cleared once mapBindings has used it to find the view; every
        // view below gets the same treatment.
        this.endDatePick.setTag(null);
        this.endDatePickView.setTag(null);
        this.endTimePick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.andexert.library.RippleView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.andexert.library.RippleView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.andexert.library.RippleView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.startDatePick.setTag(null);
        this.startTimePick.setTag(null);
        // Marks root as owned by this binding, then invalidateAll makes the first executeBindings
        // set every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so the initial all-ones value is overwritten
                // with just 0x400; every mask in executeBindings includes 0x400, so the next pass
                // rewrites all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a change is recorded until executeBindings takes and clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout; any other id leaves the binding untouched and returns
        // false so the caller can tell the variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel Vm) {
        // Observes the new view model under local field id 0, so whole-object changes to it reach
        // onChangeVm through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Every value block in executeBindings includes 0x1 in its mask, so setting it makes
            // all fields be re-read from the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Notifies listeners of this binding that vm changed, then schedules executeBindings
        // rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the view model and 1 to 9 are
        // its ObservableFields in the order executeBindings registers them; any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel) object, fieldId);
            case 1 :
                return onChangeVmEventText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEndDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmStartDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmEndMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmStartMonth((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsEventVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmDuration((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, reported as BR._all, sets 0x1; a change reported for a single
     * named property returns false and does not by itself cause a rebind.
     */
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler follows this pattern: a BR._all change sets that field's bit (eventText
     * 0x2, startTime 0x4, endDate 0x8, startDate 0x10, endMonth 0x20, endTime 0x40, startMonth
     * 0x80, isEventVisible 0x100, duration 0x200) and returns true.
     */
    private boolean onChangeVmEventText(android.databinding.ObservableField<java.lang.String> VmEventText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartTime(android.databinding.ObservableField<java.lang.String> VmStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDate(android.databinding.ObservableField<java.lang.String> VmEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(android.databinding.ObservableField<java.lang.String> VmStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndMonth(android.databinding.ObservableField<java.lang.String> VmEndMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndTime(android.databinding.ObservableField<java.lang.String> VmEndTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartMonth(android.databinding.ObservableField<java.lang.String> VmStartMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only Boolean field; its bit 0x100 later drives the visibility of the event row, not a
     * text.
     */
    private boolean onChangeVmIsEventVisible(android.databinding.ObservableField<java.lang.Boolean> VmIsEventVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is the highest of the ten field bits; 0x400 sits just above it and is set only by
     * invalidateAll.
     */
    private boolean onChangeVmDuration(android.databinding.ObservableField<java.lang.String> VmDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being set is recorded for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; if it is null every value below stays null, so texts are cleared, option
        // views become GONE and click listeners are removed.
        com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel vm = mVm;
        android.view.View.OnClickListener vmOnClickEventAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnClickStartAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnClickEndAndroidViewViewOnClickListener = null;
        com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.DialogOptions vmOptions = null;
        java.lang.String vmOptionsTitle = null;
        java.lang.String vmOptionsPositive = null;
        java.lang.String vmOptionsNegative = null;
        java.lang.String vmOptionsNeutral = null;
        boolean vmOptionsTitleIsEmpty = false;
        boolean vmOptionsPositiveIsEmpty = false;
        boolean vmOptionsNegativeIsEmpty = false;
        boolean vmOptionsNeutralIsEmpty = false;
        int vmOptionsTitleIsEmptyViewGONEViewVISIBLE = 0;
        int vmOptionsPositiveIsEmptyViewGONEViewVISIBLE = 0;
        int vmOptionsNegativeIsEmptyViewGONEViewVISIBLE = 0;
        int vmOptionsNeutralIsEmptyViewGONEViewVISIBLE = 0;
        boolean vmOptionsNegativeIsEmptyVmOptionsNeutralIsEmptyBooleanFalse = false;
        int vmOptionsNegativeIsEmptyVmOptionsNeutralIsEmptyBooleanFalseViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> vmEventText = null;
        java.lang.String vmEventTextGet = null;
        android.databinding.ObservableField<java.lang.String> vmStartTime = null;
        java.lang.String vmStartTimeGet = null;
        android.databinding.ObservableField<java.lang.String> vmEndDate = null;
        java.lang.String vmEndDateGet = null;
        android.databinding.ObservableField<java.lang.String> vmStartDate = null;
        java.lang.String vmStartDateGet = null;
        android.databinding.ObservableField<java.lang.String> vmEndMonth = null;
        java.lang.String vmEndMonthGet = null;
        android.databinding.ObservableField<java.lang.String> vmEndTime = null;
        java.lang.String vmEndTimeGet = null;
        android.databinding.ObservableField<java.lang.String> vmStartMonth = null;
        java.lang.String vmStartMonthGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsEventVisible = null;
        java.lang.Boolean vmIsEventVisibleGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxVmIsEventVisibleGet = false;
        int vmIsEventVisibleViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> vmDuration = null;
        java.lang.String vmDurationGet = null;

        // 0x7ff is the ten field bits plus 0x400; nothing is read from the view model unless one
        // of them is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x401 means the view model was replaced or a full refresh was asked for; options and
            // listeners are not observed, so a change inside vm.options shows only after setVm or
            // invalidateAll.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (vm != null) {
                        // read vm::onClickEnd
                        vmOnClickEndAndroidViewViewOnClickListener = (((mVmOnClickEndAndroidViewViewOnClickListener == null) ? (mVmOnClickEndAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickEndAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onClickStart
                        vmOnClickStartAndroidViewViewOnClickListener = (((mVmOnClickStartAndroidViewViewOnClickListener == null) ? (mVmOnClickStartAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickStartAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.options
                        vmOptions = vm.options;
                        // read vm::onClickEvent
                        vmOnClickEventAndroidViewViewOnClickListener = (((mVmOnClickEventAndroidViewViewOnClickListener == null) ? (mVmOnClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnClickEventAndroidViewViewOnClickListener).setValue(vm));
                    }

                // With no options object all four labels stay null, and TextUtils.isEmpty treats
                // null as empty, so every option view below becomes GONE.
                if (vmOptions != null) {
                    // read vm.options.positive
                    vmOptionsPositive = vmOptions.positive;
                    // read vm.options.title
                    vmOptionsTitle = vmOptions.title;
                    // read vm.options.negative
                    vmOptionsNegative = vmOptions.negative;
                    // read vm.options.neutral
                    vmOptionsNeutral = vmOptions.neutral;
                }


                    // read android.text.TextUtils.isEmpty(vm.options.positive)
                    vmOptionsPositiveIsEmpty = android.text.TextUtils.isEmpty(vmOptionsPositive);
                    // read android.text.TextUtils.isEmpty(vm.options.title)
                    vmOptionsTitleIsEmpty = android.text.TextUtils.isEmpty(vmOptionsTitle);
                    // read android.text.TextUtils.isEmpty(vm.options.negative)
                    vmOptionsNegativeIsEmpty = android.text.TextUtils.isEmpty(vmOptionsNegative);
                    // read android.text.TextUtils.isEmpty(vm.options.neutral)
                    vmOptionsNeutralIsEmpty = android.text.TextUtils.isEmpty(vmOptionsNeutral);

                    // These higher bits are set only in the local copy and record which branch
                    // each emptiness test took; they are never written back to mDirtyFlags.
                    if ((dirtyFlags & 0x401L) != 0) {
                            if (vmOptionsPositiveIsEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                    }
                    if ((dirtyFlags & 0x401L) != 0) {
                            if (vmOptionsTitleIsEmpty) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                    }
                    if ((dirtyFlags & 0x401L) != 0) {
                            if (vmOptionsNegativeIsEmpty) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x800000L;
                            }
                    }
                    if ((dirtyFlags & 0x401L) != 0) {
                            if (vmOptionsNeutralIsEmpty) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                    }


                    // read android.text.TextUtils.isEmpty(vm.options.title) ? View.GONE : View.VISIBLE
                    vmOptionsTitleIsEmptyViewGONEViewVISIBLE = ((vmOptionsTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(vm.options.negative) ? View.GONE : View.VISIBLE
                    vmOptionsNegativeIsEmptyViewGONEViewVISIBLE = ((vmOptionsNegativeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(vm.options.neutral) ? View.GONE : View.VISIBLE
                    vmOptionsNeutralIsEmptyViewGONEViewVISIBLE = ((vmOptionsNeutralIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.text.TextUtils.isEmpty(vm.options.positive) ? View.GONE : View.VISIBLE
                    vmOptionsPositiveIsEmptyViewGONEViewVISIBLE = ((vmOptionsPositiveIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Each mask below pairs one field bit with 0x401, e.g. 0x403 for eventText: the field
            // is re-read when it changed itself or when the view model was replaced.
            if ((dirtyFlags & 0x403L) != 0) {

                        if (vm != null) {
                            // read vm.eventText
                            vmEventText = vm.eventText;
                        }
                        // Moves the id 1 observer onto the current view model's field; when vm or
                        // the field is null, null is passed and the observer is dropped.
                        updateRegistration(1, vmEventText);


                        if (vmEventText != null) {
                            // read vm.eventText.get()
                            vmEventTextGet = vmEventText.get();
                        }


            }
            // Same steps for startTime, id 2, mask 0x405.
            if ((dirtyFlags & 0x405L) != 0) {

                        if (vm != null) {
                            // read vm.startTime
                            vmStartTime = vm.startTime;
                        }
                        updateRegistration(2, vmStartTime);


                        if (vmStartTime != null) {
                            // read vm.startTime.get()
                            vmStartTimeGet = vmStartTime.get();
                        }

            }
            // Same steps for endDate, id 3, mask 0x409.
            if ((dirtyFlags & 0x409L) != 0) {

                        if (vm != null) {
                            // read vm.endDate
                            vmEndDate = vm.endDate;
                        }
                        updateRegistration(3, vmEndDate);


                        if (vmEndDate != null) {
                            // read vm.endDate.get()
                            vmEndDateGet = vmEndDate.get();
                        }
            }
            // Same steps for startDate, id 4, mask 0x411.
            if ((dirtyFlags & 0x411L) != 0) {

                        if (vm != null) {
                            // read vm.startDate
                            vmStartDate = vm.startDate;
                        }
                        updateRegistration(4, vmStartDate);


                        if (vmStartDate != null) {
                            // read vm.startDate.get()
                            vmStartDateGet = vmStartDate.get();
                        }
            }
            // Same steps for endMonth, id 5, mask 0x421.
            if ((dirtyFlags & 0x421L) != 0) {

                        if (vm != null) {
                            // read vm.endMonth
                            vmEndMonth = vm.endMonth;
                        }
                        updateRegistration(5, vmEndMonth);


                        if (vmEndMonth != null) {
                            // read vm.endMonth.get()
                            vmEndMonthGet = vmEndMonth.get();
                        }
            }
            // Same steps for endTime, id 6, mask 0x441.
            if ((dirtyFlags & 0x441L) != 0) {

                        if (vm != null) {
                            // read vm.endTime
                            vmEndTime = vm.endTime;
                        }
                        updateRegistration(6, vmEndTime);


                        if (vmEndTime != null) {
                            // read vm.endTime.get()
                            vmEndTimeGet = vmEndTime.get();
                        }
            }
            // Same steps for startMonth, id 7, mask 0x481.
            if ((dirtyFlags & 0x481L) != 0) {

                        if (vm != null) {
                            // read vm.startMonth
                            vmStartMonth = vm.startMonth;
                        }
                        updateRegistration(7, vmStartMonth);


                        if (vmStartMonth != null) {
                            // read vm.startMonth.get()
                            vmStartMonthGet = vmStartMonth.get();
                        }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                        if (vm != null) {
                            // read vm.isEventVisible
                            vmIsEventVisible = vm.isEventVisible;
                        }
                        updateRegistration(8, vmIsEventVisible);


                        // If the field or its value is null, vmIsEventVisibleGet stays null and
                        // safeUnbox turns it into false, so the event row is set GONE.
                        if (vmIsEventVisible != null) {
                            // read vm.isEventVisible.get()
                            vmIsEventVisibleGet = vmIsEventVisible.get();
                        }
                    // read android.databinding.ViewDataBinding.safeUnbox(vm.isEventVisible.get())
                    androidDatabindingViewDataBindingSafeUnboxVmIsEventVisibleGet = ViewDataBinding.safeUnbox(vmIsEventVisibleGet);

                    if ((dirtyFlags & 0x501L) != 0) {
                            if (androidDatabindingViewDataBindingSafeUnboxVmIsEventVisibleGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                    }


                    // read vm.isEventVisible.get() ? View.VISIBLE : View.GONE
                    vmIsEventVisibleViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxVmIsEventVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for duration, id 9, mask 0x601.
            if ((dirtyFlags & 0x601L) != 0) {

                        if (vm != null) {
                            // read vm.duration
                            vmDuration = vm.duration;
                        }
                        updateRegistration(9, vmDuration);


                        if (vmDuration != null) {
                            // read vm.duration.get()
                            vmDurationGet = vmDuration.get();
                        }
            }
        }
        // Uses the emptiness results computed above under the same 0x401 test; true only when both
        // negative and neutral are empty, e.g. negative "" with neutral "Later" gives false and
        // the separator stays VISIBLE.
        if ((dirtyFlags & 0x401L) != 0) {

                // read isEmpty(vm.options.negative) ? isEmpty(vm.options.neutral) : false
                vmOptionsNegativeIsEmptyVmOptionsNeutralIsEmptyBooleanFalse = ((vmOptionsNegativeIsEmpty) ? (vmOptionsNeutralIsEmpty) : (false));
            if ((dirtyFlags & 0x401L) != 0) {
                    if (vmOptionsNegativeIsEmptyVmOptionsNeutralIsEmptyBooleanFalse) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }


                // read (isEmpty(vm.options.negative) && isEmpty(vm.options.neutral)) ? View.GONE : View.VISIBLE
                vmOptionsNegativeIsEmptyVmOptionsNeutralIsEmptyBooleanFalseViewGONEViewVISIBLE = ((vmOptionsNegativeIsEmptyVmOptionsNeutralIsEmptyBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x409L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endDatePick, vmEndDateGet);
        }
        // endDatePickView opens the end picker, mboundView2 the start picker and mboundView11 the
        // event handler; with a null view model each listener is null and any earlier one is
        // removed.
        if ((dirtyFlags & 0x401L) != 0) {

            this.endDatePickView.setOnClickListener(vmOnClickEndAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOptionsTitle);
            this.mboundView1.setVisibility(vmOptionsTitleIsEmptyViewGONEViewVISIBLE);
            this.mboundView11.setOnClickListener(vmOnClickEventAndroidViewViewOnClickListener);
            // mboundView13 and mboundView17 follow the negative label, mboundView16 the neutral
            // label and mboundView20 the positive label; each is GONE when its text is null or
            // empty.
            this.mboundView13.setVisibility(vmOptionsNegativeIsEmptyViewGONEViewVISIBLE);
            // The ripple views get their click handling from static helpers on the dialog view
            // model, which receive vm even when it is null.
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.bindRippleClickNegative(this.mboundView14, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmOptionsNegative);
            this.mboundView16.setVisibility(vmOptionsNeutralIsEmptyViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(vmOptionsNegativeIsEmptyViewGONEViewVISIBLE);
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.bindRippleClickNeutral(this.mboundView18, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmOptionsNeutral);
            this.mboundView2.setOnClickListener(vmOnClickStartAndroidViewViewOnClickListener);
            this.mboundView20.setVisibility(vmOptionsPositiveIsEmptyViewGONEViewVISIBLE);
            // mboundView21 is hidden only when both the negative and the neutral labels are empty.
            this.mboundView21.setVisibility(vmOptionsNegativeIsEmptyVmOptionsNeutralIsEmptyBooleanFalseViewGONEViewVISIBLE);
            com.ralvenor.www.shared.viewmodels.RalveNorDialogFragmentViewmodel.bindRippleClickPositive(this.mboundView22, vm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, vmOptionsPositive);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimePick, vmEndTimeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmDurationGet);
        }
        // mboundView11's visibility follows isEventVisible under its own mask, apart from its
        // click listener, which is set under 0x401.
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView11.setVisibility(vmIsEventVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmEventTextGet);
        }
        // mboundView3 shows the start month and mboundView7 the end month.
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStartMonthGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmEndMonthGet);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startDatePick, vmStartDateGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimePick, vmStartTimeGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick calls into; setValue returns null for a null value, so no
         * view is given a listener holding null.
         */
        private com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel value;
        /**
         * Returns this so the result can go straight to setOnClickListener, or null when value is
         * null.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's end-picker handler.
            this.value.onClickEnd(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards to onClickStart.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStart(arg0);
        }
    }
    /**
     * Same shape again, forwarding to onClickEvent.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel value;
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.DatetimeRangePickerViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
