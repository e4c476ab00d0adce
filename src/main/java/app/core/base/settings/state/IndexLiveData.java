/*
 * Process-wide observable integer index, shared through a single instance.
 */
package app.core.base.settings.state;

import androidx.lifecycle.LiveData;

public final class IndexLiveData extends LiveData<Integer> {

    public static final IndexLiveData instance;

    static {
        IndexLiveData indexLiveData = new IndexLiveData();
        instance = indexLiveData;
        // Starts at -1 rather than null. Like every setValue call, this must run on the main
        // thread.
        indexLiveData.setValue(-1);
    }


    public final void setIndex(int index) {
        setValue(Integer.valueOf(index));
    }
}
