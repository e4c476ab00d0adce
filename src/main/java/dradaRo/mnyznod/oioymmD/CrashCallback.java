package dradaRo.mnyznod.oioymmD;

public interface CrashCallback {

    void onBeforeCrash();
    boolean handleException(Thread thread, Throwable throwable);
}
