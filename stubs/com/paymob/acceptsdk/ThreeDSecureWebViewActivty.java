// Stand-in for the Paymob Accept SDK's 3-D Secure web view activity (vendor AAR, no Maven
// coordinate; the SDK spells the name this way). The code only sets its result and finishes it.
package com.paymob.acceptsdk;

import androidx.appcompat.app.AppCompatActivity;

public class ThreeDSecureWebViewActivty extends AppCompatActivity {
}
