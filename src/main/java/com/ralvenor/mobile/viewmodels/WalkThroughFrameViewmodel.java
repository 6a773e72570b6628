/*
 * Holds the content of a single walkthrough frame: title, description, image URL and first/last
 * flags. Its binding adapters load that image as an animated GIF or a still picture. An image URL
 * ending in "gif", ignoring case, is fetched as bytes by the nested GifDataDownloader on a
 * background thread and played in a GifImageView. Any other URL is loaded into an ImageView with
 * Picasso. The action button runs an optional Runnable when its ripple animation finishes.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.andexert.library.RippleView;
import com.felipecsl.gifimageview.library.GifImageView;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.www.shared.Utilities.ByteArrayHttpClient;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.squareup.picasso.Picasso;

public class WalkThroughFrameViewmodel extends RalveNorBaseViewmodel {

    public String imageUrl;
    public String title;
    public String description;
    public String buttonText;

    public boolean isImageOnly = false;

    public Runnable onAction;

    public boolean isLast;
    public boolean isFirst;
    public boolean isAnim = false;

    public WalkThroughFrameViewmodel(String title, String description, String imageUrl, boolean isFirst, boolean isLast, Runnable action, RalveNorBaseActivity baseActivity) {
        super(baseActivity);
        this.imageUrl = imageUrl;
        this.title = title;
        this.description = description;
        this.onAction = action;
        this.isFirst = isFirst;
        this.isLast = isLast;

        // A frame counts as image-only when both its title and description are empty.
        this.isImageOnly = TextUtils.isEmpty(this.title) && TextUtils.isEmpty(this.description);

        if (!TextUtils.isEmpty(this.imageUrl)) {
            // The extension check compares the URL's last three characters, so "intro.GIF" gives
            // true and "intro.png" gives false. An empty or null URL leaves isAnim false.
            this.isAnim = (StringUtility.getLast(this.imageUrl, 3).toLowerCase()).equals("gif");
        }
    }

    @BindingAdapter("bind:animUrl")
    public static void setAnimSource(View v, final WalkThroughFrameViewmodel vm) {
        // Only animated frames are handled here. setImageSource handles all other frames, so each
        // frame loads its image through exactly one adapter.
        if (vm.isAnim) {
            final GifImageView view = (GifImageView) v;

            new GifDataDownloader() {
                @Override
                protected void onPostExecute(byte[] bytes) {
                    // onPostExecute runs on the main thread. A null or empty result leaves the
                    // view unchanged and does not start the animation.
                    if (bytes != null && bytes.length > 0) {
                        view.setBytes(bytes);
                        view.startAnimation();
                    }
                }
            }.execute(vm.imageUrl);
        }
    }

    @BindingAdapter("bind:imageUrl")
    public static void setImageSource(View v, final WalkThroughFrameViewmodel vm) {
        if (!vm.isAnim) {
            // An empty URL skips loading, so the ImageView keeps whatever it already shows.
            if (!TextUtils.isEmpty(vm.imageUrl)) {
                final ImageView view = (ImageView) v;

                Picasso.with(v.getContext())
                        .load(vm.imageUrl)
                        .into(view);
            }
        }
    }

    @BindingAdapter("bind:rippleOnClickAction")
    public static void rippleOnClickAction(View view, final WalkThroughFrameViewmodel vm) {
        RippleView rippleView = (RippleView) view;
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickAction(rippleView);
            }
        });
    }

    public void onClickAction(View view) {
        // Frames built without an action do nothing on click.
        if (onAction != null) {
            onAction.run();
        }
    }

    public static class GifDataDownloader extends AsyncTask<String, Void, byte[]> {
        private static final String TAG = "GifDataDownloader";

        @Override
        protected byte[] doInBackground(String... params) {
            // Only the first parameter is used, and a null URL returns null without a request.
            String url = params[0];

            if (url == null) {
                return null;
            }

            try {
                // Download it.
                return ByteArrayHttpClient.get(url);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
    }

}
