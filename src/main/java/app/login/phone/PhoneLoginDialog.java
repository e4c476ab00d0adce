/*
 * Shows a dialog where the user logs in with a phone number and a typed code. The send button
 * checks the phone number, starts a one-second countdown on the shared handler, and calls
 * loginWithPhone, which creates loginManager for channelId and sends the trimmed phone in a
 * Bundle. The submit button runs the same check and then calls login, which passes the code to the
 * loginManager that loginWithPhone stored. onCreate must run before any click, because it creates
 * the handler and binds the views.
 */
package app.login.phone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import defPackage.PhoneEditText;

import app.pay.VipPrefs;
import ad.loader.impl.StringDecoder;
import app.module.base.feature.dialog.BaseDialog;

import app.base.core.util.common.ToastHelper;

import sdk.user.core.account.helper.AccountHelper;
import app.net.okhttp.ApiException;
import sdk.user.core.account.api.LoginAction;
import sdk.user.core.account.api.LoginListener;
import sdk.user.core.account.model.StoredRecord;

import trade.cleanup.matrices.paidguide.R;

public class PhoneLoginDialog extends BaseDialog {
    /**
     * Read through getPhone() rather than getText(); the value is trimmed only when it is put into
     * the request Bundle.
     */
    public PhoneEditText phoneInput;
    public EditText codeInput;

    public TextView sendCodeButton;
    public TextView submitButton;
    public TextView errorText;

    public ImageView closeButton;
    /**
     * Null until onCreate runs; startCountdown and the submit handler both post to it.
     */
    public Handler handler;
    /**
     * Starts at 30 and goes down by one per tick; it is reset to 30 at zero, so the next send
     * starts a full countdown again.
     */
    public int countdownSeconds;//秒

    /**
     * Passed unchanged to LoginAction.ActionFactory.createForContext on every send.
     */
    public int channelId = 8;

    /**
     * Stays null until a send creates it and is replaced on each later send; login does nothing
     * with the code while it is null.
     */
    public LoginAction loginManager;
    public Activity hostActivity;

    public PhoneLoginDialog(@NonNull Context context, @NonNull Activity activity, @NonNull View layoutView, int widthDp, int heightDp) {
        super(context, layoutView, widthDp, heightDp);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        countdownSeconds = 30;
        this.hostActivity = activity;
    }

    /**
     * Each found view is used right away, either to attach a listener or inside one, so every id
     * here must exist in the dialog's layout.
     */
    public final void bindViews(){
        phoneInput = findViewById(R.id.li);
        codeInput = findViewById(R.id.ogzasyamn);

        sendCodeButton = findViewById(R.id.aow);
        submitButton = findViewById(R.id.inE);
        errorText = findViewById(R.id.ymuEooEnn);
        closeButton = findViewById(R.id.lnDaays);

        sendCodeButton.setOnClickListener(v -> {
            // The empty check must come first, because substring(0,1) on an empty string would
            // throw.
            if (TextUtils.isEmpty(phoneInput.getPhone())) {
                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // A number passes only if its first character equals the decoded string and it has at
            // least 11 characters; 10 characters are rejected because the check is length <= 10.
            if (!phoneInput.getPhone().substring(0,1).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || phoneInput.getPhone().length() <= 10) {
                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            } else {

                // The first visible change comes a second later: the tick lowers 30 to 29, shows
                // 29 and disables the button.
                startCountdown();
                loginWithPhone();
            }
        });

        submitButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phoneInput.getPhone())) {
                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (!phoneInput.getPhone().substring(0,1).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || phoneInput.getPhone().length() <= 10) {
                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            } else {
                // Passes the raw text of the code field, without trimming.
                login(codeInput.getText().toString());
                // Shows errorText one second after the submit, whatever the login listener
                // reports; the code watcher hides it again once the code is shorter than six
                // characters.
                handler.postDelayed(() -> errorText.setVisibility(View.VISIBLE), 1000);
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six or more characters enable submit. With five, for example, the else branch
                // disables submit, swaps the background and hides errorText.
                if (s.toString().length() >= 6) {
                    submitButton.setBackgroundResource(R.drawable.oioymmD);
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setBackgroundResource(R.drawable.miDnEuD);
                    submitButton.setEnabled(false);
                    errorText.setVisibility(View.GONE);
                }

            }
        });

        closeButton.setOnClickListener(v-> dismiss());

    }

    /**
     * Each tick reposts itself only while the count stays above zero. From 30, the chain runs 30
     * posts, about 30 seconds, then restores the button.
     */
    public final void startCountdown() {
        handler.postDelayed(() -> {
            countdownSeconds--;
            // At zero the counter goes back to 30 and the button is enabled again with its resting
            // label and colour.
            if (countdownSeconds <= 0) {
                countdownSeconds = 30;
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Colours are packed ARGB ints passed straight to setTextColor.
                sendCodeButton.setTextColor(-32196);
            } else {
                // The label is a decoded prefix followed by the seconds left, so the first tick
                // shows that prefix with 29.
                sendCodeButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + countdownSeconds);
                sendCodeButton.setTextColor(-4342317);
                sendCodeButton.setEnabled(false);
                startCountdown();
            }
        }, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handler() binds to the looper of the calling thread, which here is the main thread, so
        // the posted callbacks can touch the views.
        handler = new Handler();
        bindViews();
    }

    public final void login(String code) {

        // Runs on every submit, before the check below and whether or not loginManager exists.
        AccountHelper.queryAccount(hostActivity);

       if (loginManager != null) {
            // Reuses the action made by the last successful loginWithPhone; the typed code goes to
            // startWithAccount.
            loginManager.startWithAccount(code, new LoginListener() {
                @Override
                public void onSessionReady(StoredRecord account) {
                    // On success the VIP flag is set first, and only then is the dialog closed.
                    VipPrefs.INSTANCE.setEnabled();
                    dismiss();
                }

                @Override
                public void onLoginFailed(int errorCode, String errorMessage) {
                    // Failure only reveals errorText; the dialog stays open so the user can retry.
                    errorText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPreLogin(int channelId) {

                }

                @Override
                public void onPrePrepare(int channelId) {

                }

                @Override
                public void onPrepareFinish() {

                }
            });
        }
    }

    public final void loginWithPhone() {

        try {
            // If the factory throws, the assignment is skipped and loginManager keeps the value
            // from an earlier send, or null on the first send.
            loginManager = LoginAction.ActionFactory.createForContext(hostActivity, channelId);
        } catch (ApiException e) {
            e.printStackTrace();
        }
        if (loginManager != null){
            Bundle bundle = new Bundle();
            // The Bundle carries the trimmed phone under one decoded key and a fixed decoded value
            // under a second decoded key.
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), phoneInput.getPhone().trim());
            bundle.putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.loginManager.startWithExtras(bundle, new LoginListener() {
                @Override
                public void onLoginFailed(int errorCode, String errorMessage) {
                    // Each listed error code maps to its own decoded toast, except 40022 and
                    // 20002, which share one message; any other code falls to the default toast.
                    switch(errorCode) {
                        case 40022:
                        case 20002:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40023:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 2:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40001:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40004:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40005:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40012:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40014:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40017:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40019:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40602:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40603:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40024:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40025:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40028:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40029:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40030:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        case 40031:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                        default:
                            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            break;
                    }
                }

                @Override
                public void onSessionReady(StoredRecord account) {

                }

                @Override
                public void onPreLogin(int channelId) {

                }

                @Override
                public void onPrePrepare(int channelId) {

                }

                @Override
                public void onPrepareFinish() {

                }
            });
        }

    }
}
