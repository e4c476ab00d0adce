package app.prefs;

import java.util.Random;

public class RandomUtil {

    // 生成区间随机数
    public static int randomInRange(int from, int to) {
        if (from == to) {
            return from;
        }
        int min = Math.min(from, to);
        int max = Math.max(from, to);
        return new Random().nextInt(max - min + 1) + min;
    }
}
