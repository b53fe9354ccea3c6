/*
 * Handles a click on a list row in one of two modes, set by which constructor is called. The kind
 * 1 mode turns the holder's binding position into an index in the adapter's data list, subtracting
 * one when a header row is shown.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.adp.SuperArticleAdapter;
import com.mivolio.aiwriter.beans.ArticleContentItem;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public final class ProviderItemClickListener implements View.OnClickListener {
    /**
     * 0 from the page content constructor, 1 from the provider constructor. onClick sends every
     * value other than 0 down the default branch.
     */
    public final int kind;
    /**
     * A SuperArticleAdapter in mode 0 and a provider multi adapter in mode 1. Both are kept under
     * the common BaseQuickAdapter type and cast back in onClick.
     */
    public final BaseQuickAdapter adapter;
    /**
     * The page content in mode 0 and the item provider in mode 1.
     */
    public final Object data;
    public final BaseViewHolder holder;

    public ProviderItemClickListener(SuperArticleAdapter superArticleAdapter, ArticleContentItem.PageContent pageContent, BaseViewHolder baseViewHolder) {
        this.kind = 0;
        this.adapter = superArticleAdapter;
        this.data = pageContent;
        this.holder = baseViewHolder;
    }

    /**
     * Takes the holder first, unlike the other constructor, and Java picks the overload, and so
     * the kind, from the argument types.
     */
    public ProviderItemClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter, BaseItemProvider multiItemProvider) {
        this.kind = 1;
        this.holder = baseViewHolder;
        this.adapter = baseProviderMultiAdapter;
        this.data = multiItemProvider;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SuperArticleAdapter superArticleAdapter = (SuperArticleAdapter) this.adapter;
                ArticleContentItem.PageContent pageContent = (ArticleContentItem.PageContent) this.data;
                BaseViewHolder baseViewHolder = this.holder;
                return;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = this.holder;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.adapter;
                BaseItemProvider multiItemProvider = (BaseItemProvider) this.data;
                // This is the position in the adapter the holder is bound to, which can differ
                // from its layout position during pending updates.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // A holder with no binding position ignores the click.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // position is shifted by one when the adapter shows a header
                int dataPosition = bindingAdapterPosition - (baseProviderMultiAdapter.hasHeaderLayout() ? 1 : 0);
                // Reads the list directly, so it uses the shifted index. For example, with a
                // header shown, binding position 3 reads data index 2.
                baseProviderMultiAdapter.getData().get(dataPosition);
                return;
            }
        }
    }
}
