// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by a registry here) under the
// renamed names the app calls it by: XAxis; dlooooiod = setPosition, oioymmD = XAxisPosition.
package melmeBex.uo.miDnEuD.oioymmD.quadaNix;

public class sn_2 extends oioymmD {
    public enum oioymmD {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private oioymmD position = oioymmD.TOP;

    public void dlooooiod(oioymmD position) {
        this.position = position;
    }

    public oioymmD getPosition() {
        return position;
    }
}
