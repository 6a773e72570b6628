/*
 * Resolves data-binding requests for this module's layouts. A layout resource id is first turned
 * into a small local id, and that local id picks which binding class to build for an inflated root
 * view whose tag matches the expected layout tag. getLayoutId goes the other way, turning a root
 * tag string back into a layout resource id, and convertBrIdToString turns a numeric
 * bindable-property id into its name. All three lookups are static tables that are filled once
 * during class initialization and only read afterwards. collectDependencies returns further
 * mappers from the data-binding library and from sibling packages.
 */
package com.ralvenor.mobile;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ralvenor.mobile.databinding.ActivityAddUpdateCreditCardBindingImpl;
import com.ralvenor.mobile.databinding.ActivityAddUpdateVehicleBindingImpl;
import com.ralvenor.mobile.databinding.ActivityFavoriteLocationsBindingImpl;
import com.ralvenor.mobile.databinding.ActivityImageViewerBindingImpl;
import com.ralvenor.mobile.databinding.ActivityLocationDetailBindingImpl;
import com.ralvenor.mobile.databinding.ActivityMainBindingImpl;
import com.ralvenor.mobile.databinding.ActivityPaymentsBindingImpl;
import com.ralvenor.mobile.databinding.ActivityPurchaseBindingImpl;
import com.ralvenor.mobile.databinding.ActivityReservationDetailBindingImpl;
import com.ralvenor.mobile.databinding.ActivityReviewBindingImpl;
import com.ralvenor.mobile.databinding.ActivitySignInUpBindingImpl;
import com.ralvenor.mobile.databinding.ActivityVehiclesBindingImpl;
import com.ralvenor.mobile.databinding.ActivityWalkThroughBindingImpl;
import com.ralvenor.mobile.databinding.FragmentAccountBindingImpl;
import com.ralvenor.mobile.databinding.FragmentHelpBindingImpl;
import com.ralvenor.mobile.databinding.FragmentPaymentsBindingImpl;
import com.ralvenor.mobile.databinding.FragmentPromotionsBindingImpl;
import com.ralvenor.mobile.databinding.FragmentReservationsBindingImpl;
import com.ralvenor.mobile.databinding.FragmentSearchFilterBindingImpl;
import com.ralvenor.mobile.databinding.FragmentShareBindingImpl;
import com.ralvenor.mobile.databinding.FragmentSliderImageBindingImpl;
import com.ralvenor.mobile.databinding.ViewActivityMainToolbarBindingImpl;
import com.ralvenor.mobile.databinding.ViewAddUpdateCreditCardBindingImpl;
import com.ralvenor.mobile.databinding.ViewAmenityItemBindingImpl;
import com.ralvenor.mobile.databinding.ViewCreditCardBindingImpl;
import com.ralvenor.mobile.databinding.ViewDatetimeEventBarBindingImpl;
import com.ralvenor.mobile.databinding.ViewDatetimeRangePickerBindingImpl;
import com.ralvenor.mobile.databinding.ViewDotIndicatorBindingImpl;
import com.ralvenor.mobile.databinding.ViewEventHeaderBindingImpl;
import com.ralvenor.mobile.databinding.ViewEventListBindingImpl;
import com.ralvenor.mobile.databinding.ViewGooglePlacePredictionItemBindingImpl;
import com.ralvenor.mobile.databinding.ViewIconItemBindingImpl;
import com.ralvenor.mobile.databinding.ViewImageBindingImpl;
import com.ralvenor.mobile.databinding.ViewListItemBindingImpl;
import com.ralvenor.mobile.databinding.ViewLocationBodyBindingImpl;
import com.ralvenor.mobile.databinding.ViewLocationDetailAndSearchBindingImpl;
import com.ralvenor.mobile.databinding.ViewLocationHeaderBindingImpl;
import com.ralvenor.mobile.databinding.ViewLocationItemBindingImpl;
import com.ralvenor.mobile.databinding.ViewLocationListBindingImpl;
import com.ralvenor.mobile.databinding.ViewLocationSuggestionItemBindingImpl;
import com.ralvenor.mobile.databinding.ViewMainContentBindingImpl;
import com.ralvenor.mobile.databinding.ViewMenuItemBindingImpl;
import com.ralvenor.mobile.databinding.ViewNavigationDrawerBindingImpl;
import com.ralvenor.mobile.databinding.ViewPurchaseItemBindingImpl;
import com.ralvenor.mobile.databinding.ViewReservationDetailBindingImpl;
import com.ralvenor.mobile.databinding.ViewReservationHeaderBindingImpl;
import com.ralvenor.mobile.databinding.ViewReserveButtonBindingImpl;
import com.ralvenor.mobile.databinding.ViewReviewBindingImpl;
import com.ralvenor.mobile.databinding.ViewSearchFilterDailyBindingImpl;
import com.ralvenor.mobile.databinding.ViewSearchFilterMonthlyBindingImpl;
import com.ralvenor.mobile.databinding.ViewSearchSuggestionBindingImpl;
import com.ralvenor.mobile.databinding.ViewSignInUpBindingImpl;
import com.ralvenor.mobile.databinding.ViewSimpleValueDialogBindingImpl;
import com.ralvenor.mobile.databinding.ViewStringPairBindingImpl;
import com.ralvenor.mobile.databinding.ViewUserSettingsBindingImpl;
import com.ralvenor.mobile.databinding.ViewWalkThroughFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps three parallel tables that must agree: INTERNAL_LAYOUT_ID_LOOKUP maps a resource
 * id to a local id, the switch in getDataBinder maps a local id and a tag to a binding class, and
 * InnerLayoutIdLookup maps a tag to a resource id. Adding a layout means adding a constant, a put
 * in each table, a switch case and its import. If one of these is left out, the layout resolves in
 * one direction but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 56 with no gaps. They start at 1 rather than 0 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value that is not
   * positive as an unknown layout. A constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDUPDATECREDITCARD = 1;

  private static final int LAYOUT_ACTIVITYADDUPDATEVEHICLE = 2;

  private static final int LAYOUT_ACTIVITYFAVORITELOCATIONS = 3;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 4;

  private static final int LAYOUT_ACTIVITYLOCATIONDETAIL = 5;

  /**
   * Worked case: the static block maps R.layout.activity_main to 6, so getDataBinder enters case 6
   * and builds ActivityMainBindingImpl when the root tag is "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 7;

  private static final int LAYOUT_ACTIVITYPURCHASE = 8;

  private static final int LAYOUT_ACTIVITYRESERVATIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYREVIEW = 10;

  private static final int LAYOUT_ACTIVITYSIGNINUP = 11;

  private static final int LAYOUT_ACTIVITYVEHICLES = 12;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 13;

  /**
   * Constants 14 to 21 cover the fragment layouts, and 22 onward cover the layouts whose names
   * begin with view_. The grouping follows the alphabetical order of the layout names; the lookup
   * code uses only the numeric values.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 14;

  private static final int LAYOUT_FRAGMENTHELP = 15;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 16;

  private static final int LAYOUT_FRAGMENTPROMOTIONS = 17;

  private static final int LAYOUT_FRAGMENTRESERVATIONS = 18;

  private static final int LAYOUT_FRAGMENTSEARCHFILTER = 19;

  private static final int LAYOUT_FRAGMENTSHARE = 20;

  private static final int LAYOUT_FRAGMENTSLIDERIMAGE = 21;

  private static final int LAYOUT_VIEWACTIVITYMAINTOOLBAR = 22;

  private static final int LAYOUT_VIEWADDUPDATECREDITCARD = 23;

  private static final int LAYOUT_VIEWAMENITYITEM = 24;

  private static final int LAYOUT_VIEWCREDITCARD = 25;

  private static final int LAYOUT_VIEWDATETIMEEVENTBAR = 26;

  private static final int LAYOUT_VIEWDATETIMERANGEPICKER = 27;

  private static final int LAYOUT_VIEWDOTINDICATOR = 28;

  private static final int LAYOUT_VIEWEVENTHEADER = 29;

  private static final int LAYOUT_VIEWEVENTLIST = 30;

  private static final int LAYOUT_VIEWGOOGLEPLACEPREDICTIONITEM = 31;

  private static final int LAYOUT_VIEWICONITEM = 32;

  private static final int LAYOUT_VIEWIMAGE = 33;

  private static final int LAYOUT_VIEWLISTITEM = 34;

  private static final int LAYOUT_VIEWLOCATIONBODY = 35;

  private static final int LAYOUT_VIEWLOCATIONDETAILANDSEARCH = 36;

  private static final int LAYOUT_VIEWLOCATIONHEADER = 37;

  private static final int LAYOUT_VIEWLOCATIONITEM = 38;

  private static final int LAYOUT_VIEWLOCATIONLIST = 39;

  private static final int LAYOUT_VIEWLOCATIONSUGGESTIONITEM = 40;

  private static final int LAYOUT_VIEWMAINCONTENT = 41;

  private static final int LAYOUT_VIEWMENUITEM = 42;

  private static final int LAYOUT_VIEWNAVIGATIONDRAWER = 43;

  private static final int LAYOUT_VIEWPURCHASEITEM = 44;

  private static final int LAYOUT_VIEWRESERVATIONDETAIL = 45;

  private static final int LAYOUT_VIEWRESERVATIONHEADER = 46;

  private static final int LAYOUT_VIEWRESERVEBUTTON = 47;

  private static final int LAYOUT_VIEWREVIEW = 48;

  private static final int LAYOUT_VIEWSEARCHFILTERDAILY = 49;

  private static final int LAYOUT_VIEWSEARCHFILTERMONTHLY = 50;

  private static final int LAYOUT_VIEWSEARCHSUGGESTION = 51;

  private static final int LAYOUT_VIEWSIGNINUP = 52;

  private static final int LAYOUT_VIEWSIMPLEVALUEDIALOG = 53;

  private static final int LAYOUT_VIEWSTRINGPAIR = 54;

  private static final int LAYOUT_VIEWUSERSETTINGS = 55;

  /**
   * 56 is the highest local id and equals the number of layouts. It is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. Capacity only sizes
   * storage up front, so putting more entries than that still works.
   */
  private static final int LAYOUT_VIEWWALKTHROUGHFRAME = 56;

  /**
   * Keyed by the R.layout resource id and valued by the local constant. Resource ids are large,
   * scattered ints, so they are folded into the compact 1 to 56 range that the switch in
   * getDataBinder branches on. The table is filled in the static block when the class is first
   * initialized and is never written afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Each put pairs one layout resource with its local constant. The order of the puts does not
    // matter because every key is a distinct resource. A repeated key would overwrite the earlier
    // value and leave one constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_credit_card, LAYOUT_ACTIVITYADDUPDATECREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_update_vehicle, LAYOUT_ACTIVITYADDUPDATEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_locations, LAYOUT_ACTIVITYFAVORITELOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_detail, LAYOUT_ACTIVITYLOCATIONDETAIL);
    // This is the row used in the worked case for LAYOUT_ACTIVITYMAIN: looking up
    // R.layout.activity_main later yields 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payments, LAYOUT_ACTIVITYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_detail, LAYOUT_ACTIVITYRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_up, LAYOUT_ACTIVITYSIGNINUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicles, LAYOUT_ACTIVITYVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walk_through, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservations, LAYOUT_FRAGMENTRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_filter, LAYOUT_FRAGMENTSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider_image, LAYOUT_FRAGMENTSLIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_main_toolbar, LAYOUT_VIEWACTIVITYMAINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_update_credit_card, LAYOUT_VIEWADDUPDATECREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amenity_item, LAYOUT_VIEWAMENITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card, LAYOUT_VIEWCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_datetime_event_bar, LAYOUT_VIEWDATETIMEEVENTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_datetime_range_picker, LAYOUT_VIEWDATETIMERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dot_indicator, LAYOUT_VIEWDOTINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_header, LAYOUT_VIEWEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_list, LAYOUT_VIEWEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_google_place_prediction_item, LAYOUT_VIEWGOOGLEPLACEPREDICTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_item, LAYOUT_VIEWICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image, LAYOUT_VIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_item, LAYOUT_VIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_body, LAYOUT_VIEWLOCATIONBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_detail_and_search, LAYOUT_VIEWLOCATIONDETAILANDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_header, LAYOUT_VIEWLOCATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_item, LAYOUT_VIEWLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_list, LAYOUT_VIEWLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_suggestion_item, LAYOUT_VIEWLOCATIONSUGGESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_content, LAYOUT_VIEWMAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_item, LAYOUT_VIEWMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_drawer, LAYOUT_VIEWNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_purchase_item, LAYOUT_VIEWPURCHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservation_detail, LAYOUT_VIEWRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservation_header, LAYOUT_VIEWRESERVATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reserve_button, LAYOUT_VIEWRESERVEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review, LAYOUT_VIEWREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filter_daily, LAYOUT_VIEWSEARCHFILTERDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filter_monthly, LAYOUT_VIEWSEARCHFILTERMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_suggestion, LAYOUT_VIEWSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_in_up, LAYOUT_VIEWSIGNINUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_simple_value_dialog, LAYOUT_VIEWSIMPLEVALUEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_string_pair, LAYOUT_VIEWSTRINGPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_settings, LAYOUT_VIEWUSERSETTINGS);
    // This is the last of the 56 rows. A layout absent from this block yields 0 on lookup, so
    // getDataBinder returns null for it without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_through_frame, LAYOUT_VIEWWALKTHROUGHFRAME);
  }

  /**
   * Builds the binding for a single inflated root view. The layoutId is translated to a local id,
   * the root's tag is checked against the one expected string for that layout, and the matching
   * BindingImpl is constructed with the given component and view. An unknown layout gives null, a
   * missing tag gives RuntimeException, and a wrong tag gives IllegalArgumentException. A non-null
   * result therefore always has the class that matches both the id and the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table comes back as 0, the SparseIntArray default. That is how
    // layouts from outside this table are told apart from the ones listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the listed layouts pass this check. For any other layout the method goes straight to
    // null without touching the view, so neither an untagged view nor a null view throws on that
    // path.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A null view would throw
      // NullPointerException at this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before any case is tried. It raises a plain RuntimeException, not
        // the IllegalArgumentException used for a mismatched tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 56 has a case, and each case either returns or throws. Control
      // therefore reaches the closing null only when the id is not in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDUPDATECREDITCARD: {
          // The literal comes first, so equals is called on a String. A tag of another type, such
          // as an Integer, compares false and reaches the throw instead of failing some other way.
          // The comparison is exact, so any difference in case or suffix also fails.
          if ("layout/activity_add_update_credit_card_0".equals(tag)) {
            // The constructor receives the caller's component and the already-inflated root view,
            // both unchanged.
            return new ActivityAddUpdateCreditCardBindingImpl(component, view);
          }
          // Reached when the resource id says activity_add_update_credit_card but the root tag
          // names something else. The message includes the tag's string form, so a tag such as
          // "layout/activity_main_0" appears verbatim.
          throw new IllegalArgumentException("The tag for activity_add_update_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDUPDATEVEHICLE: {
          if ("layout/activity_add_update_vehicle_0".equals(tag)) {
            return new ActivityAddUpdateVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_update_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITELOCATIONS: {
          if ("layout/activity_favorite_locations_0".equals(tag)) {
            return new ActivityFavoriteLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ActivityImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONDETAIL: {
          if ("layout/activity_location_detail_0".equals(tag)) {
            return new ActivityLocationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_detail is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(c, v, R.layout.activity_main) gives local id 6 and lands
        // here. It returns an ActivityMainBindingImpl only if v's tag equals
        // "layout/activity_main_0"; a tag of "layout/activity_main_1" would throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTS: {
          if ("layout/activity_payments_0".equals(tag)) {
            return new ActivityPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATIONDETAIL: {
          if ("layout/activity_reservation_detail_0".equals(tag)) {
            return new ActivityReservationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINUP: {
          if ("layout/activity_sign_in_up_0".equals(tag)) {
            return new ActivitySignInUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLES: {
          if ("layout/activity_vehicles_0".equals(tag)) {
            return new ActivityVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALKTHROUGH: {
          if ("layout/activity_walk_through_0".equals(tag)) {
            return new ActivityWalkThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walk_through is invalid. Received: " + tag);
        }
        // From here through LAYOUT_FRAGMENTSLIDERIMAGE, the fragment layouts follow the same
        // check-then-construct pattern. Each case depends only on its own tag literal, so the
        // cases can be reordered without changing results.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if ("layout/fragment_payments_0".equals(tag)) {
            return new FragmentPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONS: {
          if ("layout/fragment_promotions_0".equals(tag)) {
            return new FragmentPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONS: {
          if ("layout/fragment_reservations_0".equals(tag)) {
            return new FragmentReservationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFILTER: {
          if ("layout/fragment_search_filter_0".equals(tag)) {
            return new FragmentSearchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDERIMAGE: {
          if ("layout/fragment_slider_image_0".equals(tag)) {
            return new FragmentSliderImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slider_image is invalid. Received: " + tag);
        }
        // Cases from 22 onward cover the view_ layouts. The tag literal in each case must stay
        // identical to the matching key in InnerLayoutIdLookup, or getLayoutId and getDataBinder
        // will disagree about the same root.
        case  LAYOUT_VIEWACTIVITYMAINTOOLBAR: {
          if ("layout/view_activity_main_toolbar_0".equals(tag)) {
            return new ViewActivityMainToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activity_main_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDUPDATECREDITCARD: {
          if ("layout/view_add_update_credit_card_0".equals(tag)) {
            return new ViewAddUpdateCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_update_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAMENITYITEM: {
          if ("layout/view_amenity_item_0".equals(tag)) {
            return new ViewAmenityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_amenity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCREDITCARD: {
          if ("layout/view_credit_card_0".equals(tag)) {
            return new ViewCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATETIMEEVENTBAR: {
          if ("layout/view_datetime_event_bar_0".equals(tag)) {
            return new ViewDatetimeEventBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_datetime_event_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATETIMERANGEPICKER: {
          if ("layout/view_datetime_range_picker_0".equals(tag)) {
            return new ViewDatetimeRangePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_datetime_range_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOTINDICATOR: {
          if ("layout/view_dot_indicator_0".equals(tag)) {
            return new ViewDotIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dot_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENTHEADER: {
          if ("layout/view_event_header_0".equals(tag)) {
            return new ViewEventHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEVENTLIST: {
          if ("layout/view_event_list_0".equals(tag)) {
            return new ViewEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOOGLEPLACEPREDICTIONITEM: {
          if ("layout/view_google_place_prediction_item_0".equals(tag)) {
            return new ViewGooglePlacePredictionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_google_place_prediction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONITEM: {
          if ("layout/view_icon_item_0".equals(tag)) {
            return new ViewIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGE: {
          if ("layout/view_image_0".equals(tag)) {
            return new ViewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTITEM: {
          if ("layout/view_list_item_0".equals(tag)) {
            return new ViewListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONBODY: {
          if ("layout/view_location_body_0".equals(tag)) {
            return new ViewLocationBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_body is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONDETAILANDSEARCH: {
          if ("layout/view_location_detail_and_search_0".equals(tag)) {
            return new ViewLocationDetailAndSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_detail_and_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONHEADER: {
          if ("layout/view_location_header_0".equals(tag)) {
            return new ViewLocationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONITEM: {
          if ("layout/view_location_item_0".equals(tag)) {
            return new ViewLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONLIST: {
          if ("layout/view_location_list_0".equals(tag)) {
            return new ViewLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOCATIONSUGGESTIONITEM: {
          if ("layout/view_location_suggestion_item_0".equals(tag)) {
            return new ViewLocationSuggestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_location_suggestion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINCONTENT: {
          if ("layout/view_main_content_0".equals(tag)) {
            return new ViewMainContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENUITEM: {
          if ("layout/view_menu_item_0".equals(tag)) {
            return new ViewMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONDRAWER: {
          if ("layout/view_navigation_drawer_0".equals(tag)) {
            return new ViewNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPURCHASEITEM: {
          if ("layout/view_purchase_item_0".equals(tag)) {
            return new ViewPurchaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchase_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVATIONDETAIL: {
          if ("layout/view_reservation_detail_0".equals(tag)) {
            return new ViewReservationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reservation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVATIONHEADER: {
          if ("layout/view_reservation_header_0".equals(tag)) {
            return new ViewReservationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reservation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESERVEBUTTON: {
          if ("layout/view_reserve_button_0".equals(tag)) {
            return new ViewReserveButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reserve_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREVIEW: {
          if ("layout/view_review_0".equals(tag)) {
            return new ViewReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_review is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHFILTERDAILY: {
          if ("layout/view_search_filter_daily_0".equals(tag)) {
            return new ViewSearchFilterDailyBindingImpl(component, view);
          }
          // The daily and monthly search filters are separate layouts with separate tags and
          // classes. If a view tagged for the monthly layout arrives with the daily layout's id,
          // this case throws rather than building the other binding.
          throw new IllegalArgumentException("The tag for view_search_filter_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHFILTERMONTHLY: {
          if ("layout/view_search_filter_monthly_0".equals(tag)) {
            return new ViewSearchFilterMonthlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_filter_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHSUGGESTION: {
          if ("layout/view_search_suggestion_0".equals(tag)) {
            return new ViewSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNINUP: {
          if ("layout/view_sign_in_up_0".equals(tag)) {
            return new ViewSignInUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_in_up is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIMPLEVALUEDIALOG: {
          if ("layout/view_simple_value_dialog_0".equals(tag)) {
            return new ViewSimpleValueDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_simple_value_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTRINGPAIR: {
          if ("layout/view_string_pair_0".equals(tag)) {
            return new ViewStringPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_string_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERSETTINGS: {
          if ("layout/view_user_settings_0".equals(tag)) {
            return new ViewUserSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_settings is invalid. Received: " + tag);
        }
        // This is the last case, local id 56. A new layout needs its own case in this switch too;
        // otherwise its local id matches nothing and the method falls through to null.
        case  LAYOUT_VIEWWALKTHROUGHFRAME: {
          if ("layout/view_walk_through_frame_0".equals(tag)) {
            return new ViewWalkThroughFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_walk_through_frame is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // id returns or throws inside its case.
    return null;
  }

  /**
   * Handles layouts whose binding is given several root views. A null or empty array returns null
   * at once. Otherwise the layout id is looked up as in the single-view form, and the first view's
   * tag is required to be present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs first so that reading views[0] below cannot go out of bounds. A null array
    // and an empty array are treated the same.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form, giving 0 for layouts not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; later elements of the array are not examined here. A
      // null first element would throw NullPointerException.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails here with RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so after the tag check control always continues to the return
      // below.
      switch(localizedLayoutId) {
      }
    }
    // The result is null on every path that does not throw, for both known and unknown layout ids.
    return null;
  }

  /**
   * Turns a root tag string into the matching R.layout resource id, the reverse of what
   * getDataBinder checks. Both a null tag and an unknown tag yield 0, so 0 is the single not-found
   * answer callers must check for.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here gives 0 for a null tag without touching InnerLayoutIdLookup, so that
    // class is not initialized on this path.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the map is filled on
    // the first non-null tag. Example: "layout/view_image_0" yields R.layout.view_image.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map. The explicit check turns that into 0 instead of
    // letting auto-unboxing throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name through InnerBrLookup; for example, 1 gives "vm" and 0
   * gives "_all". Ids outside 0 to 22, including negatives, return null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, with no fallback string for a missing id, so callers must
    // handle a null name.
    return tmpVal;
  }

  /**
   * Returns a fresh list of four other mappers on every call: the data-binding library's
   * base-adapters mapper first, then three mappers from sibling packages. Each call builds new
   * mapper instances, so a caller that wants to reuse them should keep the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below. Adding a fifth dependency would still work, since
    // ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list keeps insertion order, so this entry sits at index 0 and the other three follow in
    // the order added.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvenor.www.apiclient.DataBinderMapperImpl());
    result.add(new com.ralvenor.www.resource.DataBinderMapperImpl());
    result.add(new com.ralvenor.www.shared.DataBinderMapperImpl());
    // The list's contents are fixed by the four adds above and do not depend on any state.
    return result;
  }

  /**
   * Holds the property-id names. Keeping them in a nested class means the table is built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 22 are contiguous, giving 23 entries. The constructor argument only presizes
     * storage.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is named "_all", and each remaining id names one property. The numbers are the keys
      // callers pass in, so renumbering a name changes which id reports it.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "hasUpcoming");
      sKeys.put(3, "amount");
      sKeys.put(4, "isBusy");
      sKeys.put(5, "cards");
      sKeys.put(6, "currentReservations");
      sKeys.put(7, "hasPast");
      sKeys.put(8, "pastReservations");
      sKeys.put(9, "isSignInMode");
      sKeys.put(10, "isRecoverPasswordMode");
      sKeys.put(11, "currentLocation");
      sKeys.put(12, "creditBalance");
      sKeys.put(13, "hasCurrent");
      sKeys.put(14, "validatedPromotion");
      sKeys.put(15, "isUpdateMode");
      sKeys.put(16, "isChangePasswordMode");
      sKeys.put(17, "isDefault");
      sKeys.put(18, "upcomingReservations");
      sKeys.put(19, "promoCode");
      sKeys.put(20, "isGooglePayReady");
      sKeys.put(21, "purchaseItems");
      // This is the highest id, 22. Any id above it has no entry, and convertBrIdToString returns
      // null for it.
      sKeys.put(22, "isSignUpMode");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId, in a nested class so it is built on first
   * use. Its keys are the same literals that getDataBinder compares against. Its values are the
   * same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so all three tables describe the
   * same 56 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are strings, so lookups are exact and case-sensitive, the same as the equals checks in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Example round trip: getLayoutId("layout/activity_add_update_credit_card_0") returns
      // R.layout.activity_add_update_credit_card. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and
      // case 1 accepts the same tag.
      sKeys.put("layout/activity_add_update_credit_card_0", R.layout.activity_add_update_credit_card);
      sKeys.put("layout/activity_add_update_vehicle_0", R.layout.activity_add_update_vehicle);
      sKeys.put("layout/activity_favorite_locations_0", R.layout.activity_favorite_locations);
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_location_detail_0", R.layout.activity_location_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_payments_0", R.layout.activity_payments);
      sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
      sKeys.put("layout/activity_reservation_detail_0", R.layout.activity_reservation_detail);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_sign_in_up_0", R.layout.activity_sign_in_up);
      sKeys.put("layout/activity_vehicles_0", R.layout.activity_vehicles);
      sKeys.put("layout/activity_walk_through_0", R.layout.activity_walk_through);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_payments_0", R.layout.fragment_payments);
      sKeys.put("layout/fragment_promotions_0", R.layout.fragment_promotions);
      sKeys.put("layout/fragment_reservations_0", R.layout.fragment_reservations);
      sKeys.put("layout/fragment_search_filter_0", R.layout.fragment_search_filter);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/fragment_slider_image_0", R.layout.fragment_slider_image);
      sKeys.put("layout/view_activity_main_toolbar_0", R.layout.view_activity_main_toolbar);
      sKeys.put("layout/view_add_update_credit_card_0", R.layout.view_add_update_credit_card);
      sKeys.put("layout/view_amenity_item_0", R.layout.view_amenity_item);
      sKeys.put("layout/view_credit_card_0", R.layout.view_credit_card);
      sKeys.put("layout/view_datetime_event_bar_0", R.layout.view_datetime_event_bar);
      sKeys.put("layout/view_datetime_range_picker_0", R.layout.view_datetime_range_picker);
      sKeys.put("layout/view_dot_indicator_0", R.layout.view_dot_indicator);
      sKeys.put("layout/view_event_header_0", R.layout.view_event_header);
      sKeys.put("layout/view_event_list_0", R.layout.view_event_list);
      sKeys.put("layout/view_google_place_prediction_item_0", R.layout.view_google_place_prediction_item);
      sKeys.put("layout/view_icon_item_0", R.layout.view_icon_item);
      sKeys.put("layout/view_image_0", R.layout.view_image);
      sKeys.put("layout/view_list_item_0", R.layout.view_list_item);
      sKeys.put("layout/view_location_body_0", R.layout.view_location_body);
      sKeys.put("layout/view_location_detail_and_search_0", R.layout.view_location_detail_and_search);
      sKeys.put("layout/view_location_header_0", R.layout.view_location_header);
      sKeys.put("layout/view_location_item_0", R.layout.view_location_item);
      sKeys.put("layout/view_location_list_0", R.layout.view_location_list);
      sKeys.put("layout/view_location_suggestion_item_0", R.layout.view_location_suggestion_item);
      sKeys.put("layout/view_main_content_0", R.layout.view_main_content);
      sKeys.put("layout/view_menu_item_0", R.layout.view_menu_item);
      sKeys.put("layout/view_navigation_drawer_0", R.layout.view_navigation_drawer);
      sKeys.put("layout/view_purchase_item_0", R.layout.view_purchase_item);
      sKeys.put("layout/view_reservation_detail_0", R.layout.view_reservation_detail);
      sKeys.put("layout/view_reservation_header_0", R.layout.view_reservation_header);
      sKeys.put("layout/view_reserve_button_0", R.layout.view_reserve_button);
      sKeys.put("layout/view_review_0", R.layout.view_review);
      sKeys.put("layout/view_search_filter_daily_0", R.layout.view_search_filter_daily);
      sKeys.put("layout/view_search_filter_monthly_0", R.layout.view_search_filter_monthly);
      sKeys.put("layout/view_search_suggestion_0", R.layout.view_search_suggestion);
      sKeys.put("layout/view_sign_in_up_0", R.layout.view_sign_in_up);
      sKeys.put("layout/view_simple_value_dialog_0", R.layout.view_simple_value_dialog);
      sKeys.put("layout/view_string_pair_0", R.layout.view_string_pair);
      sKeys.put("layout/view_user_settings_0", R.layout.view_user_settings);
      // This is the last of the 56 entries. A tag without an entry here, such as one with a
      // different numeric suffix, makes getLayoutId return 0.
      sKeys.put("layout/view_walk_through_frame_0", R.layout.view_walk_through_frame);
    }
  }
}
