package app.core.ui.list.item;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ui.list.adapter.ItemViewHolder;
import client.ui.base.list.holder.LayoutResDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trade.battery.matrices.batterysave.R;

/**
 * 卡片项Holder
 *
 * 继承自LayoutResDelegate基类，实现卡片布局的渲染和点击处理
 * 主要功能：
 * 1. 绑定卡片标题、标签和图标
 * 2. 设置卡片背景
 * 3. 处理卡片点击事件
 */
public abstract class CardItemHolder extends LayoutResDelegate<TileData> {

    public CardItemHolder() {
        // 设置布局资源ID
        super(R.layout.item_tile);
    }

    @Override
    public void bindClickListeners(ItemViewHolder<TileData> viewHolder) {
        super.bindClickListeners(viewHolder);
    }

    @Override
    public void bindItem(ItemViewHolder<TileData> viewHolder, TileData cardData) {
        // 获取卡片视图
        TextView txtTitle = (TextView) viewHolder.findView(R.id.tv_tile_title);
        TextView txtLabel = (TextView) viewHolder.findView(R.id.tv_tile_label);
        ConstraintLayout constraintLayout = (ConstraintLayout) viewHolder.findView(R.id.layout_tile);
        ImageView txtIcon = (ImageView) viewHolder.findView(R.id.iv_tile_icon);

        // 绑定标题
        String title = (String) cardData.getTitleProvider().invoke(viewHolder.getContext());
        txtTitle.setText(title);

        // 绑定标签
        String label = cardData.getLabel();
        txtLabel.setText(label);

        // 绑定图标
        txtIcon.setImageResource(cardData.getIconRes());

        // 设置背景
        constraintLayout.setBackgroundResource(cardData.getBackgroundRes());
        // 设置点击事件
        constraintLayout.setOnClickListener(v -> {
            Function1<Context, Unit> clickAction = cardData.getClickAction();

            clickAction.invoke(v.getContext());
        });
    }
}
