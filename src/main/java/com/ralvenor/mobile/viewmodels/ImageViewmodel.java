/*
 * Wraps one image for display in lists and in the viewer. A tap posts a LocationImageClickedEvent,
 * carrying the image and the tapped view, on the event bus. The url/zoom binding loads the picture
 * with Picasso and attaches pinch zoom only when allowPinchZoom is true and the load succeeds; the
 * viewer sets that flag for its pages.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.ralvenor.mobile.events.LocationImageClickedEvent;
import com.ralvenor.www.apiclient.formatters.Image;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewmodel extends RalveNorBaseViewmodel
{
    public Image image;
    public String url;
    public String title;
    public String footNote;
    public boolean allowPinchZoom = false;

    public ImageViewmodel(Image image, String url, String title, String footNote)
    {
        // Built with a null context; only the event bus is used on tap.
        super(null);
        this.image = image;
        this.url = url;
        this.title = title;
        this.footNote = footNote;
    }

    @Override
    public void onClick(View view)
    {
        eventBus.post(new LocationImageClickedEvent(image, view));
    }

    @BindingAdapter({"bind:url", "bind:zoom"})
    public static void setImageSource(View view, final String url, final boolean allowPinchZoom)
    {
        final ImageView imageView = (ImageView)view;
        Picasso.with(view.getContext()).load(url).into(imageView, new Callback()
        {
            @Override
            public void onSuccess()
            {
                // Zoom is attached only once the image has loaded, so a failed load leaves a plain
                // ImageView.
                if (allowPinchZoom)
                {
                    PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
                }
            }

            @Override
            public void onError()
            {

            }
        });
    }
}
