package virus.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ralrobex.av.R;

import virus.result.VirusResultItem;

/**
 * Popup that explains the real-time protection advice of the result list, placed at the row's
 * info button; a tap anywhere closes it.
 */
public class DetailPopup extends Dialog implements View.OnClickListener {

    /** Who opened the popup. */
    public interface Listener {
    }

    public final Context context;
    public final View contentView;
    public boolean alignLeft;
    public VirusResultItem item;
    public Listener listener;

    public DetailPopup(Activity activity) {
        super(activity, R.style.av_dialog);
        this.context = activity;
        setContentView(R.layout.av_advice_popup);
        View root = findViewById(R.id.av_advice_root);
        this.contentView = findViewById(R.id.av_advice_content);
        root.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
