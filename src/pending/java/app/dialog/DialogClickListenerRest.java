/*
 * Dialog click listener whose kind picks the action: kind 0 passes the dialog and pressed button
 * to Utils.b, and other kinds do nothing.
 */
package app.dialog;

import android.content.DialogInterface;

import com.lannotix.fortpaymentsdk.utils.Utils;

public final class DialogClickListenerRest implements DialogInterface.OnClickListener {
	public final int kind;

	public DialogClickListenerRest(int kind) {
		this.kind = kind;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
			case 0: {

				Utils.b(dialog, which);
				break;
			}
		}
	}

}
