package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A RecyclerView holder that exposes its item view.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public View getConvertView() {
        return itemView;
    }
}
