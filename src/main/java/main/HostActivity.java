package main;

/** A guide host screen (PaidGuideActivity, GuideHostActivity) that its guide pages move on. */
public interface HostActivity {
    void showFirstFragment();

    void showThirdFragment();
}
