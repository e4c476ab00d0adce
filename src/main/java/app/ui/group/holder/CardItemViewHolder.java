/*
 * Binds one DataItem row that shows a count, the item's name, its modified date and an icon chosen
 * from its first child's name. Tapping the indicator flips the item's selection, sets its selected
 * size to the full size or zero, and reports the item to OnToggleListener. When count is zero a
 * status label is also shown, and its text and selected state follow the toggle. Tapping the
 * container opens the item through Navigator, with the call chosen by the first child's file type.
 */
package app.ui.group.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import defPackage.StatusView;

import cleaner.app.core.common.utils.DateFormatter;
import cleaner.app.core.common.utils.FileTypeUtils;
import app.data.model2.DataItem;
import app.feature.api.Navigator;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class CardItemViewHolder extends ItemViewHolder{

    /**
     * May be null, in which case toggles change the item without any notification.
     */
    public final OnToggleListener listener;
    public CardItemViewHolder(View itemView, OnToggleListener listener) {
        super(itemView);
       this.listener=listener;
    }

    /**
     * count sets the badge background and whether tvKeepFirst is shown. The click handlers capture
     * it, so a new value needs a rebind.
     */
    public final void bind(DataItem fileItem, int count) {
        super.bind(fileItem);
        TextView tvGroupSize = (TextView) itemView.findViewById(R.id.wEE);
        TextView tvCategory = (TextView) itemView.findViewById(R.id.iwoE);
        TextView tvTotalCount = (TextView) itemView.findViewById(R.id.oyEozwwoa);
        TextView tvDate = (TextView) itemView.findViewById(R.id.cysaTro);
        TextView tvKeepFirst = (TextView) itemView.findViewById(R.id.mouEn);
        ImageView ivIndicator = (ImageView) itemView.findViewById(R.id.mnyznod);
        StatusView ivFirstChild = (StatusView) itemView.findViewById(R.id.uo);
        LinearLayout container = (LinearLayout) itemView.findViewById(R.id.dalbebex);

        tvGroupSize.setText(String.valueOf(count));
        if(count==0){
            tvGroupSize.setBackgroundResource(R.drawable.ouEosg);
        }else{
            tvGroupSize.setBackgroundResource(R.drawable.Edwo);
        }
        tvCategory.setText(fileItem.getName());
        tvDate.setText(DateFormatter.INSTANCE.formatDate(fileItem.getModifiedTime()));
        if(count==0){
            tvKeepFirst.setVisibility(View.VISIBLE);
        }else{
            tvKeepFirst.setVisibility(View.GONE);
        }
        ivIndicator.setSelected(fileItem.isChecked());


        // The item's selection follows the indicator's new state, so ivIndicator and fileItem stay
        // in step. For example, with count 0 a tap that selects sets the label's text and selects
        // the label, and a second tap only deselects the label.
        ivIndicator.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            fileItem.setSelected(v.isSelected());
            if(count==0&&v.isSelected()){
                tvKeepFirst.setText(itemView.getContext().getString(R.string.zon));
                tvKeepFirst.setSelected(true);
            }else {
                tvKeepFirst.setSelected(false);
            }
            if (v.isSelected()) {
                fileItem.setSelectedSize(fileItem.getSize());
            }else{
                fileItem.setSelectedSize(0L);
            }

            if(listener!=null){
                listener.onToggle(fileItem);
            }
        });

        // Falls back to an empty name when there are no children or when the first child or its
        // name is null. The icon and the click routing both use this name.
        String name="";
        ArrayList<DataItem> arrayList= fileItem.getChildren();
        if(arrayList!=null){
            DataItem first=CollectionsKt.first(arrayList);
            if(first!=null){
                String firstName=first.getName();
                if(firstName!=null){
                    name=firstName;
                }
            }
        }

        Resources res=itemView.getContext().getResources();
        Drawable drawable=res.getDrawable(FileTypeUtils.INSTANCE.getFileIconResource(name));
        ivFirstChild.setImageDrawable(drawable);

        // A copy is needed because the lambda below may only capture an effectively final local.
        String finalName = name;
        container.setOnClickListener(v -> {
            // Clicks do nothing unless the view's context is an AppCompatActivity, since every
            // Navigator call needs one. Each call also passes the indicator's current selection.
            if(itemView.getContext() instanceof AppCompatActivity){
                if(FileTypeUtils.INSTANCE.isVideoFile(finalName )){
                    Navigator.SERVICE_HOLDER.get().navigateUp((AppCompatActivity)itemView.getContext(),fileItem.toFileItem(),ivIndicator.isSelected(),1982939);
                }else if(FileTypeUtils.INSTANCE.isImageFile(finalName )){
                    Navigator.SERVICE_HOLDER.get().navigateAndClear((AppCompatActivity)itemView.getContext(),fileItem.toFileItem(),ivIndicator.isSelected(),1982939);
                }else if(FileTypeUtils.INSTANCE.isAudioFile(finalName )){
                    Navigator.SERVICE_HOLDER.get().navigate((AppCompatActivity)itemView.getContext(),fileItem.toFileItem(),ivIndicator.isSelected(),1982939);
                }else{
                    // Opens through the default-argument variant
                    Navigator.NavigatorDefaultsKt.launch(Navigator.SERVICE_HOLDER.get(),(AppCompatActivity)itemView.getContext(),fileItem.toFileItem(),ivIndicator.isSelected(),1982939,null,16,null);
                }
            }
        });


    }

    public interface OnToggleListener {
        void onToggle(DataItem item);
    }

}
