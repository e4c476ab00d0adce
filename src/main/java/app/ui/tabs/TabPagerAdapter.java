package app.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ad.loader.impl.StringDecoder;

import app.download.select.CleanListFragment;
import app.download.select.DownloadCleanFragment;
import app.download.select.DownloadSelectFragment;
import cleaner.app.core.ui.pages.RemoverFragment;
import app.download.select.SelectionFragment;

import app.data.model.AppEntry;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
   public final ArrayList<AppEntry> homeItems;
   public final ArrayList<AppEntry> libraryItems;
   public final ArrayList<AppEntry> removerItems;
   public final ArrayList<AppEntry> selectionItems;
   public final ArrayList<AppEntry> historyItems;

   public TabPagerAdapter(FragmentManager fm, ArrayList<AppEntry> homeItems, ArrayList<AppEntry> libraryItems, ArrayList<AppEntry> removerItems, ArrayList<AppEntry> selectionItems, ArrayList<AppEntry> historyItems) {
      super(fm, 1);
      this.homeItems = homeItems;
      this.libraryItems = libraryItems;
      this.removerItems = removerItems;
      this.selectionItems = selectionItems;
      this.historyItems = historyItems;
   }

   @Override
   public int getCount() {
      return 5;
   }

   @Override
   public Fragment getItem(int position) {
      switch(position) {
      case 0: {
         DownloadSelectFragment f = new DownloadSelectFragment();
         f.setItems(this.homeItems);
         return f;
      }
      case 1: {
         DownloadCleanFragment f = new DownloadCleanFragment();
         f.setItems(this.libraryItems);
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
         throw new IllegalArgumentException(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), position));
      }
   }

   @Override
   public int getItemPosition(Object object) {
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
