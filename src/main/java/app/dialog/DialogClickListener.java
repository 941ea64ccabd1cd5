/*
 * Dialog button listener whose behaviour depends on a kind code: kind 1 dismisses the dialog for
 * any button, and every other kind does nothing.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	public final int kind;

	public DialogClickListener(int kind) {
		this.kind = kind;
	}

	/**
	 * The source argument is not stored; only kind is kept.
	 */
	public DialogClickListener(Object source, int kind) {
		this.kind = kind;
	}

	private void onCancelClick(DialogInterface dialog, int which) {
	}

	private void onDismissClick(DialogInterface dialog, int which) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (this.kind) {
			case 1: {
				dialog.dismiss();
			}
			default: {
				return;
			}
		}
	}

}
