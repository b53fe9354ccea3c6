/*
 * Records the tapped style as the page content's value and moves the adapter's selection highlight
 * to that row.
 */
package app.listeners;

import android.view.View;

import com.mivolio.aiwriter.adp.StyleOfArticleAdapter;
import com.mivolio.aiwriter.beans.ArticleContentItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class StyleItemClickListener implements OnItemClickListener {
    public final ArticleContentItem.PageContent item;
    public final StyleOfArticleAdapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleContentItem.PageContent item = this.item;
        StyleOfArticleAdapter styleOfArticleAdapter = this.adapter;
        // The adapter item at position is taken as a String and stored as the content text.
        item.setContent((String) styleOfArticleAdapter.getItem(position));
        // The old index is saved before it is overwritten, so that row can be redrawn without its
        // highlight.
        int previous = styleOfArticleAdapter.selectedPosition;
        styleOfArticleAdapter.selectedPosition = position;
        styleOfArticleAdapter.notifyItemChanged(previous);
        // Both rows are refreshed. If the same row is tapped again, it is simply notified twice.
        styleOfArticleAdapter.notifyItemChanged(position);
    }

    public StyleItemClickListener(ArticleContentItem.PageContent pageContent, StyleOfArticleAdapter styleOfArticleAdapter) {
        this.item = pageContent;
        this.adapter = styleOfArticleAdapter;
    }
}
