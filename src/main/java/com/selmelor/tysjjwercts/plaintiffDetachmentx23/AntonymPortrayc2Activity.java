/*
 * Shows a layout on creation, passing its resource ID as a literal integer rather than through R.
 */
package com.selmelor.tysjjwercts.plaintiffDetachmentx23;

import android.app.Activity;
import android.os.Bundle;

public class AntonymPortrayc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493202);
    }
}
