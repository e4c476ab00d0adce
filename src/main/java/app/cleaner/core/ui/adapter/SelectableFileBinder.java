/*
 * Binds file rows of the download_file_item layout and tracks which files are selected in the
 * items list, which the constructor stores as given, so the caller shares the same list object. On
 * each bind, the type decides the icon, and the checkbox is checked when items holds a file with
 * the same path. A checkbox click adds or removes the row's file, recomputes the total through
 * formatTotalSize and passes the formatted total to a subclass callback. A row click only reports
 * the file and its checkbox state, so subclasses must implement all three abstract callbacks.
 */
package app.cleaner.core.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import ad.loader.impl.StringDecoder;
import app.ui.holder.ItemViewHolder;
import app.ui.holder.LayoutItemBinder;
import cleaner.app.core.ui.util.Formatters;
import com.bumptech.glide.Glide;
import app.data.model2.FileItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;

import trade.cleanup.matrices.downloadcleaning.R;

abstract public class SelectableFileBinder extends LayoutItemBinder<FileItem> {

    public final ArrayList<FileItem> items;
    /**
     * Holds the last sum computed by formatTotalSize; the shown code updates it nowhere else.
     */
    public long totalSize;
    /**
     * Chooses the icon mode in onBindViewHolder: 0 and 1 load getDetail through Glide, and 1 also
     * shows checkIcon; 2 and 4 use fixed mipmaps; 3 picks by path suffix; any other value sets no
     * icon.
     */
    public final int type;

    public SelectableFileBinder(ArrayList<FileItem> items, int type) {
        super(R.layout.download_file_item);
        this.items = items;
        this.type = type;
    }

    public final ArrayList<FileItem> getItems() {
        return items;
    }

    public final int getType() {
        return type;
    }

    @Override
    public void onViewHolderCreated(ItemViewHolder<FileItem> viewHolder) {
        super.onViewHolderCreated(viewHolder);

        CheckBox checkBox = (CheckBox)viewHolder.findView(R.id.cbSelect);
        checkBox.setOnClickListener(v -> onCheckClick(viewHolder, this, v));
        viewHolder.itemView.setOnClickListener(v -> onItemClick(viewHolder, this, v));
    }

