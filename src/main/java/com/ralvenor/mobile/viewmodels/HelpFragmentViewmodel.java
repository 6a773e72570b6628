/*
 * Turns taps on the help screen into outgoing intents: web pages opened with ACTION_VIEW, a dialer
 * prefilled with the support number, and an email chooser addressed to the support address. Each
 * handler builds its intent and starts it through the activity that the base class holds as
 * context. The call, email, FAQ and privacy handlers record an analytics event first; the terms
 * handler does not. The static binding adapters attach ripple-complete listeners, so the action
 * runs only after the ripple animation ends. One of them forwards to the walkthrough on the main
 * activity instead of to a handler in this class.
 */
package com.ralvenor.mobile.viewmodels;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.net.Uri;
import android.view.View;

import com.andexert.library.RippleView;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.MainActivity;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.AppAnalyticsController;
import com.ralvenor.www.shared.application.Constants;

public class HelpFragmentViewmodel extends RalveNorBaseViewmodel
{
    public HelpFragmentViewmodel(RalveNorBaseActivity context)
    {
        super(context);
    }

    @Override
    public void onClick(View view)
    {

    }

    /**
     * Opens the terms of service in whatever app handles ACTION_VIEW for that URI, without logging
     * an analytics event.
     */
    public void onClickTermsOfService(View view)
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(Constants.RALVENOR_TERMS_OF_SERVICE));
        context.startActivity(i);
    }

    public void onClickCall(View view)
    {
        AppAnalyticsController.logContactSupportEvent(AppAnalyticsController.SupportShareType.Phone);
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // place the call.
        Uri number = Uri.parse("tel:" + Constants.RALVENOR_PHONE);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(number);
        context.startActivity(intent);
    }

    public void onClickEmail(View view)
    {
        AppAnalyticsController.logContactSupportEvent(AppAnalyticsController.SupportShareType.Email);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the chooser to apps that handle email messages.
        // EXTRA_EMAIL takes a String array, hence the one-element array.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { Constants.RALVENOR_EMAIL });
        context.startActivity(intent);
    }

    public void onClickFAQ(View view)
    {
        // The URL and the localized FAQ label are logged before the activity is started, so the
        // event is recorded even if launching the browser then fails.
        AppAnalyticsController.logViewWebsiteEvent(Constants.RALVENOR_FAQ, context.resourceString(R.string.label_faqs));
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(Constants.RALVENOR_FAQ));
        context.startActivity(i);
    }

    public void onClickPrivacy(View view)
    {
        AppAnalyticsController.logViewWebsiteEvent(Constants.RALVENOR_PRIVACY, context.resourceString(R.string.label_privacy_policy));
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(Constants.RALVENOR_PRIVACY));
        context.startActivity(i);
    }

    /**
     * Bound through rippleOnClickAboutApp. When the ripple finishes, it asks the main activity's
     * user controller for the walkthrough, and it does nothing when the host is any other
     * activity.
     */
    @BindingAdapter("bind:rippleOnClickAboutApp")
    public static void bindRippleClickCall(View view, final HelpFragmentViewmodel vm)
    {
        // The cast requires the bound view to be a RippleView; any other view throws
        // ClassCastException at binding time.
        RippleView ripple = (RippleView)view;
        ripple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
        {
            @Override
            public void onComplete(RippleView rippleView)
            {
                if (vm.context instanceof MainActivity)
                {
                    ((MainActivity) vm.context).userController.getWalkthrough();
                }
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickEmail")
    public static void bindRippleClickEmail(View view, final HelpFragmentViewmodel vm)
    {
        RippleView ripple = (RippleView)view;
        ripple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
        {
            @Override
            public void onComplete(RippleView rippleView)
            {
                // The RippleView itself is passed as the view argument, because onClickEmail does
                // not read it.
                vm.onClickEmail(rippleView);
            }
        });
    }

    @BindingAdapter("bind:rippleOnClickFaq")
    public static void bindRippleClickFaq(View view, final HelpFragmentViewmodel vm)
    {
        RippleView ripple = (RippleView)view;
        ripple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener()
        {
            @Override
            public void onComplete(RippleView rippleView)
            {
                // Routes through onClickFAQ, so a ripple tap logs the same analytics event as a
                // direct click.
                vm.onClickFAQ(rippleView);
            }
        });
    }
}
