// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed package the app calls it by (melmeBex.uo.miDnEuD.oioymmD = com.github.mikephil.charting):
// a chart component; zon(boolean) = setEnabled.
package melmeBex.uo.miDnEuD.oioymmD.quadaNix;

public class ComponentBase {
    private boolean enabled = true;
    private int textColor;

    public void zon(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** setTextColor */
    public void mnyznod(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
