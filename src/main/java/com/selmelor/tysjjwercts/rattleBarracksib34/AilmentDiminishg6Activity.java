/*
 * Shows layout iv when the Activity is created, after the base setup; it holds no state and
 * handles no input.
 */
package com.selmelor.tysjjwercts.rattleBarracksib34;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.tysjjwercts.R;

public class AilmentDiminishg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iv);
    }
}
