/*
 * Routes a view click to one of two static handlers on StcGenerateOtpFragment, chosen by an index
 * fixed at construction, so one class can serve two views.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp;

import android.view.View;

public final class StcGenerateOtpClickListener
  implements View.OnClickListener
{
  /**
   * Final, so a listener calls the same handler for its whole life; the fragment is passed to that
   * handler as its first argument.
   */
  public final int handlerIndex;
  public final StcGenerateOtpFragment fragment;
  
  public StcGenerateOtpClickListener(StcGenerateOtpFragment paramStcGenerateOtpFragment, int paramInt) {
    this.handlerIndex = paramInt;
    this.fragment = paramStcGenerateOtpFragment;
  }
  
  // Index 0 goes to the first click handler, any other index to the second.
  @Override
  public final void onClick(View paramView) {
    switch (handlerIndex) {
      case 0:
        StcGenerateOtpFragment.onPrimaryClick(fragment, paramView);
        return;
      default:
        StcGenerateOtpFragment.onSecondaryClick(fragment, paramView);
        return;
    }
  }
}
