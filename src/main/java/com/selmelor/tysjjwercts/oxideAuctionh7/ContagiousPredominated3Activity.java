/*
 * Shows layout i9 when the Activity is created, after the base setup; it overrides no other
 * lifecycle step.
 */
package com.selmelor.tysjjwercts.oxideAuctionh7;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.tysjjwercts.R;

public class ContagiousPredominated3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i9);
    }
}
