package app.prefs;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TickCountDownTimer extends CountDownTimer {
	
	public final Function1<Long, Unit> onTickCallback;
    public final Function0<Unit> onFinishCallback;
	
	public TickCountDownTimer(long millisInFuture, long countDownInterval, 
							  Function1<? super Long, Unit> onTickCallback, 
							  Function0<Unit> onFinishCallback) {
        super(millisInFuture, countDownInterval);
        this.onTickCallback = (Function1<Long, Unit>)onTickCallback;
        this.onFinishCallback = onFinishCallback;
    }
    
    @Override
    public void onFinish() {
        Function0<Unit> finishCallback = this.onFinishCallback;
        if (finishCallback != null) {
            finishCallback.invoke();
        }
    }
    
    
    @Override
    public void onTick(long millisUntilFinished) {
        long tickCount = (millisUntilFinished % 60000) / 1000;
        Function1<Long, Unit> tickCallback = this.onTickCallback;
        if (tickCallback != null) {
            tickCallback.invoke(tickCount);
        }
    }
    
    
}
