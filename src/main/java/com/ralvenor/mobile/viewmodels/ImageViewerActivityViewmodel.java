/*
 * Prepares the pages of a full-screen image viewer. The constructor wraps each image in a zoomable
 * ImageViewmodel with an "n/total" footnote and remembers which page shows the current image. The
 * adapter binding hands those pages to a ViewPager and jumps to that page. imageViewerActivity
 * must be assigned before the binding runs, because the pager adapter needs its fragment manager
 * and application component.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralvenor.mobile.activities.ImageViewerActivity;
import com.ralvenor.mobile.adapters.SlideImageAdapter;
import com.ralvenor.mobile.application.RalveNorApplication;
import com.ralvenor.www.apiclient.formatters.Image;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerActivityViewmodel extends RalveNorBaseViewmodel
{
    public ImageViewerActivity imageViewerActivity;
    public List<ImageViewmodel> imageVms = new ArrayList<>();
    public int currentIndex = 0;

    public ImageViewerActivityViewmodel(List<Image> images, Image currentImage, String caption)
    {
        // Gives the base class a null context; this class reaches the activity only through
        // imageViewerActivity.
        super(null);

        // The counter starts at 1 for the footnote, so the matching page index is i - 1. For
        // example, the third of five images gets "3/5" and index 2. Matching is by image path: if
        // several images share the path the last one wins, and if none matches the index stays 0.
        Integer i = 1;
        String totalImages = Integer.toString(images.size());
        for (Image image : images)
        {
            ImageViewmodel imageVm = new ImageViewmodel(image, image.getImagePath(), caption, i.toString() + "/" + totalImages);
            if (currentImage.getImagePath().equals(image.getImagePath()))
            {
                currentIndex = i - 1;
            }
            i++;
            imageVm.allowPinchZoom = true;
            imageVms.add(imageVm);
        }
    }

    @BindingAdapter("bind:adapter")
    public static void bindImages(View view, ImageViewerActivityViewmodel vm)
    {
        ViewPager pager = (ViewPager)view;
        // With a null view model the pager is left without an adapter.
        if (vm != null)
        {
            SlideImageAdapter adapter = new SlideImageAdapter(vm.imageVms, vm.imageViewerActivity.getSupportFragmentManager(),
                    ((RalveNorApplication) vm.imageViewerActivity.getApplication()).getApplicationComponent());
            pager.setAdapter(adapter);
            pager.setCurrentItem(vm.currentIndex);
        }
    }
}
