package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.mivolio.aiwriter.adp.AiHomeFuncsAdapter;
import com.mivolio.aiwriter.adp.HomeUIAdapter;
import com.mivolio.aiwriter.adp.HorScrollAdapter;
import com.mivolio.aiwriter.beans.HomeFuncsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import p2.b;
import y4.i_2;

/**
 * type 0 needs a HomeUIAdapter target and an AiHomeFuncsAdapter. Any other type takes the default
 * branch and needs an EditText and a HorScrollAdapter. Mismatched pairs throw ClassCastException.
 */
public final class ItemClickListener implements b {
    public final int type;
    public final Object target;
    public final BaseQuickAdapter adapter;

    public ItemClickListener(Object obj, BaseQuickAdapter baseQuickAdapter, int i6) {
        this.type = i6;
        this.target = obj;
        this.adapter = baseQuickAdapter;
    }

    @Override
    public final void a(BaseQuickAdapter adapter, View view, int i6) {
        switch (this.type) {
            case 0:
                HomeUIAdapter homeUIAdapter = (HomeUIAdapter) this.target;
                AiHomeFuncsAdapter aiHomeFuncsAdapter = (AiHomeFuncsAdapter) this.adapter;
                i_2.f(homeUIAdapter, "this$0");
                i_2.f(aiHomeFuncsAdapter, "$adp");
                i_2.f(adapter, "<anonymous parameter 0>");
                i_2.f(view, "<anonymous parameter 1>");
                HomeUIAdapter.ItemClickListener itemClickListener = homeUIAdapter.itemClickListener;
                // With no listener registered on the home adapter, the click is dropped without
                // effect.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick((HomeFuncsBean) aiHomeFuncsAdapter.getItem(i6));
                    return;
                }
                return;
            default:
                EditText editText = (EditText) this.target;
                HorScrollAdapter horScrollAdapter = (HorScrollAdapter) this.adapter;
                i_2.f(editText, "$et");
                i_2.f(horScrollAdapter, "$adapter");
                i_2.f(adapter, "<anonymous parameter 0>");
                i_2.f(view, "<anonymous parameter 1>");
                editText.setText(horScrollAdapter.getItem(i6));
                // Puts the cursor after the inserted text, so a four-character item leaves the
                // cursor at index 4.
                editText.setSelection(horScrollAdapter.getItem(i6).length());
                return;
        }
    }
}
