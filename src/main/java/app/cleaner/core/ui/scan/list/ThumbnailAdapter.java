package app.cleaner.core.ui.scan.list;

import android.content.Context;
import android.widget.ImageView;

import app.cleaner.core.ui.delegate.DelegateViewHolder;
import app.cleaner.ui.list.delegate.LayoutItemDelegate;

import app.scan.ScanItem;

import java.util.List;

import melmeBex.zon.oioymmD.mnyznod_2;
import melmeBex.zon.oioymmD.uo.melmeBex.quadaNix.lnDaays_2;
import melmeBex.zon.oioymmD.uo.melmeBex.quadaNix.sn_2;

import trade.cleanup.matrices.wechatcleaning.R;

/**
 * 扫描项缩略预览适配器
 */
public abstract class ThumbnailAdapter extends LayoutItemDelegate<ScanItem> {
    
    public ThumbnailAdapter(List<ScanItem> items) {
        super(R.layout.item_scan_thumbnail);
    }
    
    @Override
    public void bind(
            DelegateViewHolder<ScanItem> holder,
            ScanItem item
    ) {
        ImageView imageView = (ImageView) holder.requireView(R.id.thumbnail);
        ImageView playImageView = (ImageView) holder.requireView(R.id.play_icon);
        int radius = dpToPx(holder.getContext(), 8);
        ((mnyznod_2) melmeBex.zon.oioymmD.miDnEuD.vallaTo(holder.getContext())
                .Dwnowom(item.getPath())
                .lDEy(new melmeBex.zon.oioymmD.uo.mnyznod_2<>(new sn_2(),
                        new lnDaays_2(radius))))
                .iDodo(imageView);
    }
    
    public final int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
