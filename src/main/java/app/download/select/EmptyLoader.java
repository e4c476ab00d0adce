/*
 * A BatchTask over a list of file items whose completion hook onLoaded does nothing.
 */
package app.download.select;

import app.cleaner.main.download.BatchTask;
import app.data.model2.FileItem;

import java.util.ArrayList;

public final class EmptyLoader extends BatchTask {
    public EmptyLoader(ArrayList<FileItem> list) {
        super(list);
    }

    @Override
    public void onLoaded() {
    }
}
