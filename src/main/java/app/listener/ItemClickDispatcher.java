/*
 * Forwards callbacks from several UI sources to the screen or dialog held in target.
 * onCommitContent ignores mode. onItemClick and onItemChildClick each switch on mode, and the same
 * number means different targets in each: mode 2 is PolishArticleAct for item clicks but ChatFM
 * for child clicks. So an instance works only with the callbacks its creator registers it for.
 * onActivityResult always casts target to BaseActivity.
 */
package app.listener;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.mivolio.aiwriter.App;
import com.mivolio.aiwriter.R;
import com.mivolio.aiwriter.act.FileUploadAct;
import com.mivolio.aiwriter.act.ManuscriptAct;
import com.mivolio.aiwriter.act.PolishArticleAct;
import com.mivolio.aiwriter.act.VipAct;
import com.mivolio.aiwriter.act.WenanYouhuaAct;
import com.mivolio.aiwriter.adp.StyleOfArticleAdapter;
import com.mivolio.aiwriter.adp.StyleOfArticleBlueAdapter;
import com.mivolio.aiwriter.adp.WenanTypeAdapter;
import com.mivolio.aiwriter.base.BaseActivity;
import com.mivolio.aiwriter.base.BaseFragment;
import com.mivolio.aiwriter.beans.ChatBean;
import com.mivolio.aiwriter.beans.ChatState;
import com.mivolio.aiwriter.beans.HomeFuncsBean;
import com.mivolio.aiwriter.beans.TabBean;
import com.mivolio.aiwriter.frm.ChatFM;
import com.mivolio.aiwriter.frm.SuperFM;
import com.mivolio.aiwriter.util.GeneralUtil;
import com.mivolio.aiwriter.vm.FrmChatVM;
import com.mivolio.aiwriter.vm.WenanYouhuaActVM;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mivolio.aiwriter.util.Tos;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import app.dialog.ArticleStyleDialog;
import app.dialog.ExportDialog;
import app.dialog.ShareDialog;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;



/**
 * Item clicks of several lists, the chat list's child clicks and BaseActivity's activity results:
 * mode picks the branch, and target is cast to the type that branch expects, so a mismatched pair
 * throws ClassCastException.
 */
public final class ItemClickDispatcher implements InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, OnItemChildClickListener, OnItemClickListener {
	// Selects which of the bundled listeners this instance acts as.
	public final int mode;
	/**
	 * Its required type depends both on mode and on which callback fires.
	 */
	public final Object target;

	public ItemClickDispatcher(final int mode, final Object target) {
		this.mode = mode;
		this.target = target;
	}

