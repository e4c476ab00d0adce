/*
 * Receives a query together with the entries search matched for it.
 */
package app.search;

import java.util.ArrayList;

import app.data.model2.DataItem;

public interface FilterCallback {
    void onResult(String query,ArrayList<DataItem> matches);
}
