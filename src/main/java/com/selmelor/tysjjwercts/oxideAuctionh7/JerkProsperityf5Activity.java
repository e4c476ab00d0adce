/*
 * Shows layout ia when the Activity is created, after the base setup; it overrides no other
 * lifecycle step.
 */
package com.selmelor.tysjjwercts.oxideAuctionh7;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.tysjjwercts.R;

public class JerkProsperityf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ia);
    }
}
