/*
 * Binds a group row from a DataItem whose children are the group's members. The first child
 * supplies the icon, title, date and, for video or image names, a Glide thumbnail. The row also
 * shows the child count, a formatted count summary and the group size. The select box toggles the
 * item's selection and selected size, highlights the container and reports to
 * OnItemActionListener.onItemToggle. Tapping the container hands the item to
 * DuplicateGroupActivity.Companion.launchFor and then starts that activity with a plain Intent.
 */
package app.ui.group.holder;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import defPackage.DuplicateGroupActivity;
import defPackage.StatusView;

import ad.loader.impl.StringDecoder;
import cleaner.app.core.common.utils.DateFormatter;
import cleaner.app.core.common.utils.FileSizeFormatter;
import cleaner.app.core.common.utils.FileTypeUtils;
import app.data.model2.DataItem;
import com.bumptech.glide.Glide;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class FileItemViewHolder extends ItemViewHolder{

    public final OnItemActionListener listener;

    public FileItemViewHolder(View itemView, OnItemActionListener listener) {
        super(itemView);
        this.listener=listener;
    }

    @Override
    public void bind(DataItem fileItem) {
        TextView tvCount=itemView.findViewById(R.id.Dwnowom);
        TextView tvSize=itemView.findViewById(R.id.sEoiy);
        ImageView icon=itemView.findViewById(R.id.nyowoou);
        TextView title=itemView.findViewById(R.id.vallaTo);
        ImageView selectBox=itemView.findViewById(R.id.nwgoiayE);
        TextView summary=itemView.findViewById(R.id.Edwo);
        StatusView ivThumb=itemView.findViewById(R.id.melmeBex);
        LinearLayout container=itemView.findViewById(R.id.dalbebex);
        TextView time=itemView.findViewById(R.id.ouEosg);
        // With no children, child is null and the icon, title, date and thumbnail are left
        // untouched.
        DataItem child=(fileItem.getChildren()!=null&&fileItem.getChildren().size()>0)? fileItem.getChildren().get(0):null;
        if(child!=null){
            int drawableRes= FileTypeUtils.INSTANCE.getFileIconResource(child.getName());
            Resources res=itemView.getContext().getResources();
            Drawable drawable=res.getDrawable(drawableRes);
            icon.setImageDrawable(drawable);
            title.setText(child.getName());
            time.setText(    DateFormatter.INSTANCE.formatDate(child.getModifiedTime()));

            if(child.getName()!=null&& (FileTypeUtils.INSTANCE.isVideoFile(child.getName())||FileTypeUtils.INSTANCE.isImageFile(child.getName()))){
                Glide.with(itemView)
                         .load(child.getFileOrDataPath())
                        .into(ivThumb);
            }else{
                // Non-media names clear the thumbnail so a recycled view does not keep a previous
                // image.
                ivThumb.setImageBitmap(null);
            }
        }
        int count=fileItem.getChildren()==null? 0:fileItem.getChildren().size();
        tvCount.setText(String.valueOf(count));
        // The Object[] cast passes count as the only format argument, so for three children the
        // summary is the format string filled with 3.
        String duplicateCountText=String.format(itemView.getContext().getString(R.string.MivaRex), (Object[]) new Object[]{count});
        StringDecoder.decode(new byte[]{},new byte[]{});
        summary.setText(duplicateCountText);
        FileSizeFormatter fileSizeFormatter = FileSizeFormatter.INSTANCE;
        // The byte size is passed to formatFileSize as its decimal string.
        String sizeStr=fileSizeFormatter.formatFileSize(String.valueOf(fileItem.getSize()));
        tvSize.setText(sizeStr);
        // The select box mirrors the item's checked state, while the container highlight starts
        // off on every bind and is switched only by the toggle below.
        selectBox.setSelected(fileItem.isChecked());
        container.setSelected(false);

        // launchFor receives the item before startActivity, and the Intent itself carries no
        // extras.
        container.setOnClickListener(v -> {
            DuplicateGroupActivity.Companion.launchFor(fileItem);
            Intent intent=new Intent(itemView.getContext(), DuplicateGroupActivity.class);
            itemView.getContext().startActivity(intent);
        });


        // Selecting records the full size as the selected size and highlights the container;
        // deselecting records zero and removes the highlight.
        selectBox.setOnClickListener(v -> {
            v.setSelected(! v.isSelected());
            fileItem.setSelected(v.isSelected());
            if(fileItem.isChecked()){
                fileItem.setSelectedSize(fileItem.getSize());
                container.setSelected(true);
            }else{
                fileItem.setSelectedSize(0L);
                container.setSelected(false);

            }
            if(listener!=null){
                listener.onItemToggle(fileItem);
            }
        });

        ivThumb.setOnClickListener(v -> {
        });


    }
}
