/*
 * Switches a search filter between daily and monthly date selection and reports the chosen range
 * over the event bus. Both sub-view-models are built from the same LocationSearchModel, and
 * isDailyMode, seeded from that model, decides which one Apply and Reset read. Each result goes
 * out as a DatetimeRangeChangeRequestedEvent whose last argument is true for monthly. The two
 * highlight adapters recolor the mode toggles.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.LocationSearchModel;
import com.ralvenor.mobile.events.DatetimeRangeChangeRequestedEvent;
import com.ralvenor.mobile.events.EventViewRequestedEvent;

public class SearchFilterViewmodel extends RalveNorBaseViewmodel {

    /**
     * True selects the daily sub-view-model; the constructor replaces the initial true with the
     * model's own setting.
     */
    public ObservableField<Boolean> isDailyMode = new ObservableField<>(true);

    public DailySearchViewmodel dailyViewmodel;
    public MonthlySearchViewmodel monthlyViewmodel;

    public SearchFilterViewmodel(LocationSearchModel model, RalveNorBaseActivity context) {
        super(context);

        this.dailyViewmodel = new DailySearchViewmodel(model, context);
        this.monthlyViewmodel = new MonthlySearchViewmodel(model, context);

        this.isDailyMode.set(!model.getIsMonthly());
    }

    /**
     * Sends the range of whichever mode is active; switching modes on its own posts nothing.
     */
    public void onClickApply(View view) {
        if (this.isDailyMode.get())
            this.eventBus.post(new DatetimeRangeChangeRequestedEvent(this.dailyViewmodel.startDatetime, this.dailyViewmodel.endDatetime, false));
        else
            this.eventBus.post(new DatetimeRangeChangeRequestedEvent(this.monthlyViewmodel.startDatetime, this.monthlyViewmodel.startDatetime, true));
    }

    /**
     * Only flips the mode; no range event is sent until Apply or Reset.
     */
    public void onClickDaily(View view) {

        this.isDailyMode.set(true);
    }

    public void onClickMonthly(View view) {
        this.isDailyMode.set(false);
    }

    /**
     * In daily mode with an event visible, Reset asks for the event view instead of resetting
     * dates. Otherwise the active mode is reset first and its range is posted afterwards, so
     * listeners receive the values after the reset.
     */
    public void onClickReset(View view) {
        if (this.isDailyMode.get()) {
            if (dailyViewmodel.isEventVisible.get())
                eventBus.post(new EventViewRequestedEvent());
            else {
                this.dailyViewmodel.reset();
                this.eventBus.post(new DatetimeRangeChangeRequestedEvent(this.dailyViewmodel.startDatetime, this.dailyViewmodel.endDatetime, false));
            }
        } else {
            this.monthlyViewmodel.reset();
            this.eventBus.post(new DatetimeRangeChangeRequestedEvent(this.monthlyViewmodel.startDatetime, this.monthlyViewmodel.startDatetime, true));
        }
    }

    /**
     * Apply runs from the ripple's completion callback; the view must be a RippleView.
     */
    @BindingAdapter("bind:rippleOnClickApply")
    public static void bindRippleClickApply(View view, final SearchFilterViewmodel vm) {

        RippleView rv = (RippleView) view;

        rv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickApply(rippleView);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickReset")
    public static void bindRippleClickReset(View view, final SearchFilterViewmodel vm) {
        RippleView rv = (RippleView) view;

        rv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickReset(rippleView);
            }
        });
    }

    /**
     * The background is tinted only when it is a GradientDrawable, and any other background is
     * left as it is; the view must be a TextView. Highlighted gives an orange fill with white
     * text, and not highlighted gives a white fill with orange text.
     */
    @BindingAdapter({"bind:isDailyHighlighted", "bind:vm"})
    public static void setDaily (View view, boolean isHighlighted, SearchFilterViewmodel vm) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable shapeDrawable = (GradientDrawable) background;
            if (isHighlighted) {
                shapeDrawable.setColor(vm.context.getResources().getColor(R.color.orange));
            } else {
                shapeDrawable.setColor(vm.context.getResources().getColor(R.color.white));
            }
        }

        TextView tv = (TextView) view;

        if (isHighlighted) {
            tv.setTextColor(vm.context.getResources().getColor(R.color.white));
        } else {
            tv.setTextColor(vm.context.getResources().getColor(R.color.orange));
        }
    }

    /**
     * Uses the opposite colour pairing from the daily toggle: highlighted gives a white fill with
     * orange text, and not highlighted gives an orange fill with white text.
     */
    @BindingAdapter({"bind:isMonthlyHighlighted", "bind:vm"})
    public static void setMonthly(View view, boolean isHighlighted, SearchFilterViewmodel vm) {
        Drawable background = view.getBackground();
        if (background instanceof  GradientDrawable) {
            GradientDrawable shapeDrawable = (GradientDrawable) background;
            if (isHighlighted) {
                shapeDrawable.setColor(vm.context.getResources().getColor(R.color.white));
            } else {
                shapeDrawable.setColor(vm.context.getResources().getColor(R.color.orange));
            }
        }

        TextView tv = (TextView) view;

        if (isHighlighted) {
            tv.setTextColor(vm.context.getResources().getColor(R.color.orange));
        } else {
            tv.setTextColor(vm.context.getResources().getColor(R.color.white));
        }
    }
}
