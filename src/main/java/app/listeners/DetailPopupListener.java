package app.listeners;

/** Told when the card that the app detail popup enlarges should hide (popup open) or show again. */
public interface DetailPopupListener {
    void setViewVisible(boolean visible);
}
