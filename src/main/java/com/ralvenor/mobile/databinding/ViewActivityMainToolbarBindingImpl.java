/*
 * Keeps a toolbar layout's twelve inner views in step with a MainActivityViewmodel, deriving their
 * visibility, their text and their click, focus, text-change and editor-action listeners from the
 * view model's observable fields. setVm and the change callbacks routed through onFieldChange only
 * set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears those bits, reads only the values whose inputs changed, re-registers observers on the
 * fields it read and applies the results to the views. The low 15 bits stand for the 14 observed
 * sources plus a full-invalidate bit. Higher bits, set only on executeBindings' local copy, record
 * which side of each condition was chosen, so a value needed by one side alone is read only when
 * that side applies.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel;
import com.ralvenor.mobile.viewmodels.LocationViewmodel;
import com.ralvenor.mobile.viewmodels.MainActivityViewmodel;
import com.ralvenor.www.apiclient.formatters.Location;

public class ViewActivityMainToolbarBindingImpl extends ViewActivityMainToolbarBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds views only through their binding tags:
     * there are no included layouts and no views kept solely by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * RippleView hidden whenever search input mode or event mode is on, and visible otherwise.
     */
    @NonNull
    private final com.andexert.library.RippleView mboundView10;
    /**
     * Visible only in map mode; a click calls the view model's onClickMapListToggle.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visible only outside map mode; it shares the map/list toggle listener with mboundView11.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Title text: the capitalised fragment name in fragment mode, otherwise the search filter
     * title or the current location's display name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Visible only when single location mode is on and search filter mode is off.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Shown when the current location is a favorite; a click goes to the location's favorite
     * switch.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shown when the current location is not a favorite or there is no current location; it shares
     * the favorite click listener with mboundView4.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Hidden in fragment mode and visible otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Search input field whose text follows currentSearchInputDisplay and whose watcher, focus and
     * editor-action listeners come from the view model.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Shows the current search string, is hidden during search input mode and calls
     * onClickSearchText when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Cancel control, visible only in search input mode, that calls onClickCancel.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * These listener objects are created on the first pass that has a non-null view model and are
     * then reused; later passes only repoint them at the current view model through setValue.
     */
    private OnClickListenerImpl mVmOnClickSearchTextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnClickMapListToggleAndroidViewViewOnClickListener;
    /**
     * Reused the same way, but it is bound to the current location's favorite switch rather than
     * to the view model, so it is refreshed when the location or switch changes.
     */
    private OnClickListenerImpl3 mVmCurrentLocationFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and collects 13 tagged views into an array indexed by tag number,
     * which the private constructor unpacks into fields.
     */
    public ViewActivityMainToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewActivityMainToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the superclass is the number of observer slots, matching the local ids
        // 0 to 13 handled in onFieldChange; bindings[0] is the Toolbar root itself.
        super(bindingComponent, root, 14
            , (android.support.v7.widget.Toolbar) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find the view, so it does not
        // linger on the view after binding.
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.andexert.library.RippleView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        // Attaching this binding to the root lets the binding be looked up again from the view.
        setRootTag(root);
        // Marking everything dirty here means the first executeBindings pass sets every view, even
        // before setVm has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-invalidate bit and every view-update mask in executeBindings
                // includes it, so one pass refreshes all views; assigning instead of OR-ing also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x4000L;
        }
        // This only schedules executeBindings; the views change on the later pass, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; executeBindings clears the word at its start, so
        // this turns false once a pass has begun.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable belongs to this layout; any other id leaves the binding untouched
        // and returns false so the caller can tell.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.MainActivityViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.MainActivityViewmodel Vm) {
        // Moves the property-change observer in slot 1 from the old view model to the new one, or
        // drops it on null, so onChangeVm hears later notifications.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in every view-update mask, so replacing the view model recomputes and
            // reapplies every view on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing this binding that its vm property changed, then schedules
        // the pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler maps slot n to bit 1
        // shifted left by n (slot 0 to 0x1, slot 13 to 0x2000), and returning true makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSingleLocationMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.MainActivityViewmodel) object, fieldId);
            case 2 :
                return onChangeVmSearchFilterTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsEventMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsMapMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmFragment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCurrentLocation((com.ralvenor.mobile.viewmodels.LocationViewmodel) object, fieldId);
            case 7 :
                return onChangeVmIsFragmentMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmCurrentLocationFavLocationSwitch((com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel) object, fieldId);
            case 9 :
                return onChangeVmIsSearchInputMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmCurrentSearchInputDisplay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsSearchFilterMode((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmCurrentSearchString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmCurrentLocationFavLocationSwitchIsFavorite((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    private boolean onChangeVmIsSingleLocationMode(android.databinding.ObservableField<java.lang.Boolean> VmIsSingleLocationMode, int fieldId) {
        // An ObservableField reports its set calls with BR._all, so that is the only id accepted
        // for the field slots; other ids are ignored. Bit 0x1 feeds only mboundView1 (mask 0x4883)
        // and mboundView3 (mask 0x4803).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.MainActivityViewmodel Vm, int fieldId) {
        // A general change of the view model marks bit 0x2, which is in every view-update mask, so
        // every view is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchFilterTitle(android.databinding.ObservableField<java.lang.String> VmSearchFilterTitle, int fieldId) {
        // Bit 0x4 appears only in the title mask 0x48e6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEventMode(android.databinding.ObservableField<java.lang.Boolean> VmIsEventMode, int fieldId) {
        // Bit 0x8 appears only in mask 0x420a, the visibility of mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsMapMode(android.databinding.ObservableField<java.lang.Boolean> VmIsMapMode, int fieldId) {
        // Bit 0x10 feeds only mask 0x4012, the paired visibilities of mboundView11 and
        // mboundView12.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFragment(android.databinding.ObservableField<java.lang.String> VmFragment, int fieldId) {
        // Bit 0x20 appears only in the title mask 0x48e6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentLocation(com.ralvenor.mobile.viewmodels.LocationViewmodel VmCurrentLocation, int fieldId) {
        // Bit 0x40 reaches the title (0x48e6), the favorite listeners (0x4142) and the favorite
        // icons (0x6142).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFragmentMode(android.databinding.ObservableField<java.lang.Boolean> VmIsFragmentMode, int fieldId) {
        // Bit 0x80 feeds the title, the visibility of mboundView1 and the visibility of
        // mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentLocationFavLocationSwitch(com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel VmCurrentLocationFavLocationSwitch, int fieldId) {
        // Bit 0x100 reaches the favorite listeners and icons but not the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchInputMode(android.databinding.ObservableField<java.lang.Boolean> VmIsSearchInputMode, int fieldId) {
        // Bit 0x200 feeds mboundView10's visibility and the search input, search text and cancel
        // views (mask 0x4202).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentSearchInputDisplay(android.databinding.ObservableField<java.lang.String> VmCurrentSearchInputDisplay, int fieldId) {
        // Bit 0x400 appears only in mask 0x4402, the EditText's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchFilterMode(android.databinding.ObservableField<java.lang.Boolean> VmIsSearchFilterMode, int fieldId) {
        // Bit 0x800 feeds mboundView1, mboundView3 and the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentSearchString(android.databinding.ObservableField<java.lang.String> VmCurrentSearchString, int fieldId) {
        // Bit 0x1000 appears only in mask 0x5002, the text of mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentLocationFavLocationSwitchIsFavorite(android.databinding.ObservableField<java.lang.Boolean> VmCurrentLocationFavLocationSwitchIsFavorite, int fieldId) {
        // Bit 0x2000 appears only in the icon mask 0x6142; the favorite click listeners do not
        // depend on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The word is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model is allowed: every read below is null-guarded and safeUnbox turns a
        // null Boolean into false, so the views get false-derived visibilities, null text and null
        // listeners.
        MainActivityViewmodel Vm = mVm;
        ObservableField<Boolean> VmIsSingleLocationMode = null;
        Boolean vmIsSingleLocationModeGet = null;
        boolean safeUnboxVmIsSingleLocationModeGet = false;
        TextView.OnEditorActionListener vmSearchTextEditorActionListener = null;
        TextWatcher vmSearchTextWatcher = null;
        View.OnFocusChangeListener vmSearchInputFocusListener = null;
        OnClickListenerImpl VmOnClickSearchTextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 VmOnClickCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 VmOnClickMapListToggleAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 VmCurrentLocationFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> VmIsMapMode = null;
        Boolean vmIsMapModeGet = null;
        boolean safeUnboxVmIsMapModeGet = false;
        int safeUnboxVmIsMapModeGetViewGONEViewVISIBLE = 0;
        boolean safeUnboxVmIsMapModeGetFalseTrue = false;
        int safeUnboxVmIsMapModeGetFalseTrueViewGONEViewVISIBLE = 0;
        LocationViewmodel VmCurrentLocation = null;
        boolean vmCurrentLocationJavaLangObjectNull = false;
        FavoriteLocationSwitchViewmodel VmCurrentLocationFavLocationSwitch = null;
        ObservableField<Boolean> VmCurrentLocationFavLocationSwitchIsFavorite = null;
        Boolean vmCurrentLocationFavLocationSwitchIsFavoriteGet = null;
        boolean safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGet = false;
        int safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGetViewGONEViewVISIBLE = 0;
        int safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGetViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> VmIsFragmentMode = null;
        Boolean vmIsFragmentModeGet = null;
        boolean safeUnboxVmIsFragmentModeGet = false;
        int safeUnboxVmIsFragmentModeGetViewGONEViewVISIBLE = 0;
        ObservableField<Boolean> VmIsSearchInputMode = null;
        Boolean vmIsSearchInputModeGet = null;
        boolean safeUnboxVmIsSearchInputModeGet = false;
        int safeUnboxVmIsSearchInputModeGetViewGONEViewVISIBLE = 0;
        int safeUnboxVmIsSearchInputModeGetViewVISIBLEViewGONE = 0;
        ObservableField<String> VmCurrentSearchInputDisplay = null;
        String vmCurrentSearchInputDisplayGet = null;
        ObservableField<String> VmCurrentSearchString = null;
        String vmCurrentSearchStringGet = null;
        ObservableField<Boolean> VmIsEventMode = null;
        Boolean vmIsEventModeGet = null;
        boolean safeUnboxVmIsEventModeGet = false;
        boolean safeUnboxVmIsSearchInputModeGetSafeUnboxVmIsEventModeGet = false;
        int safeUnboxVmIsSearchInputModeGetSafeUnboxVmIsEventModeGetViewGONEViewVISIBLE = 0;
        ObservableField<String> VmFragment = null;
        String vmFragmentGet = null;
        boolean textUtilsIsEmptyVmFragmentGet = false;
        String vmFragmentSubstring01VmFragmentSubstring1ToLowerCase = null;
        String vmFragmentTitle = null;
        ObservableField<Boolean> VmIsSearchFilterMode = null;
        Boolean vmIsSearchFilterModeGet = null;
        boolean safeUnboxVmIsSearchFilterModeGet = false;
        boolean safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGet = false;
        boolean safeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetFalseTrue = false;
        int safeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetFalseTrueViewVISIBLEViewGONE = 0;
        boolean safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGet = false;
        int safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetViewVISIBLEViewGONE = 0;
        ObservableField<String> VmSearchFilterTitle = null;
        String vmSearchFilterTitleGet = null;
        Location vmCurrentLocationLocation = null;
        String vmCurrentLocationLocationGetDisplayName = null;
        String safeUnboxVmIsSearchFilterModeGetVmSearchFilterTitleGetVmCurrentLocationLocationGetDisplayName = null;
        String safeUnboxVmIsFragmentModeGetVmFragmentTitleVmSearchFilterTitleGet = null;

        // 0x7fff covers all 15 source bits, the 14 observed sources and the invalidate bit; this
        // phase reads values that do not depend on any condition.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // 0x4803 covers the vm, single location, search filter and invalidate bits, whose
                // consumers all need isSingleLocationMode.
                if ((dirtyFlags & 0x4803L) != 0) {

                        if (Vm != null) {
                            // read vm.isSingleLocationMode
                            VmIsSingleLocationMode = Vm.isSingleLocationMode;
                        }
                        updateRegistration(0, VmIsSingleLocationMode);


                        if (VmIsSingleLocationMode != null) {
                            // read vm.isSingleLocationMode.get()
                            vmIsSingleLocationModeGet = VmIsSingleLocationMode.get();
                        }
                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isSingleLocationMode.get())
                        safeUnboxVmIsSingleLocationModeGet = ViewDataBinding.safeUnbox(vmIsSingleLocationModeGet);
                    // Bit 0x10000 (true) later lets !isSearchFilterMode be computed for
                    // mboundView3; bit 0x8000 (false) needs nothing more.
                    if((dirtyFlags & 0x4803L) != 0) {
                        if(safeUnboxVmIsSingleLocationModeGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // The listeners depend only on the view model object, so only its bit or the
                // invalidate bit refreshes them.
                if ((dirtyFlags & 0x4002L) != 0) {

                        if (Vm != null) {
                            // read vm.searchTextEditorActionListener
                            vmSearchTextEditorActionListener = Vm.getSearchTextEditorActionListener();
                            // read vm.searchTextWatcher
                            vmSearchTextWatcher = Vm.getSearchTextWatcher();
                            // read vm::onClickSearchText
                            VmOnClickSearchTextAndroidViewViewOnClickListener = (((mVmOnClickSearchTextAndroidViewViewOnClickListener == null) ? (mVmOnClickSearchTextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickSearchTextAndroidViewViewOnClickListener).setValue(Vm));
                            // read vm::onClickCancel
                            VmOnClickCancelAndroidViewViewOnClickListener = (((mVmOnClickCancelAndroidViewViewOnClickListener == null) ? (mVmOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickCancelAndroidViewViewOnClickListener).setValue(Vm));
                            // read vm::onClickMapListToggle
                            VmOnClickMapListToggleAndroidViewViewOnClickListener = (((mVmOnClickMapListToggleAndroidViewViewOnClickListener == null) ? (mVmOnClickMapListToggleAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnClickMapListToggleAndroidViewViewOnClickListener).setValue(Vm));
                            // read vm.searchInputFocusListener
                            vmSearchInputFocusListener = Vm.getSearchInputFocusListener();
                        }
                }
                // With map mode on, mboundView12 gets GONE and mboundView11 gets VISIBLE; with map
                // mode off, the reverse.
                if ((dirtyFlags & 0x4012L) != 0) {

                        if (Vm != null) {
                            // read vm.isMapMode
                            VmIsMapMode = Vm.isMapMode;
                        }
                        updateRegistration(4, VmIsMapMode);


                        if (VmIsMapMode != null) {
                            // read vm.isMapMode.get()
                            vmIsMapModeGet = VmIsMapMode.get();
                        }
                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isMapMode.get())
                        safeUnboxVmIsMapModeGet = ViewDataBinding.safeUnbox(vmIsMapModeGet);
                    if((dirtyFlags & 0x4012L) != 0) {
                        if(safeUnboxVmIsMapModeGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isMapMode.get()) ? View.GONE : View.VISIBLE
                        safeUnboxVmIsMapModeGetViewGONEViewVISIBLE = ((safeUnboxVmIsMapModeGet) ? (View.GONE) : (View.VISIBLE));
                        // read !android.databinding.ViewDataBinding.safeUnbox(vm.isMapMode.get())
                        safeUnboxVmIsMapModeGetFalseTrue = !safeUnboxVmIsMapModeGet;
                    if((dirtyFlags & 0x4012L) != 0) {
                        if(safeUnboxVmIsMapModeGetFalseTrue) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }


                        // read !android.databinding.ViewDataBinding.safeUnbox(vm.isMapMode.get()) ? View.GONE : View.VISIBLE
                        safeUnboxVmIsMapModeGetFalseTrueViewGONEViewVISIBLE = ((safeUnboxVmIsMapModeGetFalseTrue) ? (View.GONE) : (View.VISIBLE));
                }
                // The current location is needed by the favorite icons (0x6142) and listeners
                // (0x4142); whether it is null decides if the isFavorite chain is read in the
                // second phase.
                if ((dirtyFlags & 0x6142L) != 0) {

                        if (Vm != null) {
                            // read vm.getCurrentLocation()
                            VmCurrentLocation = Vm.getCurrentLocation();
                        }
                        updateRegistration(6, VmCurrentLocation);


                        // read (vm.getCurrentLocation()) != null
                        vmCurrentLocationJavaLangObjectNull = (VmCurrentLocation != null);
                    // Bit 0x100000000 (location present) sends the second phase to read
                    // favLocationSwitch.isFavorite; when the location is null that chain is
                    // skipped and the favorite state counts as false.
                    if((dirtyFlags & 0x6142L) != 0) {
                        if(vmCurrentLocationJavaLangObjectNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        // Mask 0x4142 leaves out the isFavorite bit, so toggling the favorite flag
                        // alone does not rebuild the click listener.
                        if ((dirtyFlags & 0x4142L) != 0) {

                                if (VmCurrentLocation != null) {
                                    // read vm.getCurrentLocation().favLocationSwitch
                                    VmCurrentLocationFavLocationSwitch = VmCurrentLocation.favLocationSwitch;
                                }
                                updateRegistration(8, VmCurrentLocationFavLocationSwitch);


                                // With no switch the listener stays null, which clears the click
                                // listeners of mboundView4 and mboundView5 below.
                                if (VmCurrentLocationFavLocationSwitch != null) {
                                    // read vm.getCurrentLocation().favLocationSwitch::onClickFavorite
                                    VmCurrentLocationFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener = (((mVmCurrentLocationFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener == null) ? (mVmCurrentLocationFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmCurrentLocationFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener).setValue(VmCurrentLocationFavLocationSwitch));
                                }
                        }
                }
                // 0x48e7 is the union of the three masks that use fragment mode: the title
                // (0x48e6), mboundView1 (0x4883) and mboundView6 (0x4082).
                if ((dirtyFlags & 0x48e7L) != 0) {

                        if (Vm != null) {
                            // read vm.isFragmentMode
                            VmIsFragmentMode = Vm.isFragmentMode;
                        }
                        updateRegistration(7, VmIsFragmentMode);


                        if (VmIsFragmentMode != null) {
                            // read vm.isFragmentMode.get()
                            vmIsFragmentModeGet = VmIsFragmentMode.get();
                        }
                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isFragmentMode.get())
                        safeUnboxVmIsFragmentModeGet = ViewDataBinding.safeUnbox(vmIsFragmentModeGet);
                    // For the title, bit 0x1000000 (fragment mode on) leads to reading
                    // vm.fragment, and bit 0x800000 (off) leads to reading isSearchFilterMode.
                    if((dirtyFlags & 0x48e6L) != 0) {
                        if(safeUnboxVmIsFragmentModeGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    // Bit 0x20000000000 (fragment mode off) means the fragment-or-single-location
                    // test also needs isSingleLocationMode, read in the second phase.
                    if((dirtyFlags & 0x4883L) != 0) {
                        if(safeUnboxVmIsFragmentModeGet) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if((dirtyFlags & 0x4082L) != 0) {
                        if(safeUnboxVmIsFragmentModeGet) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    // In fragment mode mboundView6 is GONE; otherwise it is VISIBLE.
                    if((dirtyFlags & 0x4082L) != 0) {

                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isFragmentMode.get()) ? View.GONE : View.VISIBLE
                        safeUnboxVmIsFragmentModeGetViewGONEViewVISIBLE = ((safeUnboxVmIsFragmentModeGet) ? (View.GONE) : (View.VISIBLE));
                    }
                }
                // Search input mode drives mboundView10 (together with event mode) and the input,
                // search text and cancel views.
                if ((dirtyFlags & 0x420aL) != 0) {

                        if (Vm != null) {
                            // read vm.isSearchInputMode
                            VmIsSearchInputMode = Vm.isSearchInputMode;
                        }
                        updateRegistration(9, VmIsSearchInputMode);


                        if (VmIsSearchInputMode != null) {
                            // read vm.isSearchInputMode.get()
                            vmIsSearchInputModeGet = VmIsSearchInputMode.get();
                        }
                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isSearchInputMode.get())
                        safeUnboxVmIsSearchInputModeGet = ViewDataBinding.safeUnbox(vmIsSearchInputModeGet);
                    // Bit 0x8000000 (input mode off) is the only case in which isEventMode is
                    // read, because when input mode is on the OR is already true.
                    if((dirtyFlags & 0x420aL) != 0) {
                        if(safeUnboxVmIsSearchInputModeGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x4202L) != 0) {
                        if(safeUnboxVmIsSearchInputModeGet) {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    // With input mode on, mboundView8 gets GONE and mboundView9 gets VISIBLE; with
                    // it off, the reverse.
                    if((dirtyFlags & 0x4202L) != 0) {

                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isSearchInputMode.get()) ? View.GONE : View.VISIBLE
                        safeUnboxVmIsSearchInputModeGetViewGONEViewVISIBLE = ((safeUnboxVmIsSearchInputModeGet) ? (View.GONE) : (View.VISIBLE));
                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isSearchInputMode.get()) ? View.VISIBLE : View.GONE
                        safeUnboxVmIsSearchInputModeGetViewVISIBLEViewGONE = ((safeUnboxVmIsSearchInputModeGet) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                // Read only when the view model or this field changes, or on a full invalidate; a
                // null field leaves the EditText text null.
                if ((dirtyFlags & 0x4402L) != 0) {

                        if (Vm != null) {
                            // read vm.currentSearchInputDisplay
                            VmCurrentSearchInputDisplay = Vm.currentSearchInputDisplay;
                        }
                        updateRegistration(10, VmCurrentSearchInputDisplay);


                        if (VmCurrentSearchInputDisplay != null) {
                            // read vm.currentSearchInputDisplay.get()
                            vmCurrentSearchInputDisplayGet = VmCurrentSearchInputDisplay.get();
                        }
                }
                // Read only for the text of mboundView8, under mask 0x5002.
                if ((dirtyFlags & 0x5002L) != 0) {

                        if (Vm != null) {
                            // read vm.currentSearchString
                            VmCurrentSearchString = Vm.currentSearchString;
                        }
                        updateRegistration(12, VmCurrentSearchString);


                        if (VmCurrentSearchString != null) {
                            // read vm.currentSearchString.get()
                            vmCurrentSearchStringGet = VmCurrentSearchString.get();
                        }
                }
        }
        // values needed only by the conditional branches chosen above
        if ((dirtyFlags & 0x20109800000L) != 0) {

                // Fragment mode off: isSingleLocationMode is read here if the first phase did not
                // already read it, and its branch bits are recorded again.
                if ((dirtyFlags & 0x20000000000L) != 0) {

                        if (Vm != null) {
                            // read vm.isSingleLocationMode
                            VmIsSingleLocationMode = Vm.isSingleLocationMode;
                        }
                        updateRegistration(0, VmIsSingleLocationMode);


                        if (VmIsSingleLocationMode != null) {
                            // read vm.isSingleLocationMode.get()
                            vmIsSingleLocationModeGet = VmIsSingleLocationMode.get();
                        }
                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isSingleLocationMode.get())
                        safeUnboxVmIsSingleLocationModeGet = ViewDataBinding.safeUnbox(vmIsSingleLocationModeGet);
                    if((dirtyFlags & 0x4803L) != 0) {
                        if(safeUnboxVmIsSingleLocationModeGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                // isEventMode is observed and read only while search input mode is off, so a
                // change to it while input mode is on comes from a registration made on an earlier
                // pass.
                if ((dirtyFlags & 0x8000000L) != 0) {

                        if (Vm != null) {
                            // read vm.isEventMode
                            VmIsEventMode = Vm.isEventMode;
                        }
                        updateRegistration(3, VmIsEventMode);


                        if (VmIsEventMode != null) {
                            // read vm.isEventMode.get()
                            vmIsEventModeGet = VmIsEventMode.get();
                        }
                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isEventMode.get())
                        safeUnboxVmIsEventModeGet = ViewDataBinding.safeUnbox(vmIsEventModeGet);
                }
                // vm.fragment is read only in fragment mode, since only then is it used for the
                // title.
                if ((dirtyFlags & 0x1000000L) != 0) {

                        if (Vm != null) {
                            // read vm.fragment
                            VmFragment = Vm.fragment;
                        }
                        updateRegistration(5, VmFragment);


                        if (VmFragment != null) {
                            // read vm.fragment.get()
                            vmFragmentGet = VmFragment.get();
                        }
                        // read android.text.TextUtils.isEmpty(vm.fragment.get())
                        textUtilsIsEmptyVmFragmentGet = TextUtils.isEmpty(vmFragmentGet);
                    // Bit 0x400000000000 (empty or null name) uses the raw value as the title; bit
                    // 0x200000000000 (non-empty) leads to the capitalising step below.
                    if((dirtyFlags & 0x1000000L) != 0) {
                        if(textUtilsIsEmptyVmFragmentGet) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                }
                // With a current location present, the switch and its isFavorite field are read,
                // and slots 6, 8 and 13 are re-registered so later changes at any level reach this
                // binding.
                if ((dirtyFlags & 0x100000000L) != 0) {

                        if (Vm != null) {
                            // read vm.getCurrentLocation()
                            VmCurrentLocation = Vm.getCurrentLocation();
                        }
                        updateRegistration(6, VmCurrentLocation);


                        if (VmCurrentLocation != null) {
                            // read vm.getCurrentLocation().favLocationSwitch
                            VmCurrentLocationFavLocationSwitch = VmCurrentLocation.favLocationSwitch;
                        }
                        updateRegistration(8, VmCurrentLocationFavLocationSwitch);


                        if (VmCurrentLocationFavLocationSwitch != null) {
                            // read vm.getCurrentLocation().favLocationSwitch.isFavorite
                            VmCurrentLocationFavLocationSwitchIsFavorite = VmCurrentLocationFavLocationSwitch.isFavorite;
                        }
                        updateRegistration(13, VmCurrentLocationFavLocationSwitchIsFavorite);


                        if (VmCurrentLocationFavLocationSwitchIsFavorite != null) {
                            // read vm.getCurrentLocation().favLocationSwitch.isFavorite.get()
                            vmCurrentLocationFavLocationSwitchIsFavoriteGet = VmCurrentLocationFavLocationSwitchIsFavorite.get();
                        }
                }
                // Fragment mode off: the title depends on search filter mode, so it is read here
                // and the choice is recorded as bit 0x4000000000 (filter title) or 0x2000000000
                // (location name).
                if ((dirtyFlags & 0x800000L) != 0) {

                        if (Vm != null) {
                            // read vm.isSearchFilterMode
                            VmIsSearchFilterMode = Vm.isSearchFilterMode;
                        }
                        updateRegistration(11, VmIsSearchFilterMode);


                        if (VmIsSearchFilterMode != null) {
                            // read vm.isSearchFilterMode.get()
                            vmIsSearchFilterModeGet = VmIsSearchFilterMode.get();
                        }
                        // read android.databinding.ViewDataBinding.safeUnbox(vm.isSearchFilterMode.get())
                        safeUnboxVmIsSearchFilterModeGet = ViewDataBinding.safeUnbox(vmIsSearchFilterModeGet);
                    if((dirtyFlags & 0x800000L) != 0) {
                        if(safeUnboxVmIsSearchFilterModeGet) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }
                }
        }

        // Example: input mode off and event mode on gives true, so mboundView10 is GONE; both off
        // gives false, so it is VISIBLE.
        if ((dirtyFlags & 0x420aL) != 0) {

                // read safeUnbox(vm.isSearchInputMode.get()) ? true : safeUnbox(vm.isEventMode.get())
                safeUnboxVmIsSearchInputModeGetSafeUnboxVmIsEventModeGet = ((safeUnboxVmIsSearchInputModeGet) ? (true) : (safeUnboxVmIsEventModeGet));
            if((dirtyFlags & 0x420aL) != 0) {
                if(safeUnboxVmIsSearchInputModeGetSafeUnboxVmIsEventModeGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                safeUnboxVmIsSearchInputModeGetSafeUnboxVmIsEventModeGetViewGONEViewVISIBLE = ((safeUnboxVmIsSearchInputModeGetSafeUnboxVmIsEventModeGet) ? (View.GONE) : (View.VISIBLE));
        }
        // The ternary turns a missing location into false before unboxing. For example, a null
        // location gives false, so mboundView4 is GONE and mboundView5 is VISIBLE.
        if ((dirtyFlags & 0x6142L) != 0) {

                // read safeUnbox((vm.getCurrentLocation()) != null ? vm.getCurrentLocation().favLocationSwitch.isFavorite.get() : false)
                safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGet = ViewDataBinding.safeUnbox(((vmCurrentLocationJavaLangObjectNull) ? (vmCurrentLocationFavLocationSwitchIsFavoriteGet) : (false)));
            if((dirtyFlags & 0x6142L) != 0) {
                if(safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }


                safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGetViewGONEViewVISIBLE = ((safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGet) ? (View.GONE) : (View.VISIBLE));
                safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGetViewVISIBLEViewGONE = ((safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGet) ? (View.VISIBLE) : (View.GONE));
        }
        // This is the first half of mboundView1's three-way OR; a false result (bit 0x20000) makes
        // the block below read isSearchFilterMode.
        if ((dirtyFlags & 0x4883L) != 0) {

                // read safeUnbox(vm.isFragmentMode.get()) ? true : safeUnbox(vm.isSingleLocationMode.get())
                safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGet = ((safeUnboxVmIsFragmentModeGet) ? (true) : (safeUnboxVmIsSingleLocationModeGet));
            if((dirtyFlags & 0x4883L) != 0) {
                if(safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Keeps the first character and lower-cases the rest: "SEARCH" becomes "S" + "earch" =
        // "Search", and a one-character name "A" becomes "A" + "" = "A".
        if ((dirtyFlags & 0x200000000000L) != 0) {

                String vmFragmentSubstring1 = null;
                String vmFragmentSubstring01 = null;
                if (vmFragmentGet != null) {
                    // read vm.fragment.get().substring(1)
                    vmFragmentSubstring1 = vmFragmentGet.substring(1);
                    // read vm.fragment.get().substring(0, 1)
                    vmFragmentSubstring01 = vmFragmentGet.substring(0, 1);
                }
                String vmFragmentSubstring1ToLowerCase = null;
                if (vmFragmentSubstring1 != null) {
                    // read vm.fragment.get().substring(1).toLowerCase()
                    vmFragmentSubstring1ToLowerCase = vmFragmentSubstring1.toLowerCase();
                }
                // first letter as is, the rest lower-cased
                vmFragmentSubstring01VmFragmentSubstring1ToLowerCase = vmFragmentSubstring01 + vmFragmentSubstring1ToLowerCase;
        }
        // 0x30000 is single location on (0x10000) or fragment-or-single false (0x20000); both
        // cases need isSearchFilterMode.
        if ((dirtyFlags & 0x30000L) != 0) {

                if (Vm != null) {
                    // read vm.isSearchFilterMode
                    VmIsSearchFilterMode = Vm.isSearchFilterMode;
                }
                updateRegistration(11, VmIsSearchFilterMode);


                if (VmIsSearchFilterMode != null) {
                    // read vm.isSearchFilterMode.get()
                    vmIsSearchFilterModeGet = VmIsSearchFilterMode.get();
                }
                // read android.databinding.ViewDataBinding.safeUnbox(vm.isSearchFilterMode.get())
                safeUnboxVmIsSearchFilterModeGet = ViewDataBinding.safeUnbox(vmIsSearchFilterModeGet);
            if((dirtyFlags & 0x800000L) != 0) {
                if(safeUnboxVmIsSearchFilterModeGet) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // Only when single location mode is on is the negated filter flag needed; otherwise
            // the block below yields false anyway.
            if((dirtyFlags & 0x10000L) != 0) {

                // read !safeUnbox(vm.isSearchFilterMode.get())
                safeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetFalseTrue = !safeUnboxVmIsSearchFilterModeGet;
            }
        }
        // Example: single location on and filter off gives true, so mboundView3 is VISIBLE; single
        // location off always gives GONE.
        if ((dirtyFlags & 0x4803L) != 0) {

                // read safeUnbox(vm.isSingleLocationMode.get()) ? !safeUnbox(vm.isSearchFilterMode.get()) : false
                safeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetFalseTrue = ((safeUnboxVmIsSingleLocationModeGet) ? (safeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetFalseTrue) : (false));
            if((dirtyFlags & 0x4803L) != 0) {
                if(safeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetFalseTrue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                safeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetFalseTrueViewVISIBLEViewGONE = ((safeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetFalseTrue) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: fragment mode off, single location off and filter on gives true, so mboundView1
        // is VISIBLE; all three off gives GONE.
        if ((dirtyFlags & 0x4883L) != 0) {

                // read (fragment mode or single location mode) ? true : safeUnbox(vm.isSearchFilterMode.get())
                safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGet = ((safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGet) ? (true) : (safeUnboxVmIsSearchFilterModeGet));
            if((dirtyFlags & 0x4883L) != 0) {
                if(safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGet) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetViewVISIBLEViewGONE = ((safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGet) ? (View.VISIBLE) : (View.GONE));
        }
        // An empty or null fragment name passes through unchanged, which also keeps the substring
        // calls from running on it.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read android.text.TextUtils.isEmpty(vm.fragment.get()) ? vm.fragment.get() : capitalized fragment
                vmFragmentTitle = ((textUtilsIsEmptyVmFragmentGet) ? (vmFragmentGet) : (vmFragmentSubstring01VmFragmentSubstring1ToLowerCase));
        }
        // The search filter title is observed and read only when fragment mode is off and search
        // filter mode is on, the one case that shows it.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                if (Vm != null) {
                    // read vm.searchFilterTitle
                    VmSearchFilterTitle = Vm.searchFilterTitle;
                }
                updateRegistration(2, VmSearchFilterTitle);


                if (VmSearchFilterTitle != null) {
                    // read vm.searchFilterTitle.get()
                    vmSearchFilterTitleGet = VmSearchFilterTitle.get();
                }
        }
        // The location's display name is read only when fragment and filter modes are both off; a
        // null location or a null location field leaves the name null.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                if (Vm != null) {
                    // read vm.getCurrentLocation()
                    VmCurrentLocation = Vm.getCurrentLocation();
                }
                updateRegistration(6, VmCurrentLocation);


                if (VmCurrentLocation != null) {
                    // read vm.getCurrentLocation().location
                    vmCurrentLocationLocation = VmCurrentLocation.location;
                }
                if (vmCurrentLocationLocation != null) {
                    // read vm.getCurrentLocation().location.getDisplayName()
                    vmCurrentLocationLocationGetDisplayName = vmCurrentLocationLocation.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                // read safeUnbox(vm.isSearchFilterMode.get()) ? vm.searchFilterTitle.get() : vm.getCurrentLocation().location.getDisplayName()
                safeUnboxVmIsSearchFilterModeGetVmSearchFilterTitleGetVmCurrentLocationLocationGetDisplayName = ((safeUnboxVmIsSearchFilterModeGet) ? (vmSearchFilterTitleGet) : (vmCurrentLocationLocationGetDisplayName));
        }
        // Title trace: fragment mode on gives the capitalised fragment name; otherwise filter mode
        // on gives searchFilterTitle and off gives the location's display name.
        if ((dirtyFlags & 0x48e6L) != 0) {

                // read safeUnbox(vm.isFragmentMode.get()) ? fragment title : search filter title or location name
                safeUnboxVmIsFragmentModeGetVmFragmentTitleVmSearchFilterTitleGet = ((safeUnboxVmIsFragmentModeGet) ? (vmFragmentTitle) : (safeUnboxVmIsSearchFilterModeGetVmSearchFilterTitleGetVmCurrentLocationLocationGetDisplayName));
        }
        // batch finished
        if ((dirtyFlags & 0x4883L) != 0) {

            // mboundView1 is VISIBLE when fragment, single location or search filter mode is on,
            // and GONE only when all three are off.
            this.mboundView1.setVisibility(safeUnboxVmIsFragmentModeGetSafeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420aL) != 0) {

            this.mboundView10.setVisibility(safeUnboxVmIsSearchInputModeGetSafeUnboxVmIsEventModeGetViewGONEViewVISIBLE);
        }
        // Listeners change only when the view model is replaced or on a full invalidate; with a
        // null view model the click, focus and editor-action setters receive null.
        if ((dirtyFlags & 0x4002L) != 0) {

            this.mboundView11.setOnClickListener(VmOnClickMapListToggleAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(VmOnClickMapListToggleAndroidViewViewOnClickListener);
            this.mboundView7.addTextChangedListener(vmSearchTextWatcher);
            this.mboundView7.setOnFocusChangeListener(vmSearchInputFocusListener);
            this.mboundView7.setOnEditorActionListener(vmSearchTextEditorActionListener);
            this.mboundView8.setOnClickListener(VmOnClickSearchTextAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(VmOnClickCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4012L) != 0) {

            this.mboundView11.setVisibility(safeUnboxVmIsMapModeGetFalseTrueViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(safeUnboxVmIsMapModeGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48e6L) != 0) {

            // The binding adapter sets the text only when it differs from what the view already
            // shows.
            TextViewBindingAdapter.setText(this.mboundView2, safeUnboxVmIsFragmentModeGetVmFragmentTitleVmSearchFilterTitleGet);
        }
        if ((dirtyFlags & 0x4803L) != 0) {

            this.mboundView3.setVisibility(safeUnboxVmIsSingleLocationModeGetSafeUnboxVmIsSearchFilterModeGetFalseTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4142L) != 0) {

            this.mboundView4.setOnClickListener(VmCurrentLocationFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(VmCurrentLocationFavLocationSwitchOnClickFavoriteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6142L) != 0) {

            this.mboundView4.setVisibility(safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGetViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(safeUnboxVmCurrentLocationFavLocationSwitchIsFavoriteGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4082L) != 0) {

            this.mboundView6.setVisibility(safeUnboxVmIsFragmentModeGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            // The binding adapter sets the EditText's text only when it differs from the current
            // text, so repeating an unchanged value leaves the cursor alone.
            TextViewBindingAdapter.setText(this.mboundView7, vmCurrentSearchInputDisplayGet);
        }
        if ((dirtyFlags & 0x4202L) != 0) {

            // The EditText's state is handed to a static method of the view model class together
            // with the input-mode flag, while mboundView8 and mboundView9 swap visibility.
            com.ralvenor.mobile.viewmodels.MainActivityViewmodel.updateSearchInputVisibility(this.mboundView7, safeUnboxVmIsSearchInputModeGet);
            this.mboundView8.setVisibility(safeUnboxVmIsSearchInputModeGetViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(safeUnboxVmIsSearchInputModeGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // Shows the current search string, or null text when the view model or the field is
            // null.
            TextViewBindingAdapter.setText(this.mboundView8, vmCurrentSearchStringGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.MainActivityViewmodel value;
        /**
         * setValue returns null for a null target, so the view receives no listener at all instead
         * of one that would forward to null; otherwise it returns this.
         */
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.MainActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue handed this object to a view, which happens only with a
            // non-null view model.
            this.value.onClickSearchText(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the cancel control to
     * onClickCancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.MainActivityViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.MainActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView11 and mboundView12 to onClickMapListToggle.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.MainActivityViewmodel value;
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.MainActivityViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMapListToggle(arg0); 
        }
    }
    /**
     * Same pattern, but bound to the current location's FavoriteLocationSwitchViewmodel and
     * forwarding clicks on both favorite icons to onClickFavorite.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel value;
        public OnClickListenerImpl3 setValue(com.ralvenor.mobile.viewmodels.FavoriteLocationSwitchViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFavorite(arg0); 
        }
    }
}
