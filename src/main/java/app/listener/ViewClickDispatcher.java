/*
 * Handles view clicks for ten kinds of target from one class. The constructor stores a type code
 * and a target, and onClick casts the target to the class that code selects. Codes 0 to 8 submit a
 * form, clear a text field, switch from the auth helper's login page to LoginAct, or close a
 * dialog, some after calling its listener. Any other code treats the target as the home fragment,
 * and a code that does not match the target's class fails at the cast.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.dialog.ArticleStyleDialog;
import app.dialog.ChoiceDialog;
import app.dialog.ConfirmDialog;
import app.dialog.ExportDialog;
import app.dialog.ShareDialog;

import com.mivolio.aiwriter.App;
import com.mivolio.aiwriter.act.ChatAct;
import com.mivolio.aiwriter.act.LoginAct;
import com.mivolio.aiwriter.act.SuperArticleAct;
import com.mivolio.aiwriter.dialog.VIPBackTipDialog;
import com.mivolio.aiwriter.frm.HomeFM;

import login.LoginHelper;

// Click handler shared by several screens and dialogs; type selects which target is handled.
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickDispatcher(int type,Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {
            case 0:
            {
                SuperArticleAct instance = (SuperArticleAct) target;
                // The activity is passed to its own submit method as the argument.
                instance.submit(instance);
                break;
            }
            case 1:
            {
                EditText instance = (EditText) target;
                    instance.setText("");
                break;
            }
            case 2:
            {
                LoginHelper instance = (LoginHelper) target;



                // The helper's context starts LoginAct with LOGIN_ACT_TYPE 2, and only then is the
                // auth page closed and its listener set to null.
                Intent intent = new Intent(instance.context, LoginAct.class);

                intent.putExtra("LOGIN_ACT_TYPE", 2);
                instance.context.startActivity(intent);

                instance.authHelper.quitLoginPage();

                instance.authHelper.setAuthListener(null);
                break;
            }
            case 3:
            {
                ExportDialog instance = (ExportDialog) target;

                instance.dismiss();
                break;
            }
            case 4:
            {
                ChoiceDialog instance = (ChoiceDialog) target;

                // A missing listener is allowed: the dialog still closes, and a listener that is
                // set runs before dismiss.
                if (instance.choiceListener != null) {
                    instance.choiceListener.onConfirm();
                }
                instance.dismiss();
                break;
            }
            case 5:
            {
                ArticleStyleDialog instance = (ArticleStyleDialog) target;

                instance.dismiss();
                break;
            }
            case 6:
            {
                ShareDialog instance = (ShareDialog) target;

                instance.dismiss();
                break;
            }
            case 7:
            {
                ConfirmDialog instance = (ConfirmDialog) target;

                // Same order as the choice dialog: confirm first, then dismiss.
                if (instance.listener != null) {
                    instance.listener.onConfirm();
                }
                instance.dismiss();
                break;
            }
            case 8:
            {
                VIPBackTipDialog instance = (VIPBackTipDialog) target;

                if (instance.callback != null) {
                    // The listener receives the dialog's payChannel field as it stands at click
                    // time.
                    instance.callback.onChannelSelected(instance.payChannel);
                }
                instance.dismiss();
                break;
            }
            default:
            {
                HomeFM instance = (HomeFM) target;

                // Logged-in users open the chat screen; everyone else is sent through the app's
                // login flow instead.
                if (App.isLogin) {
                    instance.openActivity(ChatAct.class);
                } else
                    App.getInstance().toLogin();
                break;
            }
        }
    }
}
