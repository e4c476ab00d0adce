package app.search;

import java.util.ArrayList;

import app.data.model2.FileItem;

public interface FilterCallback {
    void onResult(String query,ArrayList<FileItem> matches);
}
