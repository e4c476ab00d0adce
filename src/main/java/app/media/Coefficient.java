package app.media;

/**
 * Pearson correlation coefficient of two equally long histograms: 1 for identical shapes, 0 for
 * unrelated ones, negative for opposite ones. Two constant histograms count as equal only when
 * they are the same.
 */
public final class Coefficient {
    public final double value;

    public Coefficient(int[] first, int[] second) {
        int n = first.length;
        double meanFirst = 0;
        double meanSecond = 0;
        for (int i = 0; i < n; i++) {
            meanFirst += first[i];
            meanSecond += second[i];
        }
        meanFirst /= n;
        meanSecond /= n;
        double covariance = 0;
        double varianceFirst = 0;
        double varianceSecond = 0;
        for (int i = 0; i < n; i++) {
            double a = first[i] - meanFirst;
            double b = second[i] - meanSecond;
            covariance += a * b;
            varianceFirst += a * a;
            varianceSecond += b * b;
        }
        if (varianceFirst == 0 || varianceSecond == 0) {
            value = java.util.Arrays.equals(first, second) ? 1.0 : 0.0;
        } else {
            value = covariance / Math.sqrt(varianceFirst * varianceSecond);
        }
    }
}
