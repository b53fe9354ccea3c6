/*
 * Raises a page count, stored as text in a page content item, by one per click up to getMaxPage.
 * This mirrors the decrement in HolderClickListener and uses the same adapter payload scheme.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.ext.CommonExtKt;
import com.mivolio.aiwriter.adp.SuperArticleAdapter;
import com.mivolio.aiwriter.beans.ArticleContentItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


public final class PageIncrementListener implements View.OnClickListener {
    public final ArticleContentItem.PageContent item;
    public final SuperArticleAdapter adapter;
    public final BaseViewHolder holder;

    @Override
    public final void onClick(View view) {
        ArticleContentItem.PageContent pageContent = this.item;
        SuperArticleAdapter superArticleAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Null content counts as "1". Non-numeric text makes parseInt throw NumberFormatException.
        int parseInt = Integer.parseInt(pageContent.getContent() != null ? pageContent.getContent() : "1");
        // The check is strictly less, so the count stops at the maximum. With a maximum of 5, "4"
        // becomes "5", and a further click shows the toast.
        if (parseInt < pageContent.getMaxPage()) {
            pageContent.setContent(String.valueOf(parseInt + 1));
            // Payload 1 redraws only this row with the new count.
            superArticleAdapter.notifyItemChanged(viewHolder.getLayoutPosition(), 1);
            return;
        }
        // The toast shows the maximum page count.
        CommonExtKt.showToast("最多不能超过" + pageContent.getMaxPage() + "页哦");
        // Payload 3 tells the adapter that the upper limit was hit.
        superArticleAdapter.notifyItemChanged(viewHolder.getLayoutPosition(), 3);
    }

    public PageIncrementListener(SuperArticleAdapter superArticleAdapter, ArticleContentItem.PageContent pageContent, BaseViewHolder baseViewHolder) {
        this.item = pageContent;
        this.adapter = superArticleAdapter;
        this.holder = baseViewHolder;
    }
}
