package app.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mivolio.aiwriter.adp.StyleOfArticleBlueAdapter;

/**
 * Item click of ArticleStyleDialog's word-count list (type 0) and audience list (type 1): the tapped
 * item becomes the dialog's value and the only highlighted row.
 */
public final class ItemSelectListener implements OnItemClickListener {
    public final ArticleStyleDialog dialog;
    public final int type;

    public ItemSelectListener(ArticleStyleDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any type other than 0 uses the audience list.
        StyleOfArticleBlueAdapter listAdapter = type == 0 ? dialog.numAdapter : dialog.purposeAdapter;
        String value = (String) listAdapter.getItem(position);
        if (type == 0) {
            dialog.num = value;
        } else {
            dialog.purpose = value;
        }
        listAdapter.selectedPosition = position;
        // The whole list is redrawn because the previously highlighted row is not tracked.
        listAdapter.notifyDataSetChanged();
    }
}
