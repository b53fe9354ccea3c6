/*
 * Handles a click by choosing one action from type and applying it to target, which each branch
 * casts to its own class before acting and then returns. The four dialog branches share one
 * pattern: read the dialog's optional listener, call it if it is set, then dismiss the dialog. The
 * VIP branch opens a screen but leaves its dialog open. A type outside the listed values matches
 * no case, so the click does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.dialog.ArticleStyleDialog;
import app.dialog.ChoiceDialog;
import app.dialog.OptionDialog;
import app.dialog.PrivacyDialog;

import com.mivolio.aiwriter.act.VipAct;
import com.mivolio.aiwriter.dialog.VIPBackTipDialog;

import login.LoginHelper;

/**
 * One click handler shared by several screens. type picks the branch, and target must be what that
 * branch casts to: 0 EditText, 1 LoginHelper, 2 OptionDialog, 3 ChoiceDialog, 4
 * ArticleStyleDialog, 5 PrivacyDialog, 6 VIPBackTipDialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always runs the same branch on every click.
     */
    public final int type;
    /**
     * The cast happens only inside onClick, so a target of the wrong class is accepted by the
     * constructor and fails with a ClassCastException on the first click.
     */
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EditText editText = (EditText) this.target;
                // Clears the field's text.
                editText.setText("");
                return;
            case 1:
                LoginHelper loginHelper = (LoginHelper) this.target;
                // Closes the login page through the helper's authHelper field.
                loginHelper.authHelper.quitLoginPage();
                return;
            case 2:
                OptionDialog optionDialog = (OptionDialog) this.target;
                // The activity is started from the dialog's own context, and this branch never
                // calls dismiss.
                optionDialog.getContext().startActivity(new Intent(optionDialog.getContext(), VipAct.class));
                return;
            case 3:
                ChoiceDialog choiceDialog = (ChoiceDialog) this.target;
                ChoiceDialog.ChoiceListener choiceListener = choiceDialog.choiceListener;
                if (choiceListener != null) {
                    // The cancel callback runs while the dialog is still showing, and dismissal
                    // follows whether or not a listener is set.
                    choiceListener.onCancel();
                }
                choiceDialog.dismiss();
                return;
            case 4:
                ArticleStyleDialog articleStyleDialog = (ArticleStyleDialog) this.target;
                ArticleStyleDialog.StyleListener styleListener = articleStyleDialog.listener;
                if (styleListener != null) {
                    String num = articleStyleDialog.num;
                    String style = articleStyleDialog.style;
                    String language = articleStyleDialog.language;
                    String purpose = articleStyleDialog.purpose;
                    String intensity = articleStyleDialog.intensity;
                    // Any null field is passed as an empty string, so the listener never receives
                    // null. For example, num null and style "formal" arrive as ("", "formal",
                    // ...).
                    styleListener.onStyleChosen(num == null ? "" : num, style == null ? "" : style,
                            language == null ? "" : language, purpose == null ? "" : purpose,
                            intensity == null ? "" : intensity);
                }
                articleStyleDialog.dismiss();
                return;
            case 5:
                PrivacyDialog privacyDialog = (PrivacyDialog) this.target;
                PrivacyDialog.AgreementListener agreementListener = privacyDialog.listener;
                if (agreementListener != null) {
                    // Agreement is reported before the dialog closes, and the dialog closes even
                    // when no listener is set.
                    agreementListener.onAgree();
                }
                privacyDialog.dismiss();
                return;
            case 6:
                VIPBackTipDialog tipDialog = (VIPBackTipDialog) this.target;
                VIPBackTipDialog.TipCallback callback = tipDialog.callback;
                if (callback != null) {
                    callback.onClose();
                }
                // The close callback runs before dismissal. With no listener the dialog simply
                // closes.
                tipDialog.dismiss();
                return;
        }
    }
}
