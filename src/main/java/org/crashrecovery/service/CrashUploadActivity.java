package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

import crashreport.ui.CrashDialogFragment;
import crashreport.ui.CrashInfo;

/** Shows the crash dialog for the crash the intent carries (and closes when it carries none). */
public class CrashUploadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashInfo crashInfo = findCrashInfo(getIntent().getExtras());
        if (crashInfo == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            CrashDialogFragment.showReportDialog(this, crashInfo);
        }
    }

    static CrashInfo findCrashInfo(Bundle extras) {
        if (extras == null) {
            return null;
        }
        extras.setClassLoader(CrashInfo.class.getClassLoader());
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof CrashInfo) {
                return (CrashInfo) value;
            }
        }
        return null;
    }
}
