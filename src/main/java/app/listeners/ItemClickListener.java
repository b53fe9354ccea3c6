/*
 * Handles a tap on an adapter item in one of two modes. Type 0 looks up the tapped home function
 * and passes it to the home adapter's item listener, if one is set. Any other type puts the tapped
 * string into an EditText and places the cursor at its end.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.mivolio.aiwriter.adp.AiHomeFuncsAdapter;
import com.mivolio.aiwriter.adp.HomeUIAdapter;
import com.mivolio.aiwriter.adp.HorScrollAdapter;
import com.mivolio.aiwriter.beans.HomeFuncsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ItemClickListener implements OnItemClickListener {
    public final int type;
    public final Object target;
    /**
     * The adapter captured at construction, whose items are read; onClick ignores the adapter
     * passed to it.
     */
    public final BaseQuickAdapter adapter;

    /**
     * The parameter order is target, adapter, type, unlike the field order.
     */
    public ItemClickListener(Object target, BaseQuickAdapter baseQuickAdapter, int type) {
        this.type = type;
        this.target = target;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.type) {
            case 0:
                HomeUIAdapter homeUIAdapter = (HomeUIAdapter) this.target;
                AiHomeFuncsAdapter aiHomeFuncsAdapter = (AiHomeFuncsAdapter) this.adapter;
                HomeUIAdapter.ItemClickListener itemClickListener = homeUIAdapter.getItemClickListener();
                if (itemClickListener != null) {
                    // The item at position is cast to HomeFuncsBean. Without a listener the tap is
                    // dropped.
                    itemClickListener.onItemClick((HomeFuncsBean) aiHomeFuncsAdapter.getItem(position));
                    return;
                }
                return;
            default:
                EditText editText = (EditText) this.target;
                HorScrollAdapter horScrollAdapter = (HorScrollAdapter) this.adapter;
                // The item is read twice, once for the text and once for its length.
                editText.setText((String) horScrollAdapter.getItem(position));
                // Places the cursor after the last character; for "abc" the selection is 3.
                editText.setSelection(((String) horScrollAdapter.getItem(position)).length());
                return;
        }
    }
}
