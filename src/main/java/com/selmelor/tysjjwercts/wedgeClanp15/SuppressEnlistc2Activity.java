/*
 * Activity whose only work is to run the platform's creation step and then show layout l7.
 */
package com.selmelor.tysjjwercts.wedgeClanp15;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.tysjjwercts.R;

public class SuppressEnlistc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l7);
    }
}