    /**
     * Resets totalSize to zero and then sums only items whose path is non-null; for example, sizes
     * 100 and 250 with paths plus 400 with a null path give 350.
     */
    public final String formatTotalSize() {
        totalSize = 0;
        for (FileItem imageItem : items) {
            if (imageItem.getPath() != null) {
                totalSize = totalSize + imageItem.getSize();
            }
        }
        return Formatters.formatSize(totalSize);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder<FileItem> viewHolder, FileItem item) {
        ImageView ivLogo = (ImageView) viewHolder.findView(R.id.ivLogo);
        TextView title = (TextView) viewHolder.findView(R.id.tvTitle);
        TextView date = (TextView) viewHolder.findView(R.id.tvDate);
        TextView size = (TextView) viewHolder.findView(R.id.tvDetail);
        TextView fileSize = (TextView) viewHolder.findView(R.id.tvSize);
        CheckBox checkBox = (CheckBox) viewHolder.findView(R.id.cbSelect);
        ImageView imageViewChecked = (ImageView) viewHolder.findView(R.id.checkIcon);

        if (getType() == 0) {
            imageViewChecked.setVisibility(View.GONE);
            Glide.with(viewHolder.getContext())
                    .load(item.getDetail())
                    .into(ivLogo);
        } else if (getType() == 1) {
            imageViewChecked.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.getContext())
                    .load(item.getDetail())
                    .into(ivLogo);
        } else if (getType() == 2) {
            imageViewChecked.setVisibility(View.GONE);
            ivLogo.setImageResource(R.mipmap.mipmapTypeTwo);
        } else if (getType() == 3) {
            imageViewChecked.setVisibility(View.GONE);
            // Picks the icon from the part of the path after the separator
            String path = item.getPath();
            if (path != null) {
                // suffixStart is one past the last separator, searching backward from the end;
                // when the separator is absent, lastIndexOf gives -1, so the suffix is the whole
                // path, and a path ending in the separator gives an empty suffix.
                int suffixStart = StringsKt.lastIndexOf(path, StringDecoder.decode(new byte[]{},new byte[]{}), StringsKt.getLastIndex(path), false)+1;
                String suffix = path.substring(suffixStart,path.length());
                // Suffixes are compared in order and the first match wins; either of the first two
                // comparisons gives mipmapFirstExtension, no match sets no image, and a null path
                // skips the icon entirely.
                if(!Intrinsics.areEqual(suffix,StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    suffix = path.substring(suffixStart,path.length());
                    if(!Intrinsics.areEqual(suffix,StringDecoder.decode(new byte[]{},new byte[]{}))) {
                        suffix = path.substring(suffixStart,path.length());
                        if(Intrinsics.areEqual(suffix,StringDecoder.decode(new byte[]{},new byte[]{}))) {
                            ivLogo.setImageResource(R.mipmap.mipmapDocument);
                        } else {
                            suffix = path.substring(suffixStart,path.length());
                            if(Intrinsics.areEqual(suffix,StringDecoder.decode(new byte[]{},new byte[]{}))) {
                                ivLogo.setImageResource(R.mipmap.mipmapArchive);
                            } else {
                                suffix = path.substring(suffixStart,path.length());
                                if(Intrinsics.areEqual(suffix,StringDecoder.decode(new byte[]{},new byte[]{}))) {
                                    ivLogo.setImageResource(R.mipmap.mipmapFourthExtension);
                                } else {
                                    suffix = path.substring(suffixStart,path.length());
                                    if(Intrinsics.areEqual(suffix,StringDecoder.decode(new byte[]{},new byte[]{}))) {
                                        ivLogo.setImageResource(R.mipmap.mipmapFifthExtension);
                                    } else {
                                        suffix = path.substring(suffixStart,path.length());
                                        if(Intrinsics.areEqual(suffix,StringDecoder.decode(new byte[]{},new byte[]{}))) {
                                            ivLogo.setImageResource(R.mipmap.mipmapSixthExtension);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ivLogo.setImageResource(R.mipmap.mipmapFirstExtension);
                    }
                } else {
                    ivLogo.setImageResource(R.mipmap.mipmapFirstExtension);
                }
            }
        } else if (getType() == 4) {
            imageViewChecked.setVisibility(View.GONE);
            ivLogo.setImageResource(R.mipmap.mipmapTypeFour);
        }

        title.setText(item.getPath());
        date.setText(new SimpleDateFormat(StringDecoder.decode(new byte[]{},new byte[]{})).format(item.getDateAdded()));
        // getDetail is shown as text here and is the same value Glide loads as the icon source for
        // types 0 and 1.
        size.setText(item.getDetail());

        // Checked when a selected item has the same path
        Iterator<FileItem> iterator = this.getItems().iterator();
        while (true) {
            FileItem element;
            if (iterator.hasNext()) {
                element = iterator.next();
                if (!Intrinsics.areEqual(element.getPath(),item.getPath())) {
                    continue;
                }
            } else {
                element = null;
            }
            // element is null only when the scan ends without a path match, which leaves the box
            // unchecked.
            checkBox.setChecked((element) != null);
            fileSize.setText(Formatters.formatSize(item.getSize()));
            return;
        }
    }

    /**
     * Receives the formatted total already recomputed after the file was removed.
     */
    public abstract void onSelectionSizeDecreased(String size);

    public abstract void onItemCheckedChanged(FileItem fileItem, boolean checked);

    /**
     * Receives the formatted total already recomputed after the file was added.
     */
    public abstract void onSelectionSizeIncreased(String size);

    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked here is the new
     * state: unchecked removes the file, checked adds it. Holders with no bound item are ignored.
     */
    public static final void onCheckClick(ItemViewHolder viewHolder, SelectableFileBinder binder, View v) {
        FileItem fileItem = (FileItem) viewHolder.getItem();
        if (fileItem != null) {
            CheckBox checkBox = (CheckBox) viewHolder.findView(R.id.cbSelect);
            if(!checkBox.isChecked()){
                binder.getItems().remove(fileItem);
                // The total is recomputed only after the list changes, so the callback sees the
                // new sum.
                binder.onSelectionSizeDecreased(binder.formatTotalSize());
                CheckBox checkBox2 = (CheckBox) viewHolder.findView(R.id.cbSelect);
                checkBox2.setChecked(false);
            } else {
                binder.getItems().add(fileItem);
                binder.onSelectionSizeIncreased(binder.formatTotalSize());
                CheckBox checkBox2 = (CheckBox) viewHolder.findView(R.id.cbSelect);
                checkBox2.setChecked(true);
            }
        }

    }

    /**
     * Changes neither the checkbox nor items; it only passes the current checked state to the
     * subclass.
     */
    public static final void onItemClick(ItemViewHolder viewHolder, SelectableFileBinder binder, View v) {
        FileItem fileItem = (FileItem) viewHolder.getItem();
        if (fileItem != null) {
            CheckBox checkBox = (CheckBox) viewHolder.findView(R.id.cbSelect);
            binder.onItemCheckedChanged(fileItem, checkBox.isChecked());
        }

    }
}
