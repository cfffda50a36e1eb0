/*
 * A yes/no dialog without a title, whose text the caller sets. Each button closes the dialog first
 * and then, if a listener was given, reports which choice was made.
 */
package com.PrilaTra.winter.photo.frames.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.PrilaTra.winter.photo.frames.R;
import com.PrilaTra.winter.photo.frames.myinterface.IDialogDelete;

public class DialogConfirmDelete extends Dialog {
	IDialogDelete mIDialogDelete;

	public DialogConfirmDelete(Context mContext, IDialogDelete mIDialogDelete) {
		super(mContext);
		this.mIDialogDelete = mIDialogDelete;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_confirm_delete);
		findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes even when no listener was passed; the null check guards only
				// the callback.
				dismiss();
				if (DialogConfirmDelete.this.mIDialogDelete != null)
					DialogConfirmDelete.this.mIDialogDelete.OnYesClick();
			}
		});
		findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (DialogConfirmDelete.this.mIDialogDelete != null)
					DialogConfirmDelete.this.mIDialogDelete.OnNoClieck();
			}
		});
	}

	/**
	 * Must be called after construction, because the text views exist only once setContentView has
	 * run in the constructor.
	 */
	public void setTitleAndMessage(String title, String message) {
		((TextView) findViewById(R.id.txt_title)).setText(title);
		((TextView) findViewById(R.id.txt_message)).setText(message);
	}
}
