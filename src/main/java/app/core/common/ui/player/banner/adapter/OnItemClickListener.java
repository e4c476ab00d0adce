/*
 * Callback that receives the data position of a tapped banner item.
 */
package app.core.common.ui.player.banner.adapter;

public interface OnItemClickListener {
	public void onItemClick(int position);
}
