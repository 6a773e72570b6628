/*
 * Connects a ReservationsFragmentViewmodel to the reservations layout: an EndlessScrollView, three
 * LinearLayouts whose visibility follows hasCurrent, hasUpcoming and hasPast, and three
 * LinearLayouts filled with the current, upcoming and past lists through static helpers. setVm and
 * vm notifications set bits 0x1 to 0x40, and invalidateAll sets 0x80. executeBindings copies and
 * clears these bits, calls only the getters whose masks are hit, then updates each matching view.
 * Each mask is a property bit ORed with 0x1 and 0x80, so a new vm or an invalidation refreshes
 * everything, while one property change touches only its own view.
 */
package com.ralvenor.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;

public class FragmentReservationsBindingImpl extends FragmentReservationsBinding {

    /**
     * Views are found only through their binding tags; there are no included layouts or id-only
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.ralvenor.mobile.widgets.EndlessScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentReservationsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root MaterialRefreshLayout, handed to the superclass as
        // pullToRefresh, and slots 1 to 7 are the views below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, which setVm fills with the vm.
        super(bindingComponent, root, 1
            , (com.cjj.MaterialRefreshLayout) bindings[0]
            );
        this.mboundView1 = (com.ralvenor.mobile.widgets.EndlessScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // pullToRefresh occupies slot 0 too, so its lookup tag is cleared along with the others.
        this.pullToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 on its own hits every mask in executeBindings (0x81, 0x83, 0x85, 0x89,
                // 0x91, 0xa1, 0xc1).
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.vm belongs to this layout; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel Vm) {
        // Moves observation slot 0 onto the new vm, so its notifications reach onFieldChange;
        // passing null only drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel Vm, int fieldId) {
        // Each property maps to one bit. For example, an upcomingReservations change sets 0x10,
        // which hits mask 0x91 but not 0x89. Only the upcoming list is rebuilt, and mboundView4's
        // visibility is left alone. Unlisted fields return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hasCurrent) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentReservations) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hasUpcoming) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.upcomingReservations) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hasPast) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.pastReservations) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets a change that arrives mid-pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ralvenor.mobile.viewmodels.ReservationItemViewmodel> vmCurrentReservations = null;
        java.util.List<com.ralvenor.mobile.viewmodels.ReservationItemViewmodel> vmUpcomingReservations = null;
        // Defaults for a null vm: every has-flag stays false, so all three sections go GONE, and
        // the list helpers receive null.
        boolean vmHasUpcoming = false;
        int vmHasUpcomingViewVISIBLEViewGONE = 0;
        boolean vmHasCurrent = false;
        java.util.List<com.ralvenor.mobile.viewmodels.ReservationItemViewmodel> vmPastReservations = null;
        int vmHasCurrentViewVISIBLEViewGONE = 0;
        com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel vm = mVm;
        boolean vmHasPast = false;
        int vmHasPastViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 is 0x80|0x2|0x1: the flag is reread on invalidation, on a new vm, or when
            // hasCurrent changes.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.hasCurrent
                        vmHasCurrent = vm.getHasCurrent();
                    }
                    // Records which branch of the choice below was taken in the local copy only
                    // (0x800 for true, 0x400 for false); mDirtyFlags is not changed.
                    if((dirtyFlags & 0x83L) != 0) {
                        if(vmHasCurrent) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // For example, hasCurrent true gives VISIBLE; a null vm leaves it false and
                    // gives GONE.
                    vmHasCurrentViewVISIBLEViewGONE = vmHasCurrent ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x85 adds the currentReservations bit to the vm and invalidation bits.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.currentReservations
                        vmCurrentReservations = vm.getCurrentReservations();
                    }
            }
            // 0x91 adds the upcomingReservations bit.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vm != null) {
                        // read vm.upcomingReservations
                        vmUpcomingReservations = vm.getUpcomingReservations();
                    }
            }
            // 0x89 adds the hasUpcoming bit; the branch bits below are 0x2000 for true and 0x1000
            // for false, again only in the local copy.
            if ((dirtyFlags & 0x89L) != 0) {


                    if (vm != null) {
                        // read vm.hasUpcoming
                        vmHasUpcoming = vm.getHasUpcoming();
                    }
                    if((dirtyFlags & 0x89L) != 0) {
                        if(vmHasUpcoming) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    vmHasUpcomingViewVISIBLEViewGONE = vmHasUpcoming ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc1 adds the pastReservations bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.pastReservations
                        vmPastReservations = vm.getPastReservations();
                    }
            }
            // 0xa1 adds the hasPast bit; the branch bits are 0x200 for true and 0x100 for false.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (vm != null) {
                        // read vm.hasPast
                        vmHasPast = vm.getHasPast();
                    }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(vmHasPast) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    vmHasPastViewVISIBLEViewGONE = vmHasPast ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The scroll view depends only on which vm is bound, so no property bit is in its mask;
        // the helper receives the vm even when it is null.
        if ((dirtyFlags & 0x81L) != 0) {
            com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel.setScrollView(this.mboundView1, vm);
        }
        // The view updates that follow use the same masks as the reads above, so each view
        // receives only values that were computed in this pass.
        if ((dirtyFlags & 0x83L) != 0) {
            this.mboundView2.setVisibility(vmHasCurrentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The static helper fills the container from the list, which is null when vm is null.
            com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel.setCurrentReservations(this.mboundView3, vmCurrentReservations);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.mboundView4.setVisibility(vmHasUpcomingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel.setUpcomingReservations(this.mboundView5, vmUpcomingReservations);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView6.setVisibility(vmHasPastViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.ralvenor.mobile.viewmodels.ReservationsFragmentViewmodel.setPastReservations(this.mboundView7, vmPastReservations);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.hasCurrent
        flag 2 (0x4L): vm.currentReservations
        flag 3 (0x8L): vm.hasUpcoming
        flag 4 (0x10L): vm.upcomingReservations
        flag 5 (0x20L): vm.hasPast
        flag 6 (0x40L): vm.pastReservations
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.hasPast ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.hasPast ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.hasCurrent ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.hasCurrent ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.hasUpcoming ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.hasUpcoming ? View.VISIBLE : View.GONE
    flag mapping end*/
}
