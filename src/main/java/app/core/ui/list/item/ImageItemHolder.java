package app.core.ui.list.item;

import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.core.ui.list.adapter.ItemViewHolder;
import client.ui.base.list.holder.LayoutResDelegate;

import app.power.AppItem;

import trade.battery.matrices.batterysave.R;

/**
 * 图像项Holder
 *
 * 继承自LayoutResDelegate基类，实现图像布局的渲染和交互处理
 * 主要功能：
 * 1. 加载和显示应用图标
 * 2. 处理操作按钮的点击事件
 * 3. spanCount 为 6 时，仅在第 6 个位置显示操作按钮
 */
public abstract class ImageItemHolder extends LayoutResDelegate<AppItem> {

    // 为 6 时按条目位置控制操作按钮的显示
    public final int spanCount;

    public ImageItemHolder(int spanCount) {
        // 设置布局资源ID
        super(R.layout.item_app_image);
        this.spanCount = spanCount;
    }

    @Override
    public void bindItem(ItemViewHolder<AppItem> viewHolder, AppItem actionItem) {
        // 获取图像视图
        RoundedImageView imageView = (RoundedImageView) viewHolder.findView(R.id.iv_app_image);

        //设置应用信息
        if (actionItem.loadIcon(viewHolder.getContext())!=null){
            // 加载图标
            melmeBex.zon.oioymmD.miDnEuD.vallaTo(viewHolder.getContext())
                    .Edwo(actionItem.loadIcon(viewHolder.getContext()))
                    .ozaEi(R.drawable.ic_app_default)
                    .sn(R.drawable.ic_app_default)
                    .iDodo(imageView);
        }

        // spanCount 为 6 时，根据位置决定是否显示操作按钮
        if (spanCount == 6) {
            ImageView viewDivider = (ImageView) viewHolder.findView(R.id.iv_item_action);
            // 仅在第 spanCount 个位置显示
            if (viewHolder.getLayoutPosition() + 1 != spanCount) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }

        ((ImageView) viewHolder.findView(R.id.iv_item_action)).setOnClickListener(view -> onImageTapped());
    }

    public abstract void onImageTapped();
}
