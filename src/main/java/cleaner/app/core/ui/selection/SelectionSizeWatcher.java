package cleaner.app.core.ui.selection;

import java.util.ArrayList;
import java.util.List;

import app.data.model2.DataItem;
import app.data.model2.FileItem;

public abstract class SelectionSizeWatcher
{
   // Has the scan engine clean (delete) the given files and reports the freed size through onSelected.
   public SelectionSizeWatcher(ArrayList<FileItem> list)
   {
       // The scan engine cleans its own items: each file goes in as an item of the same path and size.
       ArrayList<DataItem> items = new ArrayList<>();
       for (FileItem file : list) {
           DataItem item = new DataItem();
           item.setPath(file.getPath());
           item.setSize(file.getSize());
           items.add(item);
       }
       melmeBex.dradaRo.ScanSdk.helper.cleanItems(items, new app.scan.core.ScanListener() {
           @Override
           public void onSizeUpdated(long size, boolean isAll)
           {
               onSelected(size);
           }

           @Override
           public void onFilesFound(List<String> paths, long total)
           {

           }
       });
   }

    public abstract void onSelected(long id);
}
