package app.db.migrate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播消息接收器
 * 负责发送应用内广播消息，用于组件间的解耦通信。
 * 
 *
 */
public class ActionReceiver extends BroadcastReceiver 
{

    /**
     * 发送应用内广播
     * 
     * @param context  上下文
     * @param action   广播Action
     */
    public static void sendAction(Context context, String action){
        
        if( context == null){
            return;
        }
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        
        try
        {
            context.sendBroadcast(intent);
        }
        catch (Exception e)
        {
            // 忽略发送失败
        }
    }

    /**
     * 广播接收回调，空实现
     */
    @Override
    public void onReceive(Context context, Intent intent) 
    {
    }

}
