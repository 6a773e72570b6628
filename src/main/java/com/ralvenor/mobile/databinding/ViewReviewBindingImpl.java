/*
 * Binds a review layout to a ReviewViewmodel: five clickable image views, an icon list, a category
 * block, a comment box with a text watcher, a submit ripple, a response text and an included
 * reservation header. The constructor maps the inflated views into a 15-slot array and forces a
 * full first bind. setVm and the observable callbacks in onFieldChange set bits in the shared
 * mDirtyFlags word under the instance lock. executeBindings snapshots and clears that word, reads
 * only the viewmodel fields whose bits are set, writes the results to the views, and then runs the
 * header binding.
 */
package com.ralvenor.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;

public class ViewReviewBindingImpl extends ViewReviewBinding  {

    /**
     * Describes the one included layout: the view in slot 1 contains the reservation header
     * layout, and that header's binding is placed in slot 13 of the 15-slot array that mapBindings
     * fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_reservation_header"},
            new int[] {13},
            new int[] {R.layout.view_reservation_header});
        // Views found by id rather than by binding tag: review_block goes to slot 14, the last
        // slot, which is passed only to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.review_block, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Binding of the included header, taken from slot 13 rather than 11. It receives
     * vm.reservation and is invalidated, rebound and given the lifecycle owner together with this
     * binding.
     */
    @Nullable
    private final com.ralvenor.mobile.databinding.ViewReservationHeaderBinding mboundView11;
    /**
     * Comment input from slot 11. Its text follows vm.commentText and its watcher comes from
     * vm.commentsWatcher().
     */
    @NonNull
    private final android.widget.EditText mboundView111;
    @NonNull
    private final com.andexert.library.RippleView mboundView12;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final me.grantland.widget.AutofitTextView mboundView8;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnClickTwoAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on the first bind with a non-null vm, then reused and
     * re-pointed at the current vm. The class suffix does not match the handler:
     * OnClickListenerImpl1 forwards to onClickOne, while the unsuffixed OnClickListenerImpl
     * forwards to onClickTwo.
     */
    private OnClickListenerImpl1 mVmOnClickOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnClickFourAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnClickThreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnClickFiveAndroidViewViewOnClickListener;

