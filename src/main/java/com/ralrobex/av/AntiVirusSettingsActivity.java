/*
 * Settings screen with a real-time protection switch, a back button and an entry that starts a
 * scan. onCreate routes taps on the three views to this activity. onResume syncs the switch with
 * the setting stored through AvUtils. onClick either flips that setting together with the switch
 * or hands off to an AntivirusScanController.
 */
package com.ralrobex.av;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tbu.clean.base.ui.CleanSwitchButton;

import ad.loader.impl.StringDecoder;

import app.core.activity.BaseActivity;
import app.core2.PropertyUtils;

import antivirus.settings.AntivirusScanController;
import antivirus.util.ClipboardUtil;
import virus.util.AvUtils;

public class AntiVirusSettingsActivity extends BaseActivity implements View.OnClickListener {
    public CleanSwitchButton antiVirusSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.MivaRex);
        setStatusBarColor2(0xffffffff);
        setLightStatusBar(true);

        TextView titleView = findViewById(R.id.oaou);
        titleView.setText(R.string.zlEola);

        antiVirusSwitch = findViewById(R.id.dlooooiod);
        ImageView backBtn = findViewById(R.id.aiul);
        View toggleSpace = findViewById(R.id.ozaEi);
        View scanSpace = findViewById(R.id.Eolog);

        // The switch takes no taps of its own, so toggling only happens through the row's click
        // handler, which also saves the setting.
        antiVirusSwitch.setClickable(false);

        backBtn.setOnClickListener(this);
        toggleSpace.setOnClickListener(this);
        scanSpace.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (antiVirusSwitch != null){
            // Re-read on every resume, without animation, so a change made while the screen was
            // hidden shows when the user returns.
            antiVirusSwitch.setCheckedImmediately(AvUtils.isRealTimeProtectionEnabled(getApplicationContext()));
        }

        int configValue = PropertyUtils.lookupInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}), 1);
        // Only values 1 and 2 lead to the ClipboardUtil call; 0 or 3, for example, skip it.
        boolean showManual = configValue == 2 || configValue == 1;
        if (showManual) {
            ClipboardUtil.hasEverUpdated(getApplicationContext());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.aiul) {//返回
            finish();
        } else if (id == R.id.ozaEi) {//抗病毒
            if (antiVirusSwitch != null){
                // The new state is computed from the switch, saved first, and only then shown on
                // the switch.
                boolean checked = !antiVirusSwitch.isChecked();
                AvUtils.setRealTimeProtection(this.getApplicationContext(), checked);
                antiVirusSwitch.setChecked(checked);
            }
        } else if (id == R.id.Eolog) {//高级查杀
            AntivirusScanController c = new AntivirusScanController(this);
            c.pageTag = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A new controller is made on each tap, and its pageTag is set before message 101 is
            // posted to its handler.
            c.handler.obtainMessage(101).sendToTarget();
        }
    }
}
