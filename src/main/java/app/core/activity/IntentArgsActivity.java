package app.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;
import app.core2.EventLogger;

/**
 * 可获取页面参数的Activity
 */

public abstract class IntentArgsActivity extends BaseActivity {

    public String tagOverride = null;
    public String pageId = null;

    public String getActivityName() {
        return this.getClass().getSimpleName();
    }

    public String getPageId() {
        String intentPageId = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if(!TextUtils.isEmpty(intentPageId)){
            pageId = intentPageId;
        }
        if(!TextUtils.isEmpty(pageId))return pageId;
        if(!TextUtils.isEmpty(pageId))return pageId;
        pageId = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if(!TextUtils.isEmpty(pageId)){
            return pageId;
        }
        return getDefaultPageId();
    }

    public String getTag() {
        if(TextUtils.isEmpty(tagOverride)){
            return getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return tagOverride;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(TextUtils.isEmpty(pageId)){
            pageId = getDefaultPageId();
        }
        super.onCreate(savedInstanceState);
        if(!shouldSkipReport()){
            reportPageView();
        }
    }

    public void reportPageView() {
        EventLogger.logEvent6(getActivityName(),
                              getPageId(),
                              getSourcePage(),
                              getExtraData(),
                              getTag(),
                              StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public boolean shouldSkipReport() {
        return false;
    }

    public String getDefaultPageId(){
        return null;
    }

    public String getSourcePage() {
        String sourcePage;
        sourcePage = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if(TextUtils.isEmpty(sourcePage)){
            sourcePage = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return sourcePage;
    }

    public String getExtraData() {
        return null;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if(intent==null){
            intent = new Intent();
        }
        String sourcePage = getSourcePage();
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), sourcePage);
        String page = getPageId();
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), page);
        String tag = getTag();
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), tag);
        super.startActivityForResult(intent, requestCode);
    }

}