    /**
     * Public entry used after inflation. mapBindings walks root and fills 15 slots from the view
     * tags, sIncludes and sViewsWithIds; the private constructor then casts each slot.
     */
    public ViewReviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots (0 to 5) are reserved for updateRegistration, matching the
        // cases in onFieldChange. Slot 14 is passed up as a LinearLayout.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each tag that was used to locate a view during mapping is cleared once the reference is
        // kept.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.ralvenor.mobile.databinding.ViewReservationHeaderBinding) bindings[13];
        // Links the header binding to this one as a contained child binding.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.EditText) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (com.andexert.library.RippleView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (me.grantland.widget.AutofitTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (me.grantland.widget.AutofitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag lets this binding be found again from the root view. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 vm, 0x2 vm.reservation, 0x4 vm.count, 0x8 vm.commentText, 0x10
     * vm.isCategorySelected, 0x20 vm.reviewResponseText and 0x40 everything. Bits from 0x80 upward
     * are set only on the local copy inside executeBindings. Assigning 0x40 replaces all pending
     * bits, because each mask built from these source bits includes 0x40. The header binding is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set, or if the included header still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id leaves the binding untouched and returns false, so the
     * caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.ralvenor.mobile.viewmodels.ReviewViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralvenor.mobile.viewmodels.ReviewViewmodel Vm) {
        // Moves the observer in slot 0 to the new viewmodel, or drops it when the new value is
        // null, before storing it. After that, only the current vm's notifications set bit 0x1.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules a later executeBindings rather than binding immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 vm, 1 reservation, 2
        // count, 3 commentText, 4 isCategorySelected, 5 reviewResponseText. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralvenor.mobile.viewmodels.ReviewViewmodel) object, fieldId);
            case 1 :
                return onChangeVmReservation((com.ralvenor.mobile.viewmodels.ReservationItemViewmodel) object, fieldId);
            case 2 :
                return onChangeVmCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmCommentText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsCategorySelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmReviewResponseText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralvenor.mobile.viewmodels.ReviewViewmodel Vm, int fieldId) {
        // Only a whole-object change (BR._all) marks the vm dirty. A notification for a single
        // property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the header's vm assignment (mask 0x43).
     */
    private boolean onChangeVmReservation(com.ralvenor.mobile.viewmodels.ReservationItemViewmodel VmReservation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds masks 0x55 and 0x45. A count change therefore reruns the image-view colors,
     * the icon list visibility and the category block visibility.
     */
    private boolean onChangeVmCount(android.databinding.ObservableField<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the comment text write (mask 0x49). The watcher depends on 0x41 and is
     * not reinstalled.
     */
    private boolean onChangeVmCommentText(android.databinding.ObservableField<java.lang.String> VmCommentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0x55, so a category change refreshes the visibility of the
     * category block (mboundView10).
     */
    private boolean onChangeVmIsCategorySelected(android.databinding.ObservableField<java.lang.Boolean> VmIsCategorySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the response text and its visibility (mask 0x61).
     */
    private boolean onChangeVmReviewResponseText(android.databinding.ObservableField<java.lang.String> VmReviewResponseText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the setters. A change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm is null: no listeners, no icons, null
        // texts, a visible title and a count treated as 0.
        java.util.List<com.ralvenor.mobile.viewmodels.IconItemViewmodel> vmIcons = null;
        com.ralvenor.mobile.viewmodels.ReviewViewmodel vm = mVm;
        int safeUnboxVmCountGet = 0;
        boolean vmIsUserInitiated = false;
        java.lang.String vmCommentTextGet = null;
        android.text.TextWatcher vmCommentsWatcher = null;
        boolean vmCountSelfIsLargerThanInt0 = false;
        boolean vmCountSelfIsLessThanInt5 = false;
        boolean vmCountSelfIsFiveInt1X = false;
        boolean safeUnboxVmIsCategorySelectedGet = false;
        com.ralvenor.mobile.viewmodels.ReservationItemViewmodel vmReservation = null;
        android.databinding.ObservableField<java.lang.Integer> vmCount = null;
        android.databinding.ObservableField<java.lang.String> vmReviewResponseText = null;
        java.lang.String vmReviewResponseTextGet = null;
        boolean vmReviewResponseTextGetIsEmpty = false;
        int mboundView8Visibility = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmIsCategorySelected = null;
        int mboundView10Visibility = 0;
        OnClickListenerImpl vmOnClickTwoAndroidViewViewOnClickListenerValueInvokeOnClickTwoViewAndroidViewViewOnClickListener = null;
        int mboundView91 = 0;
        OnClickListenerImpl1 vmOnClickOneAndroidViewViewOnClickListenerValueInvokeOnClickOneViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnClickFourAndroidViewViewOnClickListenerValueInvokeOnClickFourViewAndroidViewViewOnClickListener = null;
        int vmTitleVISIBLEGONE = 0;
        android.databinding.ObservableField<java.lang.String> vmCommentText = null;
        OnClickListenerImpl3 vmOnClickThreeAndroidViewViewOnClickListenerValueInvokeOnClickThreeViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmOnClickFiveAndroidViewViewOnClickListenerValueInvokeOnClickFiveViewAndroidViewViewOnClickListener = null;

        // Reads happen only if at least one source bit (0x1 to 0x40) is set. The derived bits set
        // inside this block are tested after it.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                        // read vm.reservation
                        vmReservation = vm != null ? vm.reservation : null;
                // Re-registering slot 1 moves the observer to the reservation object the vm holds
                // now, or removes it when that object is null.
                updateRegistration(1, vmReservation);
            }
            if ((dirtyFlags & 0x55L) != 0) {
                        // read vm.count
                        vmCount = vm != null ? vm.count : null;
                // safeUnbox turns a null Integer into 0, so a missing vm or an empty count behaves
                // as a count of 0.
                updateRegistration(2, vmCount);

                        // read ViewDataBinding.safeUnbox(vm.count.get())
                        safeUnboxVmCountGet = android.databinding.ViewDataBinding.safeUnbox(vmCount != null ? vmCount.get() : null);
                        // read vm.count.get() == 5
                        vmCountSelfIsFiveInt1X = (safeUnboxVmCountGet) == (5);
                // Records which branch of count == 5 was taken: 0x100 when the count is 5, 0x80
                // otherwise. Only 0x80 is tested later, to decide whether isCategorySelected must
                // be read.
                if((dirtyFlags & 0x55L) != 0) {
                    if(vmCountSelfIsFiveInt1X) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Mask 0x45 excludes isCategorySelected, so the > 0 test runs only for vm, count
                // or full changes. The < 5 test it gates through bit 0x4000 follows the same rule.
                if ((dirtyFlags & 0x45L) != 0) {
                        // read vm.count.get() > 0
                        vmCountSelfIsLargerThanInt0 = (safeUnboxVmCountGet) > (0);
                    if((dirtyFlags & 0x45L) != 0) {
                        if(vmCountSelfIsLargerThanInt0) {
                                // 0x4000 records count > 0, so the < 5 test below runs only in
                                // that case. Otherwise 0x2000 is set and vmCountSelfIsLessThanInt5
                                // stays false.
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
            // Listeners, icons, the watcher and the title visibility depend only on vm itself, so
            // they are computed on bit 0x1 or a full invalidate.
            if ((dirtyFlags & 0x41L) != 0) {


                // With a null vm none of these are read, and the views get null listeners, no
                // watcher and no icons.
                if (vm != null) {
                    // read vm::onClickTwo
                    vmOnClickTwoAndroidViewViewOnClickListenerValueInvokeOnClickTwoViewAndroidViewViewOnClickListener = (((mVmOnClickTwoAndroidViewViewOnClickListener == null) ? (mVmOnClickTwoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickTwoAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onClickOne
                    vmOnClickOneAndroidViewViewOnClickListenerValueInvokeOnClickOneViewAndroidViewViewOnClickListener = (((mVmOnClickOneAndroidViewViewOnClickListener == null) ? (mVmOnClickOneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickOneAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.isUserInitiated
                        vmIsUserInitiated = vm.isUserInitiated;
                    // read vm::onClickFour
                    vmOnClickFourAndroidViewViewOnClickListenerValueInvokeOnClickFourViewAndroidViewViewOnClickListener = (((mVmOnClickFourAndroidViewViewOnClickListener == null) ? (mVmOnClickFourAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnClickFourAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.icons
                        vmIcons = vm.icons;
                    // read vm::onClickThree
                    vmOnClickThreeAndroidViewViewOnClickListenerValueInvokeOnClickThreeViewAndroidViewViewOnClickListener = (((mVmOnClickThreeAndroidViewViewOnClickListener == null) ? (mVmOnClickThreeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnClickThreeAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.commentsWatcher()
                        vmCommentsWatcher = vm.commentsWatcher();
                    // read vm::onClickFive
                    vmOnClickFiveAndroidViewViewOnClickListenerValueInvokeOnClickFiveViewAndroidViewViewOnClickListener = (((mVmOnClickFiveAndroidViewViewOnClickListener == null) ? (mVmOnClickFiveAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnClickFiveAndroidViewViewOnClickListener).setValue(vm));
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(vmIsUserInitiated) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read vm.isUserInitiated ? View.GONE : View.VISIBLE
                vmTitleVISIBLEGONE = ((vmIsUserInitiated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Registers slot 3 on the current commentText field, so later changes to it set bit
            // 0x8.
            if ((dirtyFlags & 0x49L) != 0) {
                        // read vm.commentText
                        vmCommentText = vm != null ? vm.commentText : null;
                updateRegistration(3, vmCommentText);

                        // read vm.commentText.get()
                        vmCommentTextGet = vmCommentText != null ? vmCommentText.get() : null;
            }
            // The response text drives both the text and the visibility of mboundView8.
            // TextUtils.isEmpty is true for null or an empty string, which gives GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                        // read vm.reviewResponseText
                        vmReviewResponseText = vm != null ? vm.reviewResponseText : null;
                updateRegistration(5, vmReviewResponseText);

                        // read vm.reviewResponseText.get()
                        vmReviewResponseTextGet = vmReviewResponseText != null ? vmReviewResponseText.get() : null;
                        // read android.text.TextUtils.isEmpty(vm.reviewResponseText.get())
                        vmReviewResponseTextGetIsEmpty = android.text.TextUtils.isEmpty(vmReviewResponseTextGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmReviewResponseTextGetIsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(vm.reviewResponseText.get()) ? View.GONE : View.VISIBLE
                    mboundView8Visibility = ((vmReviewResponseTextGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Reached only when count > 0 was recorded. For example, count 3 gives 3 < 5 true, so the
        // icon list is shown. Count 0 skips this step and leaves the flag false.
        if ((dirtyFlags & 0x4000L) != 0) {

                    // read vm.count.get() < 5
                    vmCountSelfIsLessThanInt5 = (safeUnboxVmCountGet) < (5);
        }
        // Read only when the count is not 5 (bit 0x80). With count 5 the block is visible anyway,
        // so isCategorySelected is neither read nor re-registered and stays false here.
        if ((dirtyFlags & 0x80L) != 0) {

                    // read vm.isCategorySelected
                    vmIsCategorySelected = vm != null ? vm.isCategorySelected : null;
            updateRegistration(4, vmIsCategorySelected);

                    // read ViewDataBinding.safeUnbox(vm.isCategorySelected.get())
                    safeUnboxVmIsCategorySelectedGet = android.databinding.ViewDataBinding.safeUnbox(vmIsCategorySelected != null ? vmIsCategorySelected.get() : null);
        }
        // Worked cases: count 5 gives VISIBLE without reading the category. Count 2 with
        // isCategorySelected false gives GONE, and count 2 with true gives VISIBLE.
        if ((dirtyFlags & 0x55L) != 0) {

                // the category block is shown for a five-star rating or once a category is selected
                boolean vmCountSelfIsFiveOrCategorySelected = ((vmCountSelfIsFiveInt1X) ? (true) : (safeUnboxVmIsCategorySelectedGet));
            if((dirtyFlags & 0x55L) != 0) {
                if(vmCountSelfIsFiveOrCategorySelected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                mboundView10Visibility = ((vmCountSelfIsFiveOrCategorySelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked cases for the icon list: count 0 fails > 0 and gives GONE, count 3 gives VISIBLE,
        // and count 5 fails < 5 and gives GONE.
        if ((dirtyFlags & 0x45L) != 0) {

                // the icons are shown for a rating of one to four stars
                boolean vmCountSelfIsBetween1And4 = ((vmCountSelfIsLargerThanInt0) ? (vmCountSelfIsLessThanInt5) : (false));
            if((dirtyFlags & 0x45L) != 0) {
                if(vmCountSelfIsBetween1And4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                mboundView91 = ((vmCountSelfIsBetween1And4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes follow, each under the same mask as the values it uses, so only views whose
        // inputs changed are touched.
        if ((dirtyFlags & 0x55L) != 0) {

            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Passes vm.reservation to the header, or null when vm is null. The header binds it on
            // its own pass.
            this.mboundView11.setVm(vmReservation);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Runs only on commentText, vm or full changes. TextViewBindingAdapter.setText skips
            // the write when the content is unchanged, so text the user just typed is not
            // rewritten.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView111, vmCommentTextGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The watcher and the submit binding are applied only when vm itself changes, so edits
            // to the comment text do not reinstall them.
            com.ralvenor.www.shared.Utilities.ViewUtility.setTextWatcher(this.mboundView111, vmCommentsWatcher);
            com.ralvenor.mobile.viewmodels.ReviewViewmodel.bindRippleClickSubmit(this.mboundView12, vm);
            // The title (mboundView2) is GONE when vm.isUserInitiated is true and VISIBLE
            // otherwise, including when vm is null.
            this.mboundView2.setVisibility(vmTitleVISIBLEGONE);
            // Image views 3 to 7 call onClickOne through onClickFive in order. With a null vm each
            // one gets a null listener.
            this.mboundView3.setOnClickListener(vmOnClickOneAndroidViewViewOnClickListenerValueInvokeOnClickOneViewAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnClickTwoAndroidViewViewOnClickListenerValueInvokeOnClickTwoViewAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnClickThreeAndroidViewViewOnClickListenerValueInvokeOnClickThreeViewAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnClickFourAndroidViewViewOnClickListenerValueInvokeOnClickFourViewAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnClickFiveAndroidViewViewOnClickListenerValueInvokeOnClickFiveViewAndroidViewViewOnClickListener);
            // The icon list receives vm.icons, or null when vm is null. Its visibility is set
            // separately under mask 0x45.
            com.ralvenor.mobile.viewmodels.ReviewViewmodel.bindIcons(this.mboundView9, vmIcons);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Each of the five image views receives the same unboxed count (0 when absent) and vm
            // on every vm or count change.
            com.ralvenor.mobile.viewmodels.ReviewViewmodel.setStarColor1(this.mboundView3, safeUnboxVmCountGet, vm);
            com.ralvenor.mobile.viewmodels.ReviewViewmodel.setStarColor2(this.mboundView4, safeUnboxVmCountGet, vm);
            com.ralvenor.mobile.viewmodels.ReviewViewmodel.setStarColor3(this.mboundView5, safeUnboxVmCountGet, vm);
            com.ralvenor.mobile.viewmodels.ReviewViewmodel.setStarColor4(this.mboundView6, safeUnboxVmCountGet, vm);
            com.ralvenor.mobile.viewmodels.ReviewViewmodel.setStarColor5(this.mboundView7, safeUnboxVmCountGet, vm);
            this.mboundView9.setVisibility(mboundView91);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView8 is both filled and shown or hidden from the same response text, so an
            // empty response leaves it GONE.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmReviewResponseTextGet);
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        // Runs the header's pending bindings after this one, so the header sees the reservation
        // that was just set on it.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The viewmodel that clicks are forwarded to; it is replaced on each bind with a non-null
         * vm.
         */
        private com.ralvenor.mobile.viewmodels.ReviewViewmodel value;
        public OnClickListenerImpl setValue(com.ralvenor.mobile.viewmodels.ReviewViewmodel value) {
            this.value = value;
            // Returning null for a null vm means a view gets no listener instead of one holding a
            // null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickTwo; this unsuffixed class is installed on mboundView4, the
            // second image view.
            value.onClickTwo(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReviewViewmodel value;
        public OnClickListenerImpl1 setValue(com.ralvenor.mobile.viewmodels.ReviewViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickOne; installed on mboundView3, the first image view.
            value.onClickOne(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReviewViewmodel value;
        public OnClickListenerImpl2 setValue(com.ralvenor.mobile.viewmodels.ReviewViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickFour; installed on mboundView6.
            value.onClickFour(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReviewViewmodel value;
        public OnClickListenerImpl3 setValue(com.ralvenor.mobile.viewmodels.ReviewViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickThree; installed on mboundView5.
            value.onClickThree(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ralvenor.mobile.viewmodels.ReviewViewmodel value;
        public OnClickListenerImpl4 setValue(com.ralvenor.mobile.viewmodels.ReviewViewmodel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to onClickFive; installed on mboundView7, the last image view.
            value.onClickFive(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