	@Override  // AndroidX
	public boolean onCommitContent(final InputContentInfoCompat inputContentInfo, final int flags, final Bundle opts) {
		// Ignores the mode; target must be a View here.
		// The content goes to the view's receiver, read permission first when the IME grants it.
		if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
			// If the grant fails, the commit is rejected by returning false and nothing is
			// delivered.
			try {
				inputContentInfo.requestPermission();
			} catch (Exception e) {
				return false;
			}
		}
		// The content URI and its description are wrapped as one clip item, and the link URI and
		// the IME extras go with it.
		ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
		ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
				.setLinkUri(inputContentInfo.getLinkUri()).setExtras(opts).build();
		// performReceiveContent returns the part left unconsumed, so the commit reports success
		// only when every part was taken.
		return ViewCompat.performReceiveContent((View) target, payload) == null;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		switch (mode) {
			case 0: {
				FileUploadAct owner = (FileUploadAct) target;
				// Only the tab at position ends up selected. For example, with three tabs and
				// position 1 the flags become false, true, false. The pager then moves to the same
				// index, so tabs and pages must share their order.
				Iterator tabs = owner.getTabAdapter().getData().iterator();
				int index = 0;

				while (tabs.hasNext()) {
					Object tab = tabs.next();
					int nextIndex = index + 1;
					// This guards the index counter against int overflow; throwIndexOverflow
					// throws, so the throw null after it is never reached.
					if (index < 0) {
						kotlin.collections.CollectionsKt.throwIndexOverflow();
						throw null;
					}

					((TabBean) tab).setSelect(index == position);
					owner.getTabAdapter().notifyDataSetChanged();
					index = nextIndex;
				}

				owner.getBinding().viewPager.setCurrentItem(position);
				return;
			}
			case 1: {
				ManuscriptAct manuscriptAct = (ManuscriptAct) target;
				StyleOfArticleAdapter novelTypeAdapter = manuscriptAct.novelTypeAdapter;
				// The old selection is saved before it is overwritten so that both rows redraw.
				// Moving from 2 to 5 refreshes rows 2 and 5.
				int selectedPosition = novelTypeAdapter.selectedPosition;
				novelTypeAdapter.selectedPosition = position;
				novelTypeAdapter.notifyItemChanged(selectedPosition);
				manuscriptAct.novelTypeAdapter.notifyItemChanged(position);
				return;
			}
			case 2: {
				PolishArticleAct polishAct = (PolishArticleAct) target;
				TextView careerText = polishAct.getBinding().etJobType;
				// With no funcItem or no career list, the text is cleared to null; the popup is
				// dismissed in either case if it exists.
				HomeFuncsBean funcItem = polishAct.getViewModel().funcItem.get();
				String career = null;
				if (funcItem != null) {
					List<String> careerList = funcItem.getCareerList();
					if (careerList != null) {
						career = careerList.get(position);
					}
				}

				careerText.setText(career);
				PopupWindow careerPopup = polishAct.careerPopup;
				if (careerPopup != null) {
					careerPopup.dismiss();
				}

				return;
			}
			case 3: {
				WenanYouhuaAct wenanAct = (WenanYouhuaAct) target;
				WenanTypeAdapter typeAdapter = wenanAct.typeAdapter;
				// Tapping the type that is already selected does nothing.
				if (typeAdapter.selectedPosition != position) {
					typeAdapter.selectedPosition = position;
					typeAdapter.notifyDataSetChanged();
					String str = wenanAct.typeAdapter.getItem(position).getSecond();
					wenanAct.getViewModel().selectedKey.set(str);
					ArrayList opts = WenanYouhuaActVM.optionsForKey(str);
					// The span count equals the option count, so all options sit in one row; four
					// options give four columns.
					wenanAct.getBinding().rvEdit.setLayoutManager(new GridLayoutManager(wenanAct, opts.size()));
					wenanAct.editAdapter.setList(opts);
					ArticleStyleDialog editDialog = wenanAct.editDialog;
					if (editDialog != null) {
						editDialog.applyMode(str);
						return;
					}

					// Selection, key and option list are already updated before this throws, so
					// editDialog must be set before any type can be tapped.
					Intrinsics.throwUninitializedPropertyAccessException("editDialog");
					throw null;
				}

				return;
			}
			case 4: {
				ExportDialog exportDialog = (ExportDialog) target;
				String text = exportDialog.exportAdapter.getItem(position).getText();
				// The switch checks the label's hash code and then equals confirms the exact text.
				// A label that shares a hash but differs in text falls through and does nothing.
				switch (text.hashCode()) {
					case 897509012: {
						text.equals("\u5bfc\u51faPDF");
						return;
					}
					case 897513490: {
						if (text.equals("\u5bfc\u51faTXT")) {
							// The text is the file's content, the title its name.
							GeneralUtil.INSTANCE.createTxt(exportDialog.subtitleText, true, exportDialog.titleText);
							exportDialog.dismiss();
							return;
						}

						return;
					}
					case 930179304: {
						if (text.equals("\u5bfc\u51fa\u81f3\u5fae\u4fe1")) {
							GeneralUtil generalUtil = GeneralUtil.INSTANCE;
							// createTxt is called with false here, and the string it returns is
							// passed with the dialog's context to shareFileToWx.
							String substring = generalUtil.createTxt(exportDialog.subtitleText, false, exportDialog.titleText);
							Context context = exportDialog.getContext();
							generalUtil.shareFileToWx(substring, context);
							exportDialog.dismiss();
							return;
						}

						return;
					}
					case 2053226920: {
						text.equals("\u5bfc\u51faWord");
						return;
					}
					default: {
						return;
					}
				}
			}
			case 5: {
				ArticleStyleDialog styleDialog = (ArticleStyleDialog) target;
				// style takes the tapped item, and only that row stays highlighted.
				styleDialog.style = (String)styleDialog.styleAdapter.getItem(position);
				StyleOfArticleBlueAdapter styleAdapter = styleDialog.styleAdapter;
				styleAdapter.selectedPosition = position;
				styleAdapter.notifyDataSetChanged();
				return;
			}
			default: {
				// Every mode outside 0 to 5 reaches this branch, so target must be a ShareDialog.
				ShareDialog shareDialog = (ShareDialog) target;
				String text = shareDialog.shareAdapter.getItem(position).getText();
				switch (text.hashCode()) {
					// Two different labels lead to the same createTxt and shareFileToWx call.
					case -1999461126: {
						if (text.equals("\u5206\u4eab\u81f3\u670b\u53cb\u5708")) {
							GeneralUtil generalUtil = GeneralUtil.INSTANCE;
							String substring = generalUtil.createTxt(shareDialog.subtitleText, false, shareDialog.titleText);
							Context context = shareDialog.getContext();
							generalUtil.shareFileToWx(substring, context);
							shareDialog.dismiss();
							return;
						}

						return;
					}
					case -1450032223: {
						if (text.equals("\u5206\u4eab\u81f3\u5fae\u4fe1")) {
							GeneralUtil generalUtil = GeneralUtil.INSTANCE;
							String substring = generalUtil.createTxt(shareDialog.subtitleText, false, shareDialog.titleText);
							Context context = shareDialog.getContext();
							generalUtil.shareFileToWx(substring, context);
							shareDialog.dismiss();
							return;
						}

						return;
					}
					case 897513490: {
						if (text.equals("\u5bfc\u51faTXT")) {
							GeneralUtil.INSTANCE.createTxt(shareDialog.subtitleText, true, shareDialog.titleText);
							shareDialog.dismiss();
							return;
						}

						return;
					}
					case 2053226920: {
						text.equals("\u5bfc\u51faWord");
						return;
					}
					default: {
						return;
					}
				}
			}
		}
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch (mode) {
			case 2:
				// For child clicks, mode 2 means the chat list; the position indexes the adapter's
				// data directly.
				ChatFM chatFM = (ChatFM) target;
				ChatBean chatBean = chatFM.getChatAdapter().getData().get(position);
				// Cancelling marks the reply complete, clears isThinking, sets cancelled, then
				// stops both jobs and every pending typing-handler message.
				if (view.getId() == R.id.tvStopCreate) {
					// The reply's content is replaced with a fixed notice and its state is set to
					// COMPLETED.
					chatBean.setContent("\u5df2\u53d6\u6d88\u521b\u4f5c...");
					chatBean.setChatState(ChatState.COMPLETED);
					FrmChatVM chatVM = chatFM.getViewModel();
					chatVM.isThinking.set(false);
					chatVM.cancelled = true;
					Job streamJob = chatVM.streamJob;
					if (streamJob != null) {
						streamJob.cancel((CancellationException) null);
					}

					Job typingJob = chatVM.typingJob;
					if (typingJob != null) {
						typingJob.cancel((CancellationException) null);
					}

					Handler typingHandler = chatFM.getHandler();
					if (typingHandler != null) {
						typingHandler.removeCallbacksAndMessages(null);
					}
				} else if (view.getId() == R.id.ivCopy) {
					// Copying is allowed only when App.isVip is set; other users are sent to
					// VipAct and nothing is copied.
					if (App.isVip) {
						ClipboardUtils.copyText(chatBean.getContent());
						Tos.INSTANCE.showToastShort("\u590d\u5236\u6210\u529f");
					} else {
						chatFM.openActivity(VipAct.class);
					}
				}

				chatFM.getChatAdapter().notifyItemChanged(position + 1);
				break;
			default:
				// Any mode other than 2 lands here, and target must be a SuperFM. Only tvUpload
				// clicks are handled, and only while the fragment has a host activity.
				BaseFragment fragment = (SuperFM) target;
				if (view.getId() == R.id.tvUpload) {
					BaseActivity host = fragment.getHostActivity();
					if (host != null) {
						BaseActivity.requestStoragePermission(host, "您当前使用的功能需要存储权限，来选择对应文档以上传至服务器，若拒绝该权限将无法正常使用哦。");
					}
				}

				break;
		}
	}

	@Override  // ActivityResultCallback
	public void onActivityResult(final Object result) {
		// The codes come from extras on the returned Intent. A null Intent or a missing extra
		// gives -1. For example, an Intent with REQUEST_CODE 7 and no RESULT_CODE calls
		// handleActivityResult(7, -1, intent).
		BaseActivity owner = (BaseActivity) target;
		final Intent intent = (Intent) result;

		int requestCode;
		int resultCode;
		if (intent != null) {
			requestCode = intent.getIntExtra("REQUEST_CODE", -1);
			resultCode = intent.getIntExtra("RESULT_CODE", -1);
		} else {
			requestCode = -1;
			resultCode = -1;
		}

		owner.handleActivityResult(requestCode, resultCode, intent);
	}
}
