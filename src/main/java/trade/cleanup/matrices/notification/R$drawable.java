/*
 * Holds the mute icon's drawable resource ID, for image or background setters.
 */
package trade.cleanup.matrices.notification;

public final class R$drawable {
    public static final int ic_action_sound_mute = 2131231975;
}
