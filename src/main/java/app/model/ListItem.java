package app.model;

public interface ListItem {
    int getViewType();
}
