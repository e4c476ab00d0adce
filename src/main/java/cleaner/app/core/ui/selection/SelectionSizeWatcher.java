package cleaner.app.core.ui.selection;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionSizeWatcher
{
   // Computes the size of the given files and reports it through onSelected.
   public SelectionSizeWatcher(ArrayList<melmeBex.scanner.model.FileNode> list)
   {
       melmeBex.dradaRo.ScanSdk.helper.computeSize(list, new melmeBex.scanner.callback.SizeCallback() {
           @Override
           public void onSizeUpdated(long size, boolean isAll)
           {
               onSelected(size);
           }

           @Override
           public void onPathsCollected(List<String> paths, long total)
           {

           }
       });
   }

    public abstract void onSelected(long id);
}
