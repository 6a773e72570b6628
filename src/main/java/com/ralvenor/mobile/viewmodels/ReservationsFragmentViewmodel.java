/*
 * Holds three lists of reservation rows for a data-bound screen, plus the binding adapters that
 * render them into LinearLayouts. The constructor passes the user model's upcoming reservations to
 * setActiveReservations, which splits them by start time into current and upcoming, and passes its
 * past reservations to setPastReservations. Each setter wraps results in ReservationItemViewmodel
 * rows, updates a has-items flag and notifies the binding. Current and upcoming lists are rendered
 * in full. Past rows are paged in blocks through static state that the past adapter shares with
 * showMorePastReservations.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvenor.mobile.BR;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.PermissionController;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.mobile.databinding.ViewReservationHeaderBinding;
import com.ralvenor.mobile.events.ScrollViewBottomReachedEvent;
import com.ralvenor.mobile.utilities.DatetimeUtility;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.mobile.widgets.EndlessScrollView;
import com.ralvenor.www.apiclient.formatters.TransactionGetResult;
import com.ralvenor.www.shared.adapters.ListBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class ReservationsFragmentViewmodel extends RalveNorBaseViewmodel {

    private List<ReservationItemViewmodel> upcomingReservations;
    private List<ReservationItemViewmodel> currentReservations;
    private List<ReservationItemViewmodel> pastReservations;
    /**
     * Each flag is true only when its list has at least one row after conversion, so current and
     * upcoming lists whose entries were all refunded still leave their flag false.
     */
    private boolean hasPast;
    private boolean hasUpcoming;
    private boolean hasCurrent;

    private UserController userController;
    private UserModel userModel;

    private PermissionController permissionController;

    /**
     * Number of past rows bound per page: the first block is bound by the past binding adapter and
     * each further block by showMorePastReservations.
     */
    public final static int blockSize = 15;

    /**
     * Paging position in the past list. It is static, so all instances share it and the last bound
     * past container. setPastReservations(View, List) resets it to 0, and each getNextBlock call
     * moves it forward. ReservationsFragment releases the container when its view is destroyed.
     */
    public static int currentIndex = 0;

    /**
     * Last LinearLayout bound by the "past" adapter; because it is static,
     * showMorePastReservations on any instance appends to it, and it stays null until that adapter
     * has run.
     */
    public static LinearLayout pastReservationContainer;



    public ReservationsFragmentViewmodel(UserModel userModel, UserController userController, PermissionController permissionController, RalveNorBaseActivity context) {

        super(context);

        this.userModel = userModel;

        this.userController = userController;
        this.permissionController = permissionController;

        // With no user model the three lists stay null and all three flags keep their default of
        // false.
        if (this.userModel != null) {
            this.setActiveReservations(this.userModel.getUpcomingReservations());
            this.setPastReservations(this.userModel.getPastReservations());
        }
    }

    /**
     * Splits active reservations by start time: a start strictly before now goes to current, and a
     * start at or after now goes to upcoming. For example, at 10:00 a reservation starting 09:30
     * is current and one starting 10:00 is upcoming. A null result gives two empty lists, which
     * still clears both flags and notifies the binding.
     */
    public void setActiveReservations(List<TransactionGetResult> result)
    {
        List<TransactionGetResult> currentList = new ArrayList<TransactionGetResult>();
        List<TransactionGetResult> upcomingList = new ArrayList<TransactionGetResult>();

        if (result != null) {
            // Now is read once, so every entry in the loop is compared against the same instant.
            DateTime currentDatetime = DatetimeUtility.now();

            for (TransactionGetResult tgr : result) {
                // Only the start of the range (first) decides the split; the end is never
                // examined.
                LocalDateTime start = FormatterHelpers.getReservationDateTimeRange(tgr).first;

                if (start.isBefore(currentDatetime.toLocalDateTime())) {
                    currentList.add(tgr);
                } else
                    upcomingList.add(tgr);
            }
        }

        setUpcomingReservations(upcomingList);
        setCurrentReservations(currentList);
    }

    @Bindable
    public List<ReservationItemViewmodel> getCurrentReservations()
    {
        return this.currentReservations;
    }

    /**
     * A null list is treated as empty, so after this call the getter never returns null and
     * hasCurrent becomes false.
     */
    public void setCurrentReservations(List<TransactionGetResult> currentReservations) {
        if (currentReservations == null)
            currentReservations = new ArrayList<TransactionGetResult>();

        // Non-past conversion drops refunded entries, so the row count can be lower than the input
        // size.
        this.currentReservations = convertToReservationViewmodels(currentReservations, false);

        setHasCurrent(this.currentReservations.size() > 0);

        this.notifyPropertyChanged(BR.currentReservations);
    }

    @Bindable
    public List<ReservationItemViewmodel> getPastReservations() {
        return this.pastReservations;
    }

    public void setPastReservations(List<TransactionGetResult> pastReservations) {
        if (pastReservations == null)
            pastReservations = new ArrayList<TransactionGetResult>();

        // Past conversion keeps refunded entries, unlike the current and upcoming lists.
        this.pastReservations = convertToReservationViewmodels(pastReservations, true);

        setHasPast(this.pastReservations.size() > 0);

        this.notifyPropertyChanged(BR.pastReservations);
    }

    @Bindable
    public List<ReservationItemViewmodel> getUpcomingReservations() {
        return this.upcomingReservations;
    }

    public void setUpcomingReservations(List<TransactionGetResult> upcomingReservations) {
        if (upcomingReservations == null)
            upcomingReservations = new ArrayList<TransactionGetResult>();

        this.upcomingReservations = convertToReservationViewmodels(upcomingReservations, false);

        setHasUpcoming(this.upcomingReservations.size() > 0);

        this.notifyPropertyChanged(BR.upcomingReservations);
    }

    @Bindable
    public boolean getHasCurrent() {
        return hasCurrent;
    }

    public void setHasCurrent(boolean value) {
        this.hasCurrent = value;
        this.notifyPropertyChanged(BR.hasCurrent);
    }

    @Bindable
    public boolean getHasUpcoming() {
        return hasUpcoming;
    }

    public void setHasUpcoming(boolean hasUpcoming) {
        this.hasUpcoming = hasUpcoming;
        this.notifyPropertyChanged(BR.hasUpcoming);
    }

    @Bindable
    public boolean getHasPast() {
        return hasPast;
    }

    public void setHasPast(boolean hasPast) {
        this.hasPast = hasPast;
        this.notifyPropertyChanged(BR.hasPast);
    }

    /**
     * Binds every current row at once into the view carrying the attribute; that view must be a
     * LinearLayout or the cast throws. Rows use the reservation header layout, and the divider
     * layout is passed alongside.
     */
    @BindingAdapter("bind:current")
    public static void setCurrentReservations(View view, List<ReservationItemViewmodel> viewmodels) {
        LinearLayout container = (LinearLayout) view;

        new ListBindingAdapter<ViewReservationHeaderBinding, ReservationItemViewmodel>
                (R.layout.view_reservation_header, R.layout.view_divider, viewmodels, container) {
            @Override
            protected void updateBinding(ViewReservationHeaderBinding binding, ReservationItemViewmodel viewmodel) {
                binding.setVm(viewmodel);
            }
        }.bind();
    }

    /**
     * Stores the container for later paging, restarts paging at 0, then binds only the first block
     * of at most 15 rows. Because the index and the container are static, binding another instance
     * restarts the shared paging state.
     */
    @BindingAdapter("bind:past")
    public static void setPastReservations(View view, List<ReservationItemViewmodel> viewmodels) {
        pastReservationContainer = (LinearLayout) view;

        currentIndex = 0;

        List<ReservationItemViewmodel> list = getNextBlock(viewmodels);

        new ListBindingAdapter<ViewReservationHeaderBinding, ReservationItemViewmodel>
                (R.layout.view_reservation_header, R.layout.view_divider, list, pastReservationContainer) {
            @Override
            protected void updateBinding(ViewReservationHeaderBinding binding, ReservationItemViewmodel viewmodel) {
                binding.setVm(viewmodel);
            }
        }.bind();
    }

    @BindingAdapter("bind:upcoming")
    public static void setUpcomingReservations(View view, List<ReservationItemViewmodel> viewmodels) {

        LinearLayout container = (LinearLayout) view;

        new ListBindingAdapter<ViewReservationHeaderBinding, ReservationItemViewmodel>
                (R.layout.view_reservation_header, R.layout.view_divider, viewmodels, container) {
            @Override
            protected void updateBinding(ViewReservationHeaderBinding binding, ReservationItemViewmodel viewmodel) {
                binding.setVm(viewmodel);
            }
        }.bind();
    }

    /**
     * Forwards the scroll view's bottom-reached callback as a ScrollViewBottomReachedEvent on this
     * view model's event bus, leaving subscribers to decide what to load; the view must be an
     * EndlessScrollView.
     */
    @BindingAdapter("bind:scroll")
    public static void setScrollView(View view, final ReservationsFragmentViewmodel vm) {

        EndlessScrollView scrollView = (EndlessScrollView) view;

        scrollView.setOnEndlessScrollViewListener(new EndlessScrollView.OnScrollViewListener() {
            @Override
            public void onScrollViewBottomReached(EndlessScrollView scrollView) {
                vm.eventBus.post(new ScrollViewBottomReachedEvent(scrollView));
            }
        });
    }

    /**
     * Appends the next block of past reservations to the container stored by the "past" binding.
     * It does nothing before that binding has run, after its view is destroyed, or once every row
     * is shown.
     */
    public void showMorePastReservations() {

        if (pastReservationContainer != null) {
            // Pages over this instance's pastReservations using the shared static index, so it
            // continues from where the past adapter or the previous call stopped.
            List<ReservationItemViewmodel> list = ReservationsFragmentViewmodel.getNextBlock(this.pastReservations);

            if (list != null && list.size() > 0) {

                // The divider is inflated without attaching (false) and then added by hand, so it
                // sits between the rows already shown and the block being appended.
                View divider = LayoutInflater.from(pastReservationContainer.getContext())
                        .inflate(R.layout.view_divider, pastReservationContainer, false);

                pastReservationContainer.addView(divider);

                new ListBindingAdapter<ViewReservationHeaderBinding, ReservationItemViewmodel>
                        (R.layout.view_reservation_header, R.layout.view_divider, list, pastReservationContainer, true) {
                    @Override
                    protected void updateBinding(ViewReservationHeaderBinding binding, ReservationItemViewmodel viewmodel) {
                        binding.setVm(viewmodel);
                    }
                }.bind();
            }

        }
    }


    /**
     * Wraps each result in a ReservationItemViewmodel that shares this view model's controllers,
     * user model and context. When isPast is false, refunded results are skipped; when it is true,
     * every result is kept. A null list gives an empty list.
     */
    private List<ReservationItemViewmodel> convertToReservationViewmodels(List<TransactionGetResult> list, boolean isPast) {
        List<ReservationItemViewmodel> viewmodels = new ArrayList<ReservationItemViewmodel>();

        if (list != null)
        {
            for (TransactionGetResult result : list)
            {
                ReservationItemViewmodel vm = new ReservationItemViewmodel(result, this.userController,this.userModel, this.permissionController, this.context);

                if (!isPast && result.getIsRefunded())
                    continue;

                viewmodels.add(vm);
            }
        }

        return viewmodels;
    }

    /**
     * Returns the slice that starts at currentIndex and holds at most blockSize items, then moves
     * the static index past it. With 40 items, successive calls return items 0–14, 15–29 and
     * 30–39, then an empty list, and the index stays at 40. A null list also returns empty and
     * leaves the index unchanged.
     */
    private static List<ReservationItemViewmodel> getNextBlock(List<ReservationItemViewmodel> items) {
        List<ReservationItemViewmodel> list = new ArrayList<ReservationItemViewmodel>();

        if (items != null) {

            int count = items.size();

            if (currentIndex < count) {
                int maxIndex = Math.min(count, currentIndex + blockSize);

                // subList gives a view backed by items rather than a copy, so structural changes
                // to items after this call would affect the returned block.
                list = items.subList(currentIndex, maxIndex);

                currentIndex = maxIndex;
            }
        }

        return list;
    }
}
