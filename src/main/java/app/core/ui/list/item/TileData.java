package app.core.ui.list.item;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 卡片数据类
 * 用于存储卡片的显示信息和行为定义
 */
public final class TileData {
    /**
     * 卡片的标识
     */
    public final String key;

    /**
     * 卡片图标资源ID
     */
    public final int iconRes;

    /**
     * 卡片背景资源ID
     */
    public final int backgroundRes;

    /**
     * 卡片标签
     */
    public final String label;

    /**
     * 卡片标题获取函数
     * 根据上下文动态生成标题
     */
    public final Function1<Context, String> titleProvider;

    /**
     * 卡片点击行为
     * 定义用户点击卡片时的响应
     */
    public final Function1<Context, Unit> clickAction;

    /**
     * 构造函数
     * @param key 卡片标识
     * @param iconRes 图标资源ID
     * @param backgroundRes 背景资源ID
     * @param label 卡片标签
     * @param titleProvider 标题提供者函数
     * @param clickAction 点击行为函数
     */
    public TileData(String key,
                    int iconRes,
                    int backgroundRes,
                    String label,
                    Function1<? super Context, String> titleProvider,
                    Function1<? super Context, Unit> clickAction){
        this.key = key;
        this.iconRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.label = label;
        this.titleProvider = (Function1<Context, String>) titleProvider;
        this.clickAction = (Function1<Context, Unit>) clickAction;

    }

    public final Function1<Context, String> getTitleProvider(){
        return this.titleProvider;
    }

    public final int getBackgroundRes() {
        return this.backgroundRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Function1<Context, Unit> getClickAction() {
        return this.clickAction;
    }

    @Override
    public boolean equals(Object other){
        if (this == other)
            return true;

        if (!(other instanceof TileData))
            return false;

        TileData that = (TileData)other;
        if (Intrinsics.areEqual(this.key,that.key) && this.iconRes == ((TileData) other).iconRes && this.backgroundRes == ((TileData) other).backgroundRes && Intrinsics.areEqual(this.label,((TileData) other).label)) {
            if (Intrinsics.areEqual(this.titleProvider,((TileData) other).titleProvider)) {
                return Intrinsics.areEqual(this.clickAction,((TileData) other).clickAction);
            }
        }
        return false;
    }
    @Override
    public int hashCode() {
        return (((((('\u0000' * 31 + this.key.hashCode()) * 31) + this.iconRes) * 31 + this.backgroundRes) * 31 + this.label.hashCode()) * 31 + this.titleProvider.hashCode()) * 31 + this.clickAction.hashCode();
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.iconRes).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.backgroundRes).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.label).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.titleProvider).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.clickAction).append(')').toString();
    }


}
