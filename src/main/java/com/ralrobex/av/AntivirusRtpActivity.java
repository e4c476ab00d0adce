/*
 * Displays one app passed in as a parcelable AppInfo extra: its icon, name, status, description
 * and activity description, under a title built from this app's own label. start launches the
 * screen from any context, and onCreate and onNewIntent both read the same extra into item before
 * calling refreshViews, which copies item's fields into whichever views were found. One button
 * just finishes; the other hands the app's package name to IntentUtil.launchUri and then finishes.
 */
package com.ralrobex.av;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core2.IntentUtil;
import app.core.activity.BaseActivity;
import app.core.model.CacheKey;
import com.bumptech.glide.Glide;
import com.ralrobex.av.ui.view.AvActDescLayout;
import virus.model.AppInfo;
import virus.model.Description;
import ad.loader.impl.StringDecoder;

import java.util.Locale;

public class AntivirusRtpActivity extends BaseActivity implements View.OnClickListener {
    public TextView statusView;
    public ImageView iconView;
    public TextView nameView;
    public AppInfo item;
    public TextView descView;
    public AvActDescLayout descLayout;
    public TextView titleView;

    public static void start(Context context, AppInfo appInfo) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AntivirusRtpActivity.class);
        // This is FLAG_ACTIVITY_NEW_TASK, required because the context may be a service or
        // application context rather than an activity.
        intent.setFlags(268435456);
        // The extra key comes from the same decode call used in onCreate and onNewIntent, so all
        // three must stay in step or item arrives null.
        intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), appInfo);
        context.startActivity(intent);
    }

    /**
     * Each view and item are null-checked separately, so this can run with no extra; a null item
     * leaves every field view unchanged while the title is still set.
     */
    public final void refreshViews() {
        ImageView imageView = this.iconView;
        if (!(imageView == null || this.item == null)) {
            Glide.with(getApplicationContext()).load(new CacheKey(this.item.packageName)).into(imageView);
        }
        TextView textView = this.nameView;
        if (!(textView == null || this.item == null)) {
            textView.setText(this.item.appName);
        }
        TextView textView2 = this.descView;
        if (!(textView2 == null || this.item == null)) {
            Description description = this.item.description;
            // A missing description hides the view (8 is GONE); otherwise the text is set and the
            // view made visible (0) again, which matters when onNewIntent reuses a view hidden
            // earlier.
            if (description == null) {
                textView2.setVisibility(8);
            } else {
                textView2.setText(description.getText());
                this.descView.setVisibility(0);
            }
        }
        TextView textView3 = this.statusView;
        if (!(textView3 == null || this.item == null)) {
            textView3.setText(this.item.status);
        }
        AvActDescLayout avActDescLayout = this.descLayout;
        if (!(avActDescLayout == null || this.item == null)) {
            avActDescLayout.setActDesc(this.item.actDesc);
        }
        if (this.titleView != null) {
            // The string's placeholder receives this app's label, formatted with Locale.US so the
            // result does not depend on the device locale.
            String string = getResources().getString(R.string.da);
            PackageManager packageManager = getPackageManager();
            this.titleView.setText(String.format(Locale.US, string, getApplicationInfo().loadLabel(packageManager)));
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.miDnEuD) {
            finish();
        } else if (id == R.id.mnyznod) {
            AppInfo appInfo = this.item;
            if (appInfo != null) {
                // With no item the launch is skipped but the screen still finishes.
                IntentUtil.INSTANCE.launchUri(getApplicationContext(), appInfo.packageName);
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.av_rtp_result);
        setStatusBarColor2(-1);
        setLightStatusBar(true);
        Intent intent = getIntent();
        if (intent != null) {
            // Setting the class loader lets the AppInfo parcelable be unmarshalled with the app's
            // own classes.
            intent.setExtrasClassLoader(getClassLoader());
            this.item = (AppInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[0], new byte[0]));
        }
        this.iconView = (ImageView) findViewById(R.id.quadaNix);
        this.titleView = (TextView) findViewById(R.id.ogzasyamn);
        this.nameView = (TextView) findViewById(R.id.li);
        this.statusView = (TextView) findViewById(R.id.MivaRex);
        this.descLayout = (AvActDescLayout) findViewById(R.id.oioymmD);
        this.descView = (TextView) findViewById(R.id.zon);
        ((ImageView) findViewById(R.id.zlEola)).setImageResource(getApplicationInfo().icon);
        findViewById(R.id.miDnEuD).setOnClickListener(this);
        findViewById(R.id.mnyznod).setOnClickListener(this);
        // Called only after all views are bound, so every null check above passes.
        refreshViews();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            intent.setExtrasClassLoader(getClassLoader());
            // A new intent without the extra sets item to null, and refreshViews then leaves the
            // previous texts in place.
            this.item = (AppInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[0], new byte[0]));
        }
        refreshViews();
    }
}
