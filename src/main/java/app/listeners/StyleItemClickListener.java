package app.listeners;

import android.view.View;

import com.mivolio.aiwriter.adp.StyleOfArticleAdapter;
import com.mivolio.aiwriter.beans.ArticleContentItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import p2.b;
import y4.i_2;

public final class StyleItemClickListener implements b {
    public final ArticleContentItem.PageContent item;
    public final StyleOfArticleAdapter adapter;

    @Override
    public final void a(BaseQuickAdapter adapter, View view, int i6) {
        ArticleContentItem.PageContent item = this.item;
        StyleOfArticleAdapter styleOfArticleAdapter = this.adapter;
        i_2.f(item, "$item");
        i_2.f(styleOfArticleAdapter, "$adapter");
        i_2.f(adapter, "<anonymous parameter 0>");
        i_2.f(view, "<anonymous parameter 1>");
        // The chosen style string replaces the item's content before the selection moves.
        item.setContent((String) styleOfArticleAdapter.getItem(i6));
        // The old position is read before being overwritten so both rows refresh and the previous
        // highlight clears. Clicking the already selected row refreshes it twice.
        int i7 = styleOfArticleAdapter.selectedPosition;
        styleOfArticleAdapter.selectedPosition = i6;
        styleOfArticleAdapter.notifyItemChanged(i7);
        styleOfArticleAdapter.notifyItemChanged(i6);
    }

    public StyleItemClickListener(ArticleContentItem.PageContent pageContent, StyleOfArticleAdapter styleOfArticleAdapter) {
        this.item = pageContent;
        this.adapter = styleOfArticleAdapter;
    }
}
