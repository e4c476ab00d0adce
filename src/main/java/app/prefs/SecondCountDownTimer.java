package app.prefs;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SecondCountDownTimer extends CountDownTimer {
	
	public final Function1<Long, Unit> onTickCallback;
    public final Function0<Unit> onFinishCallback;
    
	public SecondCountDownTimer(long millisInFuture, long countDownInterval, 
                     Function1<? super Long, Unit> onTickCallback, 
                     Function0<Unit> onFinishCallback) {
        super(millisInFuture, countDownInterval);
        this.onTickCallback = (Function1<Long, Unit>)onTickCallback;
        this.onFinishCallback = onFinishCallback;
    }

    @Override
    public void onFinish() {
        if (this.onFinishCallback != null) {
            this.onFinishCallback.invoke();
        }
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        long secondsRemaining = (millisUntilFinished % (1000 * 60)) / 1000;
        if (this.onTickCallback != null) {
            this.onTickCallback.invoke(secondsRemaining);
        }
    }
    
}
