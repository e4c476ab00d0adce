/*
 * Zero-argument callback run after a list loads: it sets the activity's status text, invokes the
 * wrapped callback, then reads the current groups from the view model and updates the activity's
 * count with the number of children in the first group.
 */
package defPackage;

import java.util.ArrayList;

import ad.loader.impl.StringDecoder;

import app.data.model2.FileEntry;
import app.data.model2.ItemGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListLoadedAction extends Lambda implements Function0 {
  public final AttributionActivity activity;

  public final Function0<Unit> callback;

  @Override
  public Object invoke() {
    onLoaded();
    return Unit.INSTANCE;
  }

  public final void onLoaded() {
    AttributionActivity.getBinding(this.activity).statusText.setText(StringDecoder.decode(new
        byte[]{}, new byte[]{}));
    // The wrapped callback runs before the groups are read, so the count reflects any changes it
    // makes to them.
    this.callback.invoke();
    int index2 = 0;
    // LiveData.getValue is null until a value has been set, in which case the count is not updated
    // at all.
    ArrayList<ItemGroup> list = AttributionActivity.getViewModelOf(this.activity).getGroupsLiveData().getValue();
    if (list != null) {
      AttributionActivity owner = this.activity;
      // An empty list and a first group with null children both report 0; a first group of 4
      // entries reports 4.
      if (list.size() <= 0) {
        index2 = 0;
      } else {
        ArrayList<FileEntry> list2 = list.get(0).getChildren();
        if (list2 != null) {
          index2 = list2.size();
        }
      }
      // Shows how many entries the first group holds.
      AttributionActivity.updateCount(owner, index2);
    }
  }

  public ListLoadedAction(AttributionActivity activity, Function0<Unit> callback) {
    // The 0 is the lambda's arity, matching Function0.
    super(0);
    this.activity = activity;
    this.callback = callback;
  }
}
