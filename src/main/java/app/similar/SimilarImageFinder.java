/*
 * Groups visually similar images. findGroups runs SimilarityTask on one thread per partition of
 * the input; each task calls createItem and stores the results by path in a shared map, and
 * findGroups waits for all of them through a CountDownLatch. It then compares items pairwise,
 * treating two as similar when their original width and height match and the Coefficient of their
 * 64-bin color histograms is at least 0.99. Overlapping candidate lists are finally merged into
 * groups, and the static cancelled flag stops workers between images.
 */
package app.similar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import app.media.Coefficient;
import app.media.MediaAnalyzer;
import app.media.MediaFile;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SimilarImageFinder extends MediaAnalyzer implements  SimilarFinder {
    /**
     * Static, so it is shared by every finder instance and every task; volatile, so a worker
     * thread sees a value set by cancel() on another thread.
     */
    public static volatile boolean cancelled;



    @Override
    public SimilarGroups findGroups(List<? extends MediaFile> items) {
        // Each SimilarityTask counts down once when its partition ends, so await returns only
        // after every thread finishes; with a threadCount of zero no thread starts and await
        // returns at once.
        CountDownLatch latch =  new CountDownLatch(threadCount);

        List partitions = partition(threadCount,items);

        // Reset before any thread starts; otherwise a cancel left over from an earlier run would
        // make the new tasks stop at their first item.
        cancelled=false;

        SimilarGroups groups = new SimilarGroups();
        ConcurrentHashMap<String, SimilarImageItem> map = new ConcurrentHashMap<>();

        // keys already taken as the head of a group
        HashSet processedItems = new HashSet<>();

        try {

            int itemcount =  threadCount;
            if(itemcount > 0){

                int i =0 ;

                int count = itemcount ;

                do {
                    Function0 task = new SimilarityTask(partitions,i++,this,latch,map);
                    // Starts the thread immediately as a non-daemon thread with the default name
                    // and priority.
                    ThreadsKt.thread(true,false, null,null,-1,task);

                } while(i < count);
            }
            latch.await();

        } catch (InterruptedException e) {
            cancel();
            Thread.currentThread().interrupt();
            return groups;
        } catch (Throwable e) {
        }


        if(map.size()<=1) return groups;

        List<List<SimilarImageItem>> duplicates = new ArrayList<>();

        List keys = new ArrayList<>();
        keys.addAll(map.keySet());
        int idx1=0;
        for(Object path : keys) {

            // idx1 is advanced first, so it indexes the key after path; the inner loop therefore
            // sees only later keys and compares each pair once.
            idx1++;
            if(TextUtils.isEmpty((CharSequence)path) || processedItems.contains(path))
                continue;

            List<SimilarImageItem> rec = new ArrayList<>();
            SimilarImageItem targetRec = map.get(path);
            rec.add(targetRec);
            // Only heads are marked as processed, so an image already added to rec can still head
            // its own list later; the merge step below folds such overlapping lists together.
            processedItems.add(path);

            if(idx1 < keys.size()){
                for(int idx2=idx1 ; idx2 <  keys.size(); idx2++) {
                    final Object filePath = keys.get(idx2);
                    if(TextUtils.isEmpty((CharSequence)filePath) || processedItems.contains(filePath))
                        continue;
                    SimilarImageItem record = map.get(filePath);

                    // These are the original file dimensions from the bounds decode, so images of
                    // different sizes are never grouped, whatever their colors.
                    if(targetRec.width == record.width &&  targetRec.height == record.height){

                        int[] hash1 =  targetRec.colorHash;
                        int[] hash2 =  record.colorHash;
                        boolean similar = false;
                        if(hash1 != null && hash2 != null){

                            if( hash1.length == hash2.length){

                                Coefficient coeff  = new Coefficient(hash1, hash2);

                                    if(coeff.value >= 0.99 )
                                        similar =true;
                            }
                        }

                        if( similar ){

                            rec.add(record);

                        }
                    }
                }
            }

            if( rec.size() > 1 ){
                duplicates.add(rec);
            }
        }

        groups.groups = new ArrayList<>();
        // Maps each file path to the group list that now holds it, so a later list sharing any
        // path is merged into that group instead of being added as a new one.
        Map<String,List<SimilarImageItem>>  groupMap = new HashMap<>();


        for(List<SimilarImageItem> dups : duplicates) {

            boolean foundgroup = false;
            List<SimilarImageItem> grup2 = null;
            for(SimilarImageItem dup : dups) {

                // Stops at the first member already in a group; the whole list is then merged into
                // that one group.
                grup2 = groupMap.get(dup.filePath);
                if(grup2 != null){
                    foundgroup = true;
                    break;
                }
            }

            if( ! foundgroup ){

                groups.groups.add(dups) ;

                for(SimilarImageItem dup : dups) {

                    groupMap.put(dup.filePath, dups);
                }

            } else if( grup2 != null ){

                for(SimilarImageItem dup : dups) {
                    boolean foundInGroup2 = false;
                    for(SimilarImageItem item : grup2) {

                        // Case-sensitive path match, so each path appears once in the merged
                        // group; for example, lists [A,B] then [B,C] give one group [A,B,C].
                        if(StringsKt.equals(dup.filePath,item.filePath,false) ){
                            foundInGroup2 =true;
                            break;
                        }
                    }

                    if(!foundInGroup2)
                        grup2.add(dup);
                }

                for(SimilarImageItem dup : dups){
                    String p = dup.filePath;
                    groupMap.put(p,grup2);
                }
            }
        }

        return groups;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }


    public static SimilarImageItem createItem( SimilarImageFinder finder ,MediaFile item) {
        SimilarImageItem newItem = null;
        if(TextUtils.isEmpty(item.path))
            return newItem;
        String filePath = item.path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // Images under 256 pixels on either side are not analyzed.
        if(options.outWidth < 256 || options.outHeight < 256 )
            return newItem;

        newItem = new SimilarImageItem();
        newItem.filePath = filePath;
        newItem.sourceId = item.sourceId;
        newItem.groupId = item.groupId;
        newItem.width = options.outWidth;
        newItem.height = options.outHeight;

        // calculateInSampleSize picks the sample size for a 256x256 target, and BitmapFactory then
        // decodes a correspondingly reduced bitmap.
        options.inSampleSize = finder.calculateInSampleSize(options, 256 , 256 );
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        if ( bitmap == null )
            return null;

        // 4x4x4 color histogram
        int[] hash = new int[64];
        for (int i = 0; i <64; ++i )
            hash[i] = 0;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // A decoded bitmap smaller than 64 on either side yields null instead of being scaled up.
        if(w < 64 || h < 64 )
            return null;

        Matrix matrix = new Matrix();
        // Scales to about 64x64, so the 4096-entry pixel array can hold the whole image and every
        // image contributes a similar pixel count to the histogram.
        matrix.postScale(64f / w, 64f / h);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        final int width = newBitmap.getWidth();
        final int height = newBitmap.getHeight();

        final int[] pixels = new int[4096];
        newBitmap.getPixels(pixels, 0, width, 0, 0, width, height );
        int val, brightness, chmn1, chmn2, chmn3, red, green, blue;
        int accumulator = 0;

        if(width > 0){

            int i = 0;
            do {
                int i1 = i;
                ++i;
                if(height > 0){
                    int j =0;
                    do {
                        int j1 = j;
                        ++j;
                        val = 0;
                        try {
                            val = pixels[width * i1 + j1];
                        } catch ( Exception ignored ) {
                        }

                        red = (val & 0x00FF0000) >> 16;
                        green = (val & 0x0000FF00) >> 8;
                        blue = val & 0x000000FF;

                        chmn1 = red / 64;

                        chmn2 = green / 64;

                        chmn3 = blue / 64;

                        if ( val == 0 ) {
                            brightness = 0;
                        } else {
                            brightness = (int) (red * 0.2989 + green * 0.5870 + blue * 0.1140);
                        }

                        brightness &= 0xFF;
                        brightness /= 64;
                        accumulator += brightness;
                        // Each channel divided by 64 gives 0 to 3, and red*16 + green*4 + blue
                        // picks one of 64 bins; for example, pixel 0xFF8040 has red 255, green 128
                        // and blue 64, so it lands in bin 3*16 + 2*4 + 1 = 57.
                        ++hash[(chmn1*16) + (chmn2*4) + chmn3];

                    } while(j < height);

                }
            } while(i < width);

        } else {
            accumulator = 0;
        }

        newItem.colorHash = hash;
        int averageBrightness = accumulator / (width * height);

        return newItem;
    }



}
