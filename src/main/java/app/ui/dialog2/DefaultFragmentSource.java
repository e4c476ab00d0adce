/*
 * Supplies fragments through one shared instance: getFragment builds a new PremiumDialog on each
 * call, while getSecondFragment defers to CardsDialog's factory.
 */
package app.ui.dialog2;

import androidx.fragment.app.Fragment;

import app.ui.api.FragmentSource;

public final class DefaultFragmentSource implements FragmentSource {

  public static final DefaultFragmentSource INSTANCE = new DefaultFragmentSource();

  @Override
  public Fragment getSecondFragment() {
    return CardsDialog.factory.getFragment();
  }

  @Override
  public Fragment getFragment() {
    return new PremiumDialog();
  }

}
