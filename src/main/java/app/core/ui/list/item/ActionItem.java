package app.core.ui.list.item;

import android.content.Intent;

import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 操作项目数据类
 */
public final class ActionItem {
    /**
     * 操作项类型
     */
    public final int type;

    /**
     * 操作项标题
     */
    public final String title;
    /**
     * 操作项描述
     */
    public final String description;

    /**
     * 操作意图
     */
    public final Intent intent;

    public ActionItem(int type,
                      String title,
                      String description,
                      Intent intent){
        this.type = type;
        this.title = title;
        this.description = description;
        this.intent = intent;
    }

    public final String getTitle(){
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final Intent getIntent() {
        return this.intent;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other){
        if (this == other)
            return true;

        if (!(other instanceof ActionItem))
            return false;

        ActionItem that = (ActionItem)other;

        if (this.type == that.type && Intrinsics.areEqual(this.title,that.title) && Intrinsics.areEqual(this.description,that.description))
            return Intrinsics.areEqual(this.intent,that.intent);
        return false;
    }

    @Override
    public int hashCode(){
        int code = this.type * 31 + this.title.hashCode();
        code = code * 31 + this.description.hashCode();
        code = code * 31 + (this.intent == null ? 0 : this.intent.hashCode());
        return code;
    }

    @Override
    public String toString(){
        return (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.type).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.title).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.description).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.intent).append(')').toString();
    }

}
