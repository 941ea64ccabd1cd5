// Stand-in for the Paymob Accept SDK's PayActivity (vendor AAR, no Maven coordinate). There is no
// payment gateway here: the payment is declined unless a test has called approveNextPayment().
// i and k are the SDK's obfuscated names the code calls (hide progress; report an error).
package com.paymob.acceptsdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import androidx.appcompat.app.AppCompatActivity;
import org.json.JSONObject;

public class PayActivity extends AppCompatActivity {
    private static boolean approveNext;

    public JSONObject payload = new JSONObject();

    public static void approveNextPayment() {
        approveNext = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(approveNext ? RESULT_OK : RESULT_CANCELED, new Intent());
        approveNext = false;
        finish();
    }

    public void dismissProgress() {
    }

    public void putPaymentExtras(Intent intent) {
        intent.putExtra("payload", payload.toString());
    }

    public void i() {
        dismissProgress();
    }

    public void k(String message) {
        Log.e("PayActivity", message);
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
