package app.core.ui.list.item;

import android.widget.ImageView;
import android.widget.TextView;

import app.core.ui.list.adapter.ItemViewHolder;
import client.ui.base.list.holder.LayoutResDelegate;

import app.power.AppItem;

import trade.battery.matrices.batterysave.R;

/**
 * 操作项Holder
 *
 * 继承自LayoutResDelegate基类，实现操作项布局的渲染和点击处理
 * 主要功能：
 * 1. 绑定操作标题
 * 2. 显示图标
 * 3. 处理点击事件
 */
public abstract class ActionItemHolder extends LayoutResDelegate<AppItem> {

    public ActionItemHolder() {
        // 设置布局资源ID
        super(R.layout.item_app_action);
    }

    @Override
    public void bindClickListeners(ItemViewHolder<AppItem> viewHolder) {
        super.bindClickListeners(viewHolder);
        // 获取操作文本视图并设置点击事件
        TextView txtActionTitle = (TextView) viewHolder.findView(R.id.tv_app_action);
        txtActionTitle.setOnClickListener(view -> {
            AppItem actionItem = viewHolder.getItem();
            if (actionItem != null) {
                onItemSelected(actionItem);
            }
        });
    }

    @Override
    public void bindItem(ItemViewHolder<AppItem> viewHolder, AppItem actionItem) {
        // 获取操作标题和图标视图
        TextView txtTitle = (TextView) viewHolder.findView(R.id.tv_app_name);
        ImageView txtIcon = (ImageView) viewHolder.findView(R.id.iv_app_icon);

        //设置应用信息
        if (actionItem.getAppLabel()!=null){
            txtTitle.setText(actionItem.getAppLabel());
        }
        if (actionItem.loadIcon(viewHolder.getContext())!=null){
            txtIcon.setImageDrawable( actionItem.loadIcon(viewHolder.getContext()) );
        }
    }

    public abstract void onItemSelected(AppItem actionItem);
}
