package appbase.common.core.feature.guide;

import ad.loader.impl.StringDecoder;
import app.core2.PropertyUtils;
import core.lib.common.feature.util.TimestampUtils;
import app.feature.core.ui.item.BaseItem;
import app.feature.core.ui.item.DefaultItem;

import sdk.core.AppContextHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ModuleSelector
{
   public static Map<Integer, String> moduleNames;
   public static List<String> enabledNames;

   static
   {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      moduleNames = new HashMap<>();
      moduleNames.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      moduleNames.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      moduleNames.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));

      // The enabled module names come from a configured, delimited string
      String[] names = PropertyUtils.lookupString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .split(StringDecoder.decode(new byte[]{}, new byte[]{}));
      enabledNames = new ArrayList<>();
      enabledNames.addAll(Arrays.asList(names));
   }

   private ModuleSelector()
   {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      Arrays.asList(new Integer[]{});
   }

   public static ModuleSelector getInstance()
   {
      return SingletonHolder.getInstance();
   }

   public List<BaseItem> getModules(int maj, int min)
   {
      List<BaseItem> modules = new ArrayList<>();
      List<Integer> valid = filterAvailableIds(maj, min);
      List<Integer> candidates = getCandidateIds(maj, min);
      int i = 0;

      for (int len = valid.size(); i < len; ++i)
      {
         BaseItem c = createModule(valid.get(i));

         if (c != null)
         {
            c.selected = false;
            modules.add(c);
         }
      }

      i = 0;

      // Candidates that were not already added above are marked as selected
      for (int len = candidates.size(); i < len; ++i)
      {
         int id = candidates.get(i);
         boolean found = false;
         int j = 0;

         for (int len2 = valid.size(); j < len2; ++j)
         {
            int cannotSelect = valid.get(j);
            if (cannotSelect == id)
            {
               found = true;
               break;
            }
         }

         if (!found)
         {
            BaseItem c = createModule(id);

            if (c != null)
            {
               c.selected = true;
               modules.add(c);
            }
         }
      }

      return modules;
   }

   public final List<Integer> filterAvailableIds(int maj, int min)
   {
      List<Integer> candidates = getCandidateIds(maj, min);
      List<Integer> result = new ArrayList<>();
      int i = 0;

      for (int len = candidates.size(); i < len; ++i)
      {
         Integer id = candidates.get(i);
         String name = moduleNames.get(id);
         if ((enabledNames.contains(name)) && (!TimestampUtils.isToday(name)))
         {
            result.add(id);
         }
      }

      return result;
   }

   public List<BaseItem> pickRandom(int mjr, int mnr)
   {
      List<BaseItem> result = new ArrayList<>();
      List<Integer> available = filterAvailableIds(mjr, mnr);

      if (available.size() == 0)
      {
         List<Integer> candidates = getCandidateIds(mjr, mnr);
         available.addAll(candidates);
      }

      if (available.size() > 0)
      {
         int random = new Random().nextInt(available.size());
         int id = available.get(random);
         BaseItem mdl = createModule(id);
         result.add(mdl);
      }

      return result;
   }

   public final List<Integer> getCandidateIds(int maj, int min)
   {
      List<Integer> ret = new ArrayList<>();

      for(Map.Entry<Integer, String> e : moduleNames.entrySet())
      {
         Integer key = e.getKey();
         String value = e.getValue();
         if(enabledNames.contains(value))
            ret.add(key);
      }

      if(PropertyUtils.lookupInt(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 1) != 1 || !AppContextHolder.isReady() || maj == 304)
      {
         int of = ret.indexOf(6);

         if(of != -1)
            ret.remove(of);
      }

      int of;

      if (maj == 315 || maj == 305)
      {
         of = ret.indexOf(1);

         if(of != -1)
            ret.remove(of);
      }
      else if(maj == 307)
      {
         of = ret.indexOf(3);

         if(of != -1)
            ret.remove(of);
      }
      else if(maj == 302)
      {
         of = ret.indexOf(4);

         if(of != -1)
            ret.remove(of);
      }
      else if(maj == 329)
      {
         of = ret.indexOf(8);

         if(of != -1)
            ret.remove(of);
      }

      return ret;
   }

   public final BaseItem createModule(int id)
   {
      List<String> items = new ArrayList<>();

      BaseItem ret = null;

      if(id == 1)
         ret = new DefaultItem();

      return ret;
   }

   public List<BaseItem> pickTwo(int mjr, int mnr)
   {
      List<BaseItem> result = new ArrayList<>();
      List<Integer> available = filterAvailableIds(mjr, mnr);
      List<Integer> cand = getCandidateIds(mjr, mnr);

      Set<Integer> set = new HashSet<>();

      while(set.size() < 2)
      {
         if(available.size() > 0)
         {
            int ri = new Random().nextInt(available.size());
            int id = available.remove(ri);
            set.add(id);
         }
         else if(cand.size() > 0)
         {
            int ri = new Random().nextInt(cand.size());
            int id = cand.remove(ri);
            set.add(id);
         }
         else
            break;
      }

      for(Integer id : set)
      {
         BaseItem mdl = createModule(id);
         result.add(mdl);
      }

      return result;
   }

   public static class SingletonHolder
   {
      public static final ModuleSelector instance = new ModuleSelector();

      public static ModuleSelector getInstance()
      {
         return instance;
      }
   }
}
