/*
 * Demo purchase screen: onCreate inflates the layout and attaches listener objects to its buttons,
 * passing this activity (and, for the purchase and confirm buttons, the mode group or coupon
 * checkbox) to them. Results that come back with request code 100001 are handled in
 * onActivityResult. An absent or non-OK result is shown as a cancellation, and a parsed purchase
 * with a non-zero state is shown as a failure. A purchase with state 0 and product type 0 is
 * consumed through a shared client, with listeners reporting the outcome; any other type is shown
 * as a success at once. The public fields let code outside the class read and set the product,
 * mode and views.
 */
package com.mivolio.aiwriter.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivolio.aiwriter.R;
import com.hihonor.iap.framework.utils.JsonUtil;
import com.hihonor.iap.sdk.Iap;
import com.hihonor.iap.sdk.bean.ConsumeReq;
import com.hihonor.iap.sdk.bean.PurchaseProductInfo;
import com.hihonor.iap.sdk.bean.PurchaseResultInfo;
import com.hihonor.iap.sdk.utils.IapUtil;

import java.util.Objects;

import callbacks.ConsumeSuccessListener;

import paydemo.ActivityClickListener;
import paydemo.ActivityClickListener2;
import paydemo.CheckBoxClickListener;
import paydemo.CheckedChangeListener;
import paydemo.ClearClickListener;
import paydemo.ClickListener;
import paydemo.ClickListener2;
import paydemo.ConsumeFailureListener;
import paydemo.IapClientHolder;
import paydemo.PurchaseClickListener;

public class DemoPayActivity extends AppCompatActivity {
    /**
     * Starting value of mode.
     */
    public static final int DEFAULT_MODE = 0;



    /**
     * Product identifier used until something outside this class changes it.
     */
    public String productId = "test_1";

    /**
     * Puts all demo output under one log tag with a fixed prefix.
     */
    public static void  logMessage(String message) {
        Log.i("PayWithPriceActivity", "sdk cp-demo ->" + message);
    }

    /**
     * Overwritten each time a result is parsed in onActivityResult.
     */
    public PurchaseProductInfo purchaseInfo;

    public String lastMessage;
    public int mode = DEFAULT_MODE;
    public TextView resultText;

    public EditText inputField;

    /**
     * Callers pass an empty first argument, which clears the result view, and most of them set the
     * view's text again right after.
     */
    public final void showResult(String resultText2, String toastText) {
        resultText.setText(resultText2);
        Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the purchase intent
        if (requestCode == 100001) {
            // Any result code other than RESULT_OK is treated as a cancellation.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // A null parse result is shown as a cancellation, just like a non-OK code.
                    PurchaseResultInfo purchaseIntentResult = IapUtil.parsePurchaseResultInfoFromIntent(data);
                    if (purchaseIntentResult == null) {
                        showResult("", "payment canceled");
                        resultText.setText("payment canceled");
                    } else {
                        try {
                            // If parsing yields null, requireNonNull throws, and the catch below
                            // reports it as "payment failed, t = ..." with the exception message.
                            purchaseInfo = JsonUtil.parse(purchaseIntentResult.getPurchaseProductInfo(), PurchaseProductInfo.class);
                            // Only a purchase state of 0 continues; any other state is reported
                            // with the order id.
                            if (Objects.requireNonNull(purchaseInfo).getPurchaseState() != 0) {
                                logMessage (
                                        "payment failed, orderId:" + purchaseInfo.getOrderId());
                                showResult("", "payment failed, orderId:" + purchaseInfo.getOrderId());
                                resultText.setText("payment failed");
                            } else {
                                // Type 0 purchases are consumed before any outcome is shown; other
                                // types are reported as successful directly.
                                if (purchaseInfo.getProductType() == 0) {
                                    ConsumeReq mConsumeReq = new ConsumeReq();
                                    mConsumeReq.setPurchaseToken(purchaseInfo.getPurchaseToken());
                                    // The client is created once on first use and reused by later
                                    // purchases through the holder.
                                    if (IapClientHolder.client == null) {
                                        IapClientHolder.client =  Iap.getIapClient(
                                                this, "YOUR_APP_ID", "YOUR_CP_ID");
                                    }
                                    // Consumption is asynchronous; the outcome is shown later by
                                    // these listeners, each given this activity and code 0.
                                    IapClientHolder.client.consumeProduct(mConsumeReq).addOnSuccessListener(new ConsumeSuccessListener(
                                            0, this)).addOnFailureListener(new ConsumeFailureListener(this, 0));
                                } else {
                                    logMessage (
                                            "payment success, orderId:" + purchaseInfo.getOrderId());
                                    resultText.setText("payment success, orderId:" + purchaseInfo.getOrderId());
                                }
                            }
                        } catch (Throwable t) {
                            // Covers any Throwable from parsing or from setting up consumption.
                            showResult("", "payment failed, t = " + t.getMessage());
                            resultText.setText("payment failed, t = " + t.getMessage());

                        }
                    }
                    break;
                default:
                    showResult("", "payment canceled");
                    resultText.setText("payment canceled");
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_demo);

        resultText = findViewById(R.id.purchase_result);
        // Makes the result view scrollable so that long messages stay readable.
        resultText.setMovementMethod(new ScrollingMovementMethod());
        inputField = findViewById(R.id.product_id);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the system to hide the soft keyboard for the input field's window when the screen
        // opens.
        imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        // Each listener receives this activity so it can work with the public fields and views.
        findViewById(R.id.check_coupons).setOnClickListener(new ClickListener(0, this));
        findViewById(R.id.clear_coupons).setOnClickListener(new ClearClickListener(this));

        RadioGroup modeRadioGroup = findViewById(R.id.purchase_mode_group);
        modeRadioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));

        CheckBox needUseCouponFirst = findViewById(R.id.use_first);
        // The group and checkbox are passed in so the listener can read the chosen mode and coupon
        // option when the button is clicked.
        findViewById(R.id.purchase_button).setOnClickListener(
                new PurchaseClickListener(this, modeRadioGroup, needUseCouponFirst));
        findViewById(R.id.confirm_button).setOnClickListener(
                new CheckBoxClickListener(0, this, needUseCouponFirst));
        findViewById(R.id.check_apply_hosting_pms).setOnClickListener(new ActivityClickListener(1, this));
        findViewById(R.id.check_cancel_hosting_pms).setOnClickListener(new ActivityClickListener2(1, this));
        // This view is found by a raw numeric id instead of an R constant, so the number must
        // match the generated resource id.
        findViewById(2131230999).setOnClickListener(new ClickListener2(0, this));
    }
}
