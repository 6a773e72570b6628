/*
 * Drives a review screen made of a one-to-five star rating, a free-text comment and a grid of
 * problem categories taken from the app settings. Star clicks go through updateReview, which
 * stores the count and picks the prompt text, and the star binding adapters read that count to
 * choose active or inactive images. Category icons are built with a reference to this view model,
 * and updateCategorySelectionStatus recomputes whether any of them is highlighted. Submit gathers
 * the comment, the count and the highlighted category ids into one request and posts it through
 * the user controller under the reservation's confirmation.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.controllers.UserController;
import com.ralvenor.mobile.databinding.ViewIconItemBinding;
import com.ralvenor.www.apiclient.formatters.IconItem;
import com.ralvenor.www.apiclient.formatters.TransactionReviewRequest;
import com.ralvenor.www.shared.adapters.RecyclerBindingAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ReviewViewmodel extends RalveNorBaseViewmodel {

    public ObservableField<String> reviewResponseText = new ObservableField<>("");
    public ObservableField<String> commentText = new ObservableField<>("");
    public ObservableField<Integer> count = new ObservableField<>(0);
    public ObservableField<Boolean> isCategorySelected = new ObservableField<>(false);
    public List<IconItemViewmodel> icons = new ArrayList<IconItemViewmodel>();

    private UserController userController;

    public ReservationItemViewmodel reservation;
    public boolean isUserInitiated;

    public ReviewViewmodel(ReservationItemViewmodel reservationVm, boolean isUserInitiated, UserController userController, RalveNorBaseActivity context) {
        super(context);

        this.userController = userController;
        this.reservation = reservationVm;
        this.isUserInitiated = isUserInitiated;

        this.reviewResponseText.set("");

        // Without settings or categories the icon list stays empty, so no category can be chosen
        // and submit sends an empty id list.
        if (RalveNorApplication.appSettings != null &&
                RalveNorApplication.appSettings.getBadReviewCategories() != null) {
            for (IconItem item : RalveNorApplication.appSettings.getBadReviewCategories()) {
                this.icons.add(new IconItemViewmodel(item, this, context));
            }
        }
    }

    /**
     * Sets isCategorySelected to true as soon as one highlighted icon is found, and to false when
     * none is, which includes an empty icon list.
     */
    public void updateCategorySelectionStatus() {
        // update isCategorySelected

        for (IconItemViewmodel vm : this.icons) {
            if (vm.isHighlighted.get()) {
                this.isCategorySelected.set(true);
                return;
            }
        }

        this.isCategorySelected.set(false);
    }

    public void onClickOne(View view) {
        updateReview(1);
    }

    public void onClickTwo(View view) {
        updateReview(2);
    }

    public void onClickThree(View view) {
        updateReview(3);
    }

    public void onClickFour(View view) {
        updateReview(4);
    }

    public void onClickFive(View view) {
        updateReview(5);
    }

    public void onClickClose(View view) {
        context.finishWithCustomTransaction();
    }

    /**
     * The rating is whatever count holds, which is 0 if no star was clicked. The comment comes
     * from commentText as kept current by commentsWatcher. Category ids follow the order of icons,
     * not the order in which they were picked.
     */
    public void onClickSubmit(View view) {
        TransactionReviewRequest request = new TransactionReviewRequest();

        request.setReview(this.commentText.get());
        request.setRating(this.count.get());

        List<Integer> categories = new ArrayList<>();

        for (IconItemViewmodel item : this.icons) {
            if (item.isHighlighted.get()) {
                categories.add(item.iconItem.getId());
            }
        }

        request.setCategoryIds(categories);

        userController.postReservationReview(this.reservation.reservation.getConfirmation(), request);
    }

    /**
     * Copies the field's text into commentText on every change; the other two callbacks do
     * nothing, and each call returns a new watcher.
     */
    public TextWatcher commentsWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                commentText.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        };
    }

    /**
     * A null list binds as empty. The two-column grid is set only when the RecyclerView has no
     * layout manager yet, so one set elsewhere is kept. Nested scrolling is turned off, and every
     * call replaces the adapter.
     */
    @BindingAdapter("bind:icons")
    public static void bindIcons(View view, List<IconItemViewmodel> viewmodels) {

        if (viewmodels == null)
            viewmodels = new ArrayList<>();

        RecyclerView recyclerView = (RecyclerView) view;
        if (recyclerView.getLayoutManager() == null)
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        recyclerView.setNestedScrollingEnabled(false);

        RecyclerBindingAdapter<ViewIconItemBinding, IconItemViewmodel> adapter =
                new RecyclerBindingAdapter<ViewIconItemBinding, IconItemViewmodel>(R.layout.view_icon_item, viewmodels) {
                    @Override
                    protected void updateBinding(ViewIconItemBinding binding, IconItemViewmodel viewmodel) {
                        binding.setVm(viewmodel);
                    }
                };

        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("bind:rippleOnClickSubmit")
    public static void bindRippleClickSubmit(View view, final ReviewViewmodel vm) {
        RippleView rv = (RippleView) view;

        rv.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickSubmit(rippleView);
            }
        });
    }

    /**
     * Each star adapter redraws one star from vm.count rather than from the bound value, and star
     * n is active when count is at least n. For example, a count of 3 shows stars 1–3 active and
     * stars 4–5 inactive.
     */
    @BindingAdapter({"bind:starCount1", "bind:vm"})
    public static void setStarColor1(View view, int index, ReviewViewmodel vm){
        vm.setStarImage(view, 1);
    }

    @BindingAdapter({"bind:starCount2", "bind:vm"})
    public static void setStarColor2(View view, int index, ReviewViewmodel vm){
        vm.setStarImage(view, 2);
    }

    @BindingAdapter({"bind:starCount3", "bind:vm"})
    public static void setStarColor3(View view, int index, ReviewViewmodel vm){
        vm.setStarImage(view, 3);
    }

    @BindingAdapter({"bind:starCount4", "bind:vm"})
    public static void setStarColor4(View view, int index, ReviewViewmodel vm){
        vm.setStarImage(view, 4);
    }

    @BindingAdapter({"bind:starCount5", "bind:vm"})
    public static void setStarColor5(View view, int index, ReviewViewmodel vm) {
        vm.setStarImage(view, 5);
    }

    /**
     * The view must be an ImageView; half is the star's position from 1 to 5, compared against
     * count to choose the active or inactive image.
     */
    public void setStarImage(View view, int half) {
        ImageView imageView = (ImageView) view;

        if (this.count.get() >= half)
            Picasso.with(view.getContext()).load(R.mipmap.star_active).into(imageView);
        else
            Picasso.with(view.getContext()).load(R.mipmap.star_inactive).into(imageView);
    }

    /**
     * Stores the rating first, then sets the prompt: 0 to 4 show the what-went-wrong message and 5
     * clears it. Any other value still updates count but leaves the prompt as it was.
     */
    private void updateReview(int count) {

        this.count.set(count);

        switch (count) {
            case 0:
                reviewResponseText.set(context.getString(R.string.message_review_what_went_wrong));
                break;
            case 1:
                reviewResponseText.set(context.getString(R.string.message_review_what_went_wrong));
                break;
            case 2:
                reviewResponseText.set(context.getString(R.string.message_review_what_went_wrong));
                break;
            case 3:
                reviewResponseText.set(context.getString(R.string.message_review_what_went_wrong));
                break;
            case 4:
                reviewResponseText.set(context.getString(R.string.message_review_what_went_wrong));
                break;
            case 5:
                reviewResponseText.set("");
                break;
            default:
                break;
        }
    }
}
