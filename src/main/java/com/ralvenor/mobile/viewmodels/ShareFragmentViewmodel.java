/*
 * Backs a share screen that offers the current user's invite code and invite credit over Facebook,
 * Twitter, email or SMS. The constructor reads the code and a formatted credit amount from the
 * user model once, and the handlers reuse those values without reading them again. Four static
 * binding adapters attach ripple-complete listeners that route to the matching onClick handler.
 * Each handler logs a share event first, then fills a Phrase template and opens a share dialog or
 * an external activity through the inherited context.
 */
package com.ralvenor.mobile.viewmodels;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.net.Uri;
import android.view.View;

import com.andexert.library.RippleView;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.ralvenor.mobile.R;
import com.ralvenor.mobile.activities.RalveNorBaseActivity;
import com.ralvenor.mobile.controllers.AppAnalyticsController;
import com.ralvenor.mobile.controllers.UserModel;
import com.ralvenor.www.shared.Utilities.StringUtility;
import com.ralvenor.www.shared.application.Constants;
import com.squareup.phrase.Phrase;

import java.util.Locale;

public class ShareFragmentViewmodel extends RalveNorBaseViewmodel {

    /**
     * Kept after construction because the email handler reads the current user's first name from
     * it at click time.
     */
    private UserModel userModel;
    /**
     * Set only when a current user exists at construction; otherwise this and inviteCredit stay
     * null for the life of the viewmodel.
     */
    public String inviteCode;
    public String inviteCredit;

    public ShareFragmentViewmodel(RalveNorBaseActivity mContext, UserModel mUserModel) {
        super(mContext);

        this.userModel = mUserModel;

        if(userModel != null && userModel.getCurrentUser() != null) {
            inviteCode = userModel.getCurrentUser().getInviteCode();
            // When the user has no invite credit amount, 5.00 is used, so a null amount still
            // gives a currency string formatted for Locale.US rather than an empty field.
            inviteCredit = StringUtility.getCurrencyString((userModel.getCurrentUser().getInviteCreditAmount() == null) ? 5.00 : userModel.getCurrentUser().getInviteCreditAmount().doubleValue(), Locale.US);
        }
    }

