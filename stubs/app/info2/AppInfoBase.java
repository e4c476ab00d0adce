// Stand-in for the analytics SDK's settings base (app.info2, not served here): the texts an app
// supplies to the tracker.
package app.info2;

public abstract class AppInfoBase {
    public abstract String getFirstText();

    public abstract String getSecondText();

    public abstract String getThirdText();
}
