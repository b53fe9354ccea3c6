/*
 * Handles a click on a list row in one of two modes, chosen by which constructor built the
 * instance. Mode 0 lowers a page count stored as text in a page content item, and either redraws
 * the row or shows a toast at the lower limit. Mode 1 maps the holder's adapter position to a data
 * index, allowing for a header row.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.ext.CommonExtKt;
import com.mivolio.aiwriter.adp.SuperArticleAdapter;
import com.mivolio.aiwriter.beans.ArticleContentItem;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import kotlin.collections.CollectionsKt;

public final class HolderClickListener implements View.OnClickListener {
    /**
     * 0 when built from a page content, 1 when built from a binder adapter. onClick treats every
     * value other than 0 as mode 1.
     */
    public final int kind;
    /**
     * Holds the page content in mode 0 and the binder adapter in mode 1.
     */
    public final Object owner;
    /**
     * Holds the SuperArticleAdapter in mode 0 and the item binder in mode 1.
     */
    public final Object extra;
    public final BaseViewHolder holder;

    public HolderClickListener(SuperArticleAdapter superArticleAdapter, ArticleContentItem.PageContent pageContent, BaseViewHolder baseViewHolder) {
        this.kind = 0;
        this.owner = pageContent;
        this.extra = superArticleAdapter;
        this.holder = baseViewHolder;
    }

    /**
     * The parameter order differs from the other constructor, and Java picks the overload, and so
     * the kind, from the argument types.
     */
    public HolderClickListener(BaseViewHolder baseViewHolder, BaseBinderAdapter baseBinderAdapter, BaseItemBinder itemProvider) {
        this.kind = 1;
        this.holder = baseViewHolder;
        this.owner = baseBinderAdapter;
        this.extra = itemProvider;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ArticleContentItem.PageContent pageContent = (ArticleContentItem.PageContent) this.owner;
                SuperArticleAdapter superArticleAdapter = (SuperArticleAdapter) this.extra;
                RecyclerView.ViewHolder viewHolder = this.holder;
                // Null content counts as "1". Text that is not an integer makes parseInt throw
                // NumberFormatException.
                int parseInt = Integer.parseInt(pageContent.getContent() != null ? pageContent.getContent() : "1");
                // The check is strictly greater, so the count never drops below the minimum. With
                // a minimum of 3, "4" becomes "3", and a further click on "3" shows the toast
                // instead.
                if (parseInt > pageContent.getMinPage()) {
                    pageContent.setContent(String.valueOf(parseInt - 1));
                    // Payload 1 asks for a partial redraw of just this row, at its current layout
                    // position.
                    superArticleAdapter.notifyItemChanged(viewHolder.getLayoutPosition(), 1);
                    return;
                }
                // The toast shows the minimum page count.
                CommonExtKt.showToast("不能少于" + pageContent.getMinPage() + "页哦");
                // Payload 2 tells the adapter that the lower limit was hit.
                superArticleAdapter.notifyItemChanged(viewHolder.getLayoutPosition(), 2);
                return;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = this.holder;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.owner;
                BaseItemBinder itemProvider = (BaseItemBinder) this.extra;
                // A holder with no binding position ignores the click.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // position is shifted by one when the adapter shows a header
                if (bindingAdapterPosition == RecyclerView.NO_POSITION || CollectionsKt.getOrNull(baseBinderAdapter.getData(), bindingAdapterPosition - (baseBinderAdapter.hasHeaderLayout() ? 1 : 0)) == null) break;
            }
        }
    }
}
