/*
 * Shows layout ij on creation; the base onCreate runs first, as Android requires before the
 * Activity finishes creating.
 */
package com.selmelor.tysjjwercts.plaintiffDetachmentx23;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.tysjjwercts.R;

public class EruptionSulphurd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ij);
    }
}
