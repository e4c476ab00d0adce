package dradaRo.mnyznod.oioymmD;

/**
 * One SIM card's facts as the identity provider lists them (the provider type names the list;
 * no member of it is read in the tree).
 */
public class CrashHandler {
}
