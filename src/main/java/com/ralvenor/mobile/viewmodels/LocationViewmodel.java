/*
 * Presents one location for list cells and the detail panel. The constructor precomputes the
 * header image, the address lines, the localized price and the flags for the help label and tips,
 * and a tap posts a LocationSelectedEvent. The static adapters fill nested RecyclerViews for
 * amenities, hours, images and important information. Each one wraps the source items in small
 * view models and installs a RecyclerBindingAdapter whose updateBinding sets the row's vm. Other
 * adapters load the circular header image, record the measured header height and colour the label
 * background.
 */
package com.ralvenor.mobile.viewmodels;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.databinding.ViewAmenityItemBinding;
import com.ralvenor.mobile.databinding.ViewImageBinding;
import com.ralvenor.mobile.databinding.ViewListItemBinding;
import com.ralvenor.mobile.databinding.ViewStringPairBinding;
import com.ralvenor.mobile.events.LocationSelectedEvent;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.www.apiclient.formatters.Amenity;
import com.ralvenor.www.apiclient.formatters.Image;
import com.ralvenor.www.apiclient.formatters.LabelFormatter;
import com.ralvenor.www.apiclient.formatters.ListItem;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.shared.Utilities.GraphicsUtility;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.ralvenor.www.shared.adapters.RecyclerBindingAdapter;
import com.ralvenor.www.shared.adapters.helpers.NoScrollStaggeredGridLayoutManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationViewmodel extends RalveNorBaseViewmodel
{
    /**
     * Filled in by the headerHeight binding after the first layout; it stays 0 until then.
     */
    public int headerHeight;
    /**
     * Observable so that a later set updates the bound text; the constructor formats it from the
     * location's price and locale.
     */
    public  ObservableField<String> price  = new ObservableField<>();
    public Location location;
    public FavoriteLocationSwitchViewmodel favLocationSwitch;
    public boolean isExpandHeader;
    public boolean isPurchase;
    public boolean showHelpfulTips;
    public boolean showHelpLabel;

    public String headerImageSrc;
    public String locationAddress;
    public String locationSubAddress;

    public LocationViewmodel(Location location, boolean isPurchase, boolean isExpandHeader, FavoriteLocationSwitchViewmodel favLocationSwitch, RalveNorBaseActivity context)
    {
        super(context);
        this.location = location;
        this.isExpandHeader = isExpandHeader;
        this.isPurchase = isPurchase;
        this.favLocationSwitch = favLocationSwitch;

        // Uses the small rendition of the first image; with no images, headerImageSrc stays null.
        if (this.location.getImages() != null && this.location.getImages().size() > 0)
        {
            headerImageSrc = this.location.getImages().get(0).getImagePathSmall();
        }

        // For example, city Springfield, state IL and postal 62701 give "Springfield, IL 62701".
        // The full address puts the entrance address above that line, or address1 when the
        // entrance address is empty.
        locationSubAddress = location.getCity() + ", " + location.getState() + " " + location.getPostal();
        locationAddress = (TextUtils.isEmpty(this.location.getEntranceAddress()) ? location.getAddress1() : location.getEntranceAddress()) + "\n" + locationSubAddress;

        Locale locationLocale = FormatterHelpers.getLocationLocale(this.location);
        price.set(StringUtility.getCurrencyString(this.location.getPrice(), locationLocale));

        LabelFormatter label = this.location.getLabel();
        // The help label shows only when the label text equals the panda-scan string, ignoring
        // case. A null context turns it off. Helpful tips show for web specials or whenever the
        // help label shows.
        showHelpLabel = (label != null && context != null && label.getText().toLowerCase().equals(context.getString(R.string.label_panda_scan).toLowerCase()));
        showHelpfulTips = this.location.getIsWebSpecial() || showHelpLabel;
    }

    @Override
    public void onClick(View view)
    {
        eventBus.post(new LocationSelectedEvent(this.location));
    }

    @BindingAdapter("bind:amenities")
    public static void bindAmenities(View view, List<Amenity> amenities)
    {
        // A null list binds as empty, so the RecyclerView still gets an adapter and shows no rows.
        if (amenities == null)
        {
            amenities = new ArrayList<>();
        }

        RecyclerView list = (RecyclerView)view;
        // The layout manager is installed only once, so rebinding replaces the adapter but keeps
        // the existing manager.
        if (list.getLayoutManager() == null)
        {
            // Two-column vertical staggered grid.
            list.setLayoutManager(new NoScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }

        List<AmenityViewmodel> infoVms = new ArrayList<>();
        for (Amenity amenity : amenities)
        {
            infoVms.add(new AmenityViewmodel(amenity));
        }

        RecyclerBindingAdapter<ViewAmenityItemBinding, AmenityViewmodel> adapter = new RecyclerBindingAdapter<ViewAmenityItemBinding, AmenityViewmodel>(R.layout.view_amenity_item, infoVms)
        {
            @Override
            protected void updateBinding(final ViewAmenityItemBinding dataBinding, final AmenityViewmodel vm)
            {
                dataBinding.setVm(vm);
            }
        };

        list.setAdapter(adapter);
    }

    @BindingAdapter("bind:headerHeight")
    public static void setHeaderHeight(View view, final LocationViewmodel vm)
    {
        // The height is unknown until layout, so a one-shot layout listener copies it into the
        // view model and then removes itself. With a null vm, the listener stays attached and
        // checks again on each layout.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                if (vm != null)
                {
                    vm.headerHeight = v.getHeight();
                    v.removeOnLayoutChangeListener(this);
                }
            }
        });
    }

    @BindingAdapter("bind:hoursOfOperation")
    public static void bindHoursOfOperation(View view, Location location)
    {
        // Hours arrive as label/value pairs from FormatterHelpers and are shown one pair per row
        // in a single column.
        List<Pair<String, String>> hours = FormatterHelpers.getHoursOfOperationDescriptions(location);

        RecyclerView list = (RecyclerView)view;
        if (list.getLayoutManager() == null)
        {
            list.setLayoutManager(new NoScrollStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        }

        List<StringPairViewmodel> hourVms = new ArrayList<>();
        for (Pair<String, String> hour : hours)
        {
            hourVms.add(new StringPairViewmodel(hour));
        }

        RecyclerBindingAdapter<ViewStringPairBinding, StringPairViewmodel> adapter = new RecyclerBindingAdapter<ViewStringPairBinding, StringPairViewmodel>(R.layout.view_string_pair, hourVms)
        {
            @Override
            protected void updateBinding(final ViewStringPairBinding dataBinding, final StringPairViewmodel vm)
            {
                dataBinding.setVm(vm);
            }
        };

        list.setAdapter(adapter);
    }

    @BindingAdapter("bind:images")
    public static void bindImages(View view, List<Image> images)
    {
        if (images == null)
        {
            images = new ArrayList<>();
        }

        RecyclerView list = (RecyclerView)view;
        if (list.getLayoutManager() == null)
        {
            // Images scroll horizontally in a single row.
            list.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        List<ImageViewmodel> imageVms = new ArrayList<>();
        for (Image image : images)
        {
            // Thumbnails use the medium rendition and have no title or footnote.
            imageVms.add(new ImageViewmodel(image, image.getImagePathMedium(), null, null));
        }

        RecyclerBindingAdapter<ViewImageBinding, ImageViewmodel> adapter = new RecyclerBindingAdapter<ViewImageBinding, ImageViewmodel>(R.layout.view_image, imageVms)
        {
            @Override
            protected void updateBinding(final ViewImageBinding dataBinding, final ImageViewmodel vm)
            {
                dataBinding.setVm(vm);
            }
        };

        list.setAdapter(adapter);
    }

    @BindingAdapter("bind:imageSrc")
    public static void bindHeaderImageSrc(View view,  String imageSrc)
    {
        CircleImageView imageView = (CircleImageView) view;
        // The no_image placeholder shows while the image loads.
        Picasso.with(view.getContext()).load(imageSrc).placeholder(R.drawable.no_image).into(imageView);
    }

    @BindingAdapter("bind:infos")
    public static void bindImportantInformation(View view, List<ListItem> infos)
    {
        if (infos == null)
        {
            infos = new ArrayList<>();
        }

        RecyclerView list = (RecyclerView)view;
        if (list.getLayoutManager() == null)
        {
            list.setLayoutManager(new NoScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }

        List<ListItemViewmodel> infoVms = new ArrayList<>();
        for (ListItem info : infos)
        {
            // Info rows are built with a null context.
            infoVms.add(new ListItemViewmodel(info, null));
        }

        RecyclerBindingAdapter<ViewListItemBinding, ListItemViewmodel> adapter = new RecyclerBindingAdapter<ViewListItemBinding, ListItemViewmodel>(R.layout.view_list_item, infoVms)
        {
            @Override
            protected void updateBinding(final ViewListItemBinding dataBinding, final ListItemViewmodel vm)
            {
                dataBinding.setVm(vm);
            }
        };

        list.setAdapter(adapter);
    }

    @BindingAdapter("bind:labelBackground")
    public static void setLabelBackground(View view, LabelFormatter format)
    {
        // A null format leaves the view's current background unchanged.
        if (format != null)
        {
            view.setBackgroundColor(GraphicsUtility.convertColorFromHex(format.getBackgroundColor()));
        }
    }
}
