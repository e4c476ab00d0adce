/*
 * Activity whose only work is to run the platform's creation step and then show layout kw.
 */
package com.selmelor.tysjjwercts.tropicMintcb28;

import android.app.Activity;
import android.os.Bundle;

import com.selmelor.tysjjwercts.R;

public class CompassionAbbreviationf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kw);
    }
}
