/*
 * Supplies the five fragments of a tabbed pager and hands each one the list of file items given to
 * the constructor. getItem builds a fresh fragment for a position, and getItemPosition maps
 * existing fragments back to fixed positions by class. The two methods' position-to-class mappings
 * must stay aligned, and getCount must match them.
 */
package app.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ad.loader.impl.StringDecoder;

import app.download.select.CleanListFragment;
import app.download.select.DownloadCleanFragment;
import app.download.select.DownloadSelectFragment;
import app.download.select.RemoverFragment;
import app.download.select.SelectionFragment;

import app.data.model2.FileItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
   /**
    * These lists are held by reference and passed as they are to each new fragment's setter.
    */
   public final ArrayList<FileItem> homeItems;
   public final ArrayList<FileItem> libraryItems;
   public final ArrayList<FileItem> removerItems;
   public final ArrayList<FileItem> selectionItems;
   public final ArrayList<FileItem> historyItems;

   public TabPagerAdapter(FragmentManager fm, ArrayList<FileItem> homeItems, ArrayList<FileItem> libraryItems, ArrayList<FileItem> removerItems, ArrayList<FileItem> selectionItems, ArrayList<FileItem> historyItems) {
      // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page's fragment reaches
      // the resumed state.
      super(fm, 1);
      this.homeItems = homeItems;
      this.libraryItems = libraryItems;
      this.removerItems = removerItems;
      this.selectionItems = selectionItems;
      this.historyItems = historyItems;
   }

   @Override
   public int getCount() {
      // Must match the cases of getItem, which throws for any position outside 0 to 4.
      return 5;
   }

   @Override
   public Fragment getItem(int position) {
      switch(position) {
      case 0: {
         DownloadSelectFragment f = new DownloadSelectFragment();
         f.setAllItems(this.homeItems);
         return f;
      }
      case 1: {
         DownloadCleanFragment f = new DownloadCleanFragment();
         f.setSelectedItems(this.libraryItems);
         return f;
      }
      case 2: {
         RemoverFragment f = new RemoverFragment();
         f.setItems(this.removerItems);
         return f;
      }
      case 3: {
         SelectionFragment f = new SelectionFragment();
         f.setItems(this.selectionItems);
         return f;
      }
      case 4: {
         CleanListFragment f = new CleanListFragment();
         f.setItems(this.historyItems);
         return f;
      }
      default:
         // The message is a decoded prefix followed by the position; for example, position 5 ends
         // the message with 5.
         throw new IllegalArgumentException(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), position));
      }
   }

   @Override
   public int getItemPosition(Object object) {
      // Returning a fixed index instead of POSITION_NONE keeps an existing fragment in place on
      // notifyDataSetChanged, so it is not rebuilt. Objects of other classes fall back to the
      // superclass result.
      if (object instanceof DownloadSelectFragment) {
         return 0;
      } else if (object instanceof DownloadCleanFragment) {
         return 1;
      } else if (object instanceof RemoverFragment) {
         return 2;
      } else if (object instanceof SelectionFragment) {
         return 3;
      } else {
         return object instanceof CleanListFragment ? 4 : super.getItemPosition(object);
      }
   }
}
