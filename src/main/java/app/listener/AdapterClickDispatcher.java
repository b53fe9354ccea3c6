/*
 * Handles list item clicks for six kinds of target from one class. The constructor stores a type
 * code and a target, and onItemClick casts the target to the class that code selects before
 * updating that screen's adapter selection, text or dialog. Any code other than 0 to 4 treats the
 * target as a bottom tab bar, and a code that does not match the target's class fails at the cast.
 */
package app.listener;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import app.dialog.ArticleStyleDialog;

import com.mivolio.aiwriter.act.PolishArticleAct;
import com.mivolio.aiwriter.act.ReportAct;
import com.mivolio.aiwriter.act.WenanYouhuaAct;
import com.mivolio.aiwriter.base.BaseActivity;
import com.mivolio.aiwriter.beans.ConfigBean;
import com.mivolio.aiwriter.frm.VipFM;
import com.mivolio.aiwriter.util.LogU;
import com.mivolio.aiwriter.vm.FrmVipVM;
import com.mivolio.aiwriter.widget.BottomTabView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import tab.TabItem;

// Item click handler shared by several screens; type selects which target is handled.
public final class AdapterClickDispatcher implements OnItemClickListener {
    public final int type;
    public final Object target;

    public AdapterClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type) {
            case 0:
            {
                PolishArticleAct instance = (PolishArticleAct) target;

                // The old index is kept so both the old and the new row redraw; tapping the same
                // row again just notifies it twice.
                int previous = instance.styleAdapter.selectedPosition;
                instance.styleAdapter.selectedPosition = position;
                instance.styleAdapter.notifyItemChanged(previous);
                instance.styleAdapter.notifyItemChanged(position);
                break;
            }
            case 1:
            {
                ReportAct instance = (ReportAct) target;

                // Only the add tile asks for storage permission; taps on other images do nothing
                // here.
                if ("add".equals(instance.imageAdapter.getItem(position)))
                    BaseActivity.requestStoragePermission(instance, "您当前使用的功能需要存储权限，目的是方便您选择图片后能正常传递至服务器，若拒绝该权限将无法正常使用哦。");
                break;
            }
            case 2:
            {
                WenanYouhuaAct instance = (WenanYouhuaAct) target;

                instance.editDialog.show();
                break;
            }
            case 3:
            {
                ArticleStyleDialog instance = (ArticleStyleDialog) target;

                // The chosen language is stored on the dialog before the whole list refreshes its
                // highlight.
                instance.language = (String) instance.languageAdapter.getItem(position);
                instance.languageAdapter.selectedPosition = position;
                instance.languageAdapter.notifyDataSetChanged();
                break;
            }
            case 4:
            {
                VipFM instance = (VipFM) target;

                instance.typeAdapter.selectedPosition = position;
                // The selection is set before any redraw. The button text, period and status all
                // come from this config, and the status is the amount with two zero characters
                // appended as text, so 30 becomes 3000.
                ConfigBean.VipType.Config config = instance.typeAdapter.getItem(position);

                SpannableString sp = new SpannableString(new StringBuilder("立即开通 ￥").append(config.getAmount()).toString());
                // The prefix is four characters, a space and a currency sign, so the amount starts
                // at index 6: for amount 30 the length is 8, the 22 dip size covers indices 6 to 8
                // and bold covers 4 to 8.
                sp.setSpan(new AbsoluteSizeSpan(22, true), 6, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.setSpan(new StyleSpan(Typeface.BOLD), 4, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((FrmVipVM) instance.getViewModel()).buttonText.set(sp);
                ((FrmVipVM) instance.getViewModel()).vipPeriod.set(config.getType());
                ((FrmVipVM) instance.getViewModel()).vipStatus.set(config.getAmount() + "00");
                instance.typeAdapter.notifyDataSetChanged();

                LogU.INSTANCE.d(new StringBuilder("测试---").append(config.getType()).append("--").append(config.getAmount()).toString());
                break;
            }
            default:
            {
                BottomTabView instance = (BottomTabView) target;

                int i=0;
                for (TabItem item : instance.tabItems) {
                    // Post-increment compares each tab's index with position, so only the tapped
                    // tab ends up selected; a position past the end leaves none selected.
                    item.isSelected = i++ == position;
                }
                adapter.notifyDataSetChanged();
                if (instance.tabChangeListener != null) {
                    instance.tabChangeListener.onTabSelected(position);
                }
                break;
            }
        }
    }
}
