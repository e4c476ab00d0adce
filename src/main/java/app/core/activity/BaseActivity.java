package app.core.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.loader.impl.StringDecoder;
import app.core2.EventLogger;
import cleaner.core.app.common.DebugFlags;

public abstract class BaseActivity extends AppCompatActivity {

    public static final String EXTRA_SHOW_WHEN_LOCKED = StringDecoder.decode(new byte[] {}, new byte[] {});

    public long startTime;
    public boolean showWhenLocked = false;

    public void setLightStatusBar(boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        View decor = getWindow().getDecorView();
        if (lightStatusBar) {
            decor.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decor.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public void reportEvent(String pageType, String source, String tag, String pageId) {
        if(!TextUtils.isEmpty(tag)){
            startTime = System.currentTimeMillis();
            EventLogger.logEventQuadB(pageType,
                    source,
                    tag,
                    pageId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWhenLocked = getIntent().getBooleanExtra(EXTRA_SHOW_WHEN_LOCKED, false);
        if(showWhenLocked){
            Window activityWindow = getWindow();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                this.setShowWhenLocked(true);
            }else{
                activityWindow.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            }
        }
    }



    @Override
    public void onRestart() {
        super.onRestart();
        if(DebugFlags.verboseEnabled){
            Log.d(StringDecoder.decode(new byte[] {}, new byte[] {}),StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try{
            super.onSaveInstanceState(outState);
        }catch (Exception e){
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(DebugFlags.verboseEnabled){
            Log.d(StringDecoder.decode(new byte[] {}, new byte[] {}),StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(DebugFlags.verboseEnabled){
            String msg = StringDecoder.decode(new byte[] {}, new byte[] {}) + this;
            Log.i(StringDecoder.decode(new byte[] {}, new byte[] {}),msg);
        }
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options) {
        if(showWhenLocked){
            intent.putExtra(EXTRA_SHOW_WHEN_LOCKED, true);
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    public void setStatusBarColor2(int color) {
        this.getWindow().setStatusBarColor(color);
    }

    public void logDuration(String pageType, String pageId){
        if(startTime <= 0L){
            return;
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 0L){
            EventLogger.logEventWithLong(pageType, pageId, cost);
        }
        startTime = 0L;
    }
}