    /**
     * The cast requires the bound view to be a RippleView, or a ClassCastException is thrown. The
     * handler runs when the ripple animation completes rather than on the raw touch, and the three
     * adapters below follow the same pattern.
     */
    @BindingAdapter(("bind:rippleOnClickFacebook"))
    public static void bindRippleClickFacebook(View view, final ShareFragmentViewmodel vm) {
        RippleView rippleView = ((RippleView) view);
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickFacebook(rippleView);
            }
        });
    }

    @BindingAdapter(("bind:rippleOnClickTweet"))
    public static void bindRippleClickTweet(View view, final ShareFragmentViewmodel vm) {
        RippleView rippleView = ((RippleView) view);
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickTweet(rippleView);
            }
        });
    }

    @BindingAdapter(("bind:rippleOnClickEmail"))
    public static void bindRippleClickEmail(View view, final ShareFragmentViewmodel vm) {
        RippleView rippleView = ((RippleView) view);
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickEmail(rippleView);
            }
        });
    }

    @BindingAdapter(("bind:rippleOnClickText"))
    public static void bindRippleClickText(View view, final ShareFragmentViewmodel vm) {
        RippleView rippleView = ((RippleView) view);
        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                vm.onClickText(rippleView);
            }
        });
    }

    public void onClickFacebook(View view) {

        AppAnalyticsController.logShareEvent(AppAnalyticsController.SupportShareType.Facebook, null);

        // The invite link fills the {ia} slot of INVITE_URL_TEMPLATE with the invite code; the
        // tweet handler builds the same link the same way.
        String shareUrl = Phrase.from(Constants.INVITE_URL_TEMPLATE).put("ia", inviteCode).format().toString();

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
                .setContentTitle(context.getString(R.string.message_share_title))
                .setContentDescription(context.getString(R.string.message_share_caption))
                .setContentUrl(Uri.parse(shareUrl));

        if(builder != null) {
            ShareLinkContent content = builder.build();

            ShareDialog shareDialog = new ShareDialog(context);

            // AUTOMATIC lets the SDK choose between the native app and a web dialog. When canShow
            // returns false, nothing is shown and the user gets no feedback.
            if (shareDialog.canShow(content, ShareDialog.Mode.AUTOMATIC)) {
                shareDialog.show(content);
            }
        }
        else {

            String facebookShareUrl = Phrase.from("https://www.facebook.com/sharer/sharer.php?u={a}")
                .put("a", shareUrl)
                .format()
                .toString();

            Intent facebook = new Intent(Intent.ACTION_VIEW);
            facebook.setData(Uri.parse(facebookShareUrl));
            context.startActivity(facebook);
        }
    }

    public void onClickTweet(View view) {

        AppAnalyticsController.logShareEvent(AppAnalyticsController.SupportShareType.Tweet, null);

        // In the tweet template {ia} is the code and {ib} the credit, which is the same order the
        // SMS template uses.
        String tweetText = Phrase.from(Constants.INVITE_TWEET_BODY_TEMPLATE)
                                .put("ia", inviteCode)
                                .put("ib", inviteCredit)
                                .format()
                                .toString();

        String shareUrl = Phrase.from(Constants.INVITE_URL_TEMPLATE).put("ia", inviteCode).format().toString();

        // The tweet is opened as a web intent URL carrying the invite link and the tweet text as
        // query values, so it can be handled by a browser or any app that claims the link.
        String url = Phrase.from("https://twitter.com/intent/tweet?url={a}&text={b}")
                           .put("a", shareUrl)
                           .put("b", tweetText)
                           .format()
                           .toString();

        Intent twitter = new Intent(Intent.ACTION_VIEW);
        twitter.setData(Uri.parse(url));
        context.startActivity(twitter);
    }

    public void onClickEmail(View view) {

        AppAnalyticsController.logShareEvent(AppAnalyticsController.SupportShareType.Email, null);

        // The analytics event above is logged even when this early return leaves no email composer
        // open.
        if (userModel == null || userModel.getCurrentUser() == null) return;

        Intent email = new Intent(android.content.Intent.ACTION_SEND);

        // The message/rfc822 type limits the chooser to apps that handle email.
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_SUBJECT, Constants.INVITE_EMAIL_SUBJECT);

        // Slot order differs from the tweet and SMS templates: here {ia} is the credit, {ib} the
        // code and {ic} the sender's first name.
        String emailBody = Phrase.from(Constants.INVITE_EMAIL_BODY_TEMPLATE)
                                 .put("ia", inviteCredit)
                                 .put("ib", inviteCode)
                                 .put("ic", userModel.getCurrentUser().getFirstName())
                                 .format()
                                 .toString();

        email.putExtra(Intent.EXTRA_TEXT, emailBody);
        context.startActivity(email);

    }

    public void onClickText(View view) {

        AppAnalyticsController.logShareEvent(AppAnalyticsController.SupportShareType.Text, null);

        Uri smsToUri = Uri.parse("smsto:");

        // SENDTO with an empty smsto: address opens the messaging app with no recipient, so the
        // user chooses who receives the invite.
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);

        String smsText = Phrase.from(Constants.INVITE_SMS_BODY_TEMPLATE)
                               .put("ia", inviteCode)
                               .put("ib", inviteCredit)
                               .format()
                               .toString();

        // sms_body is the extra that messaging apps read to prefill the message text.
        intent.putExtra("sms_body", smsText);

        context.startActivity(intent);
    }

    ////////////////////////////////////////////////////////////////////////////////
    //OnClick Handler
    ////////////////////////////////////////////////////////////////////////////////
    public void onClick(View view) {
    }
}
