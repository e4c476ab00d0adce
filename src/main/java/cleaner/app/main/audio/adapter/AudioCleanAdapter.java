/*
 * Binds each AudioCleanItemBean to one item_audio_clean row. The row shows an icon picked by
 * CleanItemMapper from the path's suffix, the same suffix as the name, the modified time, the full
 * path, the formatted size and a checkbox. A click on the checkbox writes the box's new state into
 * that row's bean and then passes it to the listener given at construction, so the beans stay in
 * step with what the rows show.
 */
package cleaner.app.main.audio.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cleaner.app.main.audio.util.CleanItemMapper;
import app.base.core.util.common.FileSizeFormatter;
import ad.loader.impl.StringDecoder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import trade.cleanup.matrices.audiocleaning.R;
import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

public final class AudioCleanAdapter extends BaseQuickAdapter<AudioCleanItemBean, BaseViewHolder> {

    /**
     * Receives the new checked state after each checkbox click, after the bean has already been
     * updated.
     */
    public final Function1<Boolean, Unit> checkListener;

    public AudioCleanAdapter(Function1<? super Boolean, Unit> checkListener) {
        super(R.layout.item_audio_clean, null);
        this.checkListener = (Function1<Boolean, Unit>) checkListener;
    }

    /**
     * Reads the state after the click has toggled the box, and sets the bean before invoking the
     * listener, so a listener that scans the beans sees the new value.
     */
    public static final void onCheckClick(Ref.BooleanRef wasChecked, CheckBox cb, AudioCleanItemBean audioCleanItemBean, AudioCleanAdapter adapter, View v) {
        boolean isChecked = cb.isChecked();
        wasChecked.element = isChecked;
        audioCleanItemBean.setChose(isChecked);
        adapter.checkListener.invoke(isChecked);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioCleanItemBean item) {
        String path = item.getItem().getPath();
        // Searches backward from the last character for the string StringDecoder.decode returns.
        // When it is absent, lastIndexOf gives -1 and substring(0) keeps the whole path. A null
        // path gives index 0, but type is then null too, so the result is "".
        int index = path == null ? 0 : StringsKt.lastIndexOf(path, StringDecoder.decode(new byte[]{}, new byte[]{}), StringsKt.getLastIndex(path), false);
        String type = item.getItem().getPath();
        String typeOfExt = type != null ? type.substring(index + 1) : "";

        ImageView imageIcon = helper.getViewOrNull(R.id.iv_icon);
        if (imageIcon != null) {
            imageIcon.setImageResource(CleanItemMapper.instance.iconFor(typeOfExt));
        }

        String path1 = item.getItem().getPath();
        // Same computation as for the icon, repeated for the displayed name.
        int index1 = path1 == null ? 0 : StringsKt.lastIndexOf(path1, StringDecoder.decode(new byte[]{}, new byte[]{}), StringsKt.getLastIndex(path1), false);
        String type1 = item.getItem().getPath();
        String name = type1 != null ? type1.substring(index1 + 1) : "";
        TextView name1 = helper.getViewOrNull(R.id.tv_name);
        if (name1 != null) {
            name1.setText(name);
        }
        // Date treats the modified time as milliseconds since the epoch.
        Date date = new Date(item.getItem().getModifiedTime());
        TextView modifyType = helper.getViewOrNull(R.id.tv_time);
        if (modifyType != null) {
            // A new SimpleDateFormat is built on every bind, using the decoded pattern and the
            // default locale.
            modifyType.setText(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date));
        }

        TextView pathCom = helper.getViewOrNull(R.id.tv_path);
        if (pathCom != null) {
            pathCom.setText(item.getItem().getPath());
        }

        TextView sizeText = helper.getViewOrNull(R.id.tv_size);
        if (sizeText != null) {
            sizeText.setText(FileSizeFormatter.formatFileSize(item.getItem().getSize()));
        }
        CheckBox check = helper.getViewOrNull(R.id.cb_select);
        if (check != null) {
            // Rows are recycled, so the box is reset from the bean on every bind. setChecked does
            // not fire an OnClickListener.
            check.setChecked(item.getChose());
        }

        CheckBox cb = helper.getViewOrNull(R.id.cb_select);
        // A per-bind holder, written only by onCheckClick.
        Ref.BooleanRef wechat = new Ref.BooleanRef();

        if (cb != null) {
            // Replaces the listener left from an earlier bind of this recycled view, so clicks
            // update the bean now shown.
            cb.setOnClickListener(v -> onCheckClick(wechat, cb, item, this, v));
        }
    }
}
