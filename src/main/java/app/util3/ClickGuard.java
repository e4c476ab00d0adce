package app.util3;

public class ClickGuard {

    public static long lastClickTime;

    public static boolean isRapidClick() {

        long currentTime = System.currentTimeMillis();

        if (currentTime - lastClickTime <= 2000) {

            return true;

        } else {

            lastClickTime = currentTime;

            return false;

        }

    }

}
