/*
 * Drives a walkthrough pager with one frame per slide in RalveNorApplication.walkthrough and a row
 * of dot indicators. When the layout binds the adapter attribute, bindFrames stores the ViewPager,
 * keeps currentIndex in step with page changes, sets onClose, builds the frame viewmodels and
 * installs a fragment adapter that uses this object as its fragment factory. bindDots runs
 * whenever currentIndex changes and redraws one dot per frame, marking the current one.
 * walkThroughActivity must be assigned before binding, because bindFrames and bindDots both use
 * it.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.WalkThroughActivity;
import com.ralvenor.mobile.adapters.ViewPagerBindingAdapter;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.mobile.databinding.ViewDotIndicatorBinding;
import com.ralvenor.mobile.fragments.WalkThroughFrameFragment;
import com.ralvenor.www.apiclient.formatters.WalkthroughSlide;
import com.ralvenor.www.shared.adapters.ListBindingAdapter;
import com.ralvenor.www.shared.interfaces.InstanceFactory;

import java.util.ArrayList;
import java.util.List;

public class WalkThroughActivityViewmodel extends RalveNorBaseViewmodel implements InstanceFactory<WalkThroughFrameFragment> {

    public ViewPager viewPager;
    public WalkThroughActivity walkThroughActivity;
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public List<WalkThroughFrameViewmodel> vms;
    public Runnable onClose;
    private Gson gson;

    public WalkThroughActivityViewmodel(Gson gson) {
        // The superclass gets a null activity. Code here uses walkThroughActivity instead.
        super(null);
        this.gson = gson;
    }

    @BindingAdapter("bind:adapter")
    static public void bindFrames(View v, final WalkThroughActivityViewmodel vm) {
        final ViewPager view = (ViewPager) v;
        vm.viewPager = view;
        // Keeps up to two pages on each side of the current page alive.
        view.setOffscreenPageLimit(2);

        view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Updating currentIndex makes the binding call bindDots again with the new
                // position.
                vm.currentIndex.set(position);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        vm.onClose = new Runnable() {
            @Override
            public void run() {
                vm.walkThroughActivity.finishWithCustomTransaction();
            }
        };

        vm.vms = new ArrayList<>();
        int i = 0;
        // With four slides, lastIndex is 3, so only the fourth frame is flagged as last. With a
        // single slide, that frame is both first and last.
        int lastIndex = RalveNorApplication.walkthrough.getSlides().size() - 1;
        for (WalkthroughSlide slide : RalveNorApplication.walkthrough.getSlides()) {
            WalkThroughFrameViewmodel vmf = new WalkThroughFrameViewmodel(
                    slide.getTitle(),
                    slide.getBody(),
                    slide.getImageUrl(),
                    i == 0,
                    i == lastIndex,
                    null,
                    vm.walkThroughActivity
            );

            i++;
            vm.vms.add(vmf);
        }


        if (vm != null) {
            // The viewmodel itself is the InstanceFactory for the adapter, which gets each
            // fragment from newObject.
            ViewPagerBindingAdapter<WalkThroughFrameViewmodel, WalkThroughFrameFragment> adapter = new ViewPagerBindingAdapter<>(vm.vms, vm, vm.walkThroughActivity.getSupportFragmentManager(), vm.gson);
            view.setAdapter(adapter);
            // Opens the pager at the stored index, which is 0 unless a page was selected before
            // this binding.
            view.setCurrentItem(vm.currentIndex.get());
        }

    }

    @BindingAdapter({"bind:currentIndex", "bind:dots"})
    static public void bindDots(View v, int currentIndex, WalkThroughActivityViewmodel vm) {
        final LinearLayout linearLayout = (LinearLayout) v;

        ArrayList<DotIndicatorViewmodel> list = new ArrayList<>();
        // Depends on vms, which bindFrames fills, so the frames must be bound before the dots.
        for (int i=0;i<vm.vms.size();i++) {
            DotIndicatorViewmodel vmd = new DotIndicatorViewmodel(false,vm.walkThroughActivity);
            if (currentIndex == i) {
                vmd.isCurrent = true;
            }
            list.add(vmd);
        }

        // Passes -1 where the vehicle list passes a divider layout.
        ListBindingAdapter<ViewDotIndicatorBinding, DotIndicatorViewmodel> listBindingAdapter = new ListBindingAdapter<ViewDotIndicatorBinding, DotIndicatorViewmodel>(R.layout.view_dot_indicator, -1, list,  linearLayout) {
            @Override
            protected void updateBinding(ViewDotIndicatorBinding binding, DotIndicatorViewmodel currentVm) {
                binding.setVm(currentVm);
            }
        };

        listBindingAdapter.bind();

    }

    public void onClickBack(View view) {
        if (this.viewPager != null) {
            // On the first page this asks for index -1, which ViewPager clamps to 0.
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1, true);
        }
    }

    public void onClickClose(View view) {
        // Clicks are ignored until bindFrames has set onClose.
        if (this.onClose != null) {
            this.onClose.run();
        }
    }

    @Override
    public WalkThroughFrameFragment newObject() {
        return new WalkThroughFrameFragment();
    }
}
