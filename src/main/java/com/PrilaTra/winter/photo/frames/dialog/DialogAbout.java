/*
 * A dialog without a title and with two buttons: feedback starts a mail intent to the address in
 * Constant, and close dismisses the dialog.
 */
package com.PrilaTra.winter.photo.frames.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.PrilaTra.winter.photo.frames.Constant;
import com.PrilaTra.winter.photo.frames.R;

public class DialogAbout extends Dialog {

	public DialogAbout(final Context mContext) {
		super(mContext);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_about);
		findViewById(R.id.btn_feedback).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// ACTION_SENDTO with a mailto URI is resolved only by apps that handle
						// mail.
						mContext.startActivity(new Intent(Intent.ACTION_SENDTO,
								Uri.parse("mailto:" + Constant.EMAIL_FEEDBACK)));
					}
				});
		findViewById(R.id.btn_close).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
	}
}
